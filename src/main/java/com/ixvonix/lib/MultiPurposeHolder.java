package com.ixvonix.lib;

/**
 * Receives the choice made in the ad-break dialog; the screen that shows the dialog overrides
 * what it handles.
 */
public class MultiPurposeHolder {
    /** Which holder this is, for the registries that make one by number; 0 for the dialog's. */
    public final int kind;

    public MultiPurposeHolder() {
        this(0);
    }

    public MultiPurposeHolder(int kind) {
        this.kind = kind;
    }

    /** The user asked for the reward. */
    public void onClaim() {
    }

    /** The user went on without the reward. */
    public void onContinue() {
    }

    /** As the popup queue's holder (LifecycleBinder.lifecycleHelper): goes on to the next popup. */
    public void showNext() {
        GuideQueue.showNext();
    }
    /** As the popup queue's holder: each popup recorded with its host. */
    public final java.util.ArrayList<PopupEntry> entries = new java.util.ArrayList<>();

    /** Dismisses and forgets the popups of the host, which has gone away. */
    public void releasePopups(PopupHost host) {
        java.util.Iterator<PopupEntry> it = entries.iterator();
        while (it.hasNext()) {
            PopupEntry entry = it.next();
            if (entry.host == host) {
                it.remove();
                entry.view.dismiss();
            }
        }
    }
}
