package com.ixvonix.lib;

/** A screen whose view model can be asked to load again. */
public interface ViewModelHolder {

    Refreshable getViewModel();
}
