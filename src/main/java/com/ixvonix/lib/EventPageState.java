package com.ixvonix.lib;

/**
 * The event page's view model.
 */
public final class EventPageState {
    public final EventViewModel viewModel;

    public EventPageState(EventViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
