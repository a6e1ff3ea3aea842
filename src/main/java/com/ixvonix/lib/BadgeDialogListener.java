package com.ixvonix.lib;

/** Told of the daily badge dialogs: the badge was lit, the dialog was hidden, a reload was asked. */
public interface BadgeDialogListener {
    void onBadgeRefresh();

    void onHidden();

    void onRefreshRequested();
}
