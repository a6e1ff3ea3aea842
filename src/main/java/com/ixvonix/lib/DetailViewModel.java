package com.ixvonix.lib;

import androidx.lifecycle.ViewModel;

/** The finish page's task-detail state; the page's lazies create it through the default factory. */
public class DetailViewModel extends ViewModel {
}
