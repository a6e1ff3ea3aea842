package com.ixvonix.lib;

import androidx.lifecycle.ViewModel;

/** The finish page's recommend-list state; the page's lazies create it through the default factory. */
public class RecommendViewModel extends ViewModel {
}
