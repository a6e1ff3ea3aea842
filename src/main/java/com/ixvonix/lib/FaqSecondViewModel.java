package com.ixvonix.lib;

import androidx.lifecycle.ViewModel;

/**
 * The ViewModel of FaqSecondActivity; the screen holds no state in it.
 */
public final class FaqSecondViewModel extends ViewModel {
}
