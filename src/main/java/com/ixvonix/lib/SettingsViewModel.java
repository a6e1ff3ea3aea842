package com.ixvonix.lib;

import androidx.lifecycle.ViewModel;

/**
 * The settings screen's view model; the screen holds it for its lifetime.
 */
public final class SettingsViewModel extends ViewModel {
}
