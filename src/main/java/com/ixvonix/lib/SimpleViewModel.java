/*
 * An empty ViewModel subclass with no state or behavior of its own.
 */
package com.ixvonix.lib;

import androidx.lifecycle.ViewModel;

public final class SimpleViewModel extends ViewModel {
}
