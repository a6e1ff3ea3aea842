package com.ixvonix.lib;

import androidx.lifecycle.ViewModel;

/** The finish page's purchase state; the page's lazies create it through the default factory. */
public class PurchaseViewModel extends ViewModel {
}
