package com.ixvonix.lib;

/**
 * Receives the choice made in the ad-break dialog; the screen that shows the dialog overrides
 * what it handles.
 */
public class MultiPurposeHolder {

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
}
