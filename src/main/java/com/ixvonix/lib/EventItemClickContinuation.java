/*
 * One ad listener class serves three flows, and the constructor used fixes which one through kind:
 * kinds 0 and 1 come from the event fragment, and kind 2 comes from a reward popup. For kind 1, a
 * loaded rewarded ad logs an event and is shown with a new kind 0 instance carrying the same
 * activity, fragment, item and source, so the event opens once that ad closes or fails. Kind 1
 * also opens the event directly if loading fails. For kind 2, a loaded ad either dismisses at once
 * when the reward is already unlocked or shows the ad, and a failed load hides the view and
 * dismisses.
 */
package com.ixvonix.lib;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.norsalix.art.activity.PaintingTaskListActivity;
import com.norsalix.art.model.EventItem;

public final class EventItemClickContinuation extends AdListenerBase {
    /**
     * Selects the branch in every callback: 0 opens the event after the ad, 1 shows a loaded ad,
     * and 2 drives the reward popup.
     */
    public final int kind;

    public final FragmentActivity activity;

    public final Fragment owner;

    /**
     * Holds an EventItem for kinds 0 and 1 and a View for kind 2; the casts in the callbacks
     * depend on this pairing.
     */
    public final Object target;

    /**
     * Holds the event's source string for kinds 0 and 1, and a DismissAction for kind 2.
     */
    public final Object payload;

    public EventItemClickContinuation(FragmentActivity activity, EventFragment owner, EventItem target, String payload) {
        super();
        this.kind = 0;
        this.activity = activity;
        this.owner = owner;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void onAdClosed() {
        // Only kind 0 reacts to the ad closing; for kinds 1 and 2 closing does nothing here.
        switch (this.kind) {
            case 0: {
                FragmentActivity fragmentActivity = this.activity;
                PaintingTaskListActivity paintingTaskListActivity;
                // The loading view is hidden only when the host is a PaintingTaskListActivity;
                // other hosts go straight to opening the event.
                if (fragmentActivity instanceof PaintingTaskListActivity) {
                    paintingTaskListActivity = (PaintingTaskListActivity) fragmentActivity;
                } else {
                    paintingTaskListActivity = null;
                }
                if (paintingTaskListActivity != null) {
                    paintingTaskListActivity.hideLoadingView();
                }
                EventItem eventItem = (EventItem) this.target;
                String source = (String) this.payload;
                ((EventFragment) this.owner).openEvent(eventItem, source);
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void onAdFailed(String message) {
        Fragment fragment = this.owner;
        PaintingTaskListActivity paintingTaskListActivity = null;
        FragmentActivity fragmentActivity = this.activity;
        Object payload = this.payload;
        Object target = this.target;
        // Kinds 0 and 1 share the same recovery, hiding the loading view and opening the event
        // anyway, so a failed ad does not stop the event from opening.
        switch (this.kind) {
            case 0: {
                if (fragmentActivity instanceof PaintingTaskListActivity) {
                    paintingTaskListActivity = (PaintingTaskListActivity) fragmentActivity;
                }
                if (paintingTaskListActivity != null) {
                    paintingTaskListActivity.hideLoadingView();
                }
                EventItem eventItem = (EventItem) target;
                String source = (String) payload;
                ((EventFragment) fragment).openEvent(eventItem, source);
                return;
            }
            case 1: {
                if (fragmentActivity instanceof PaintingTaskListActivity) {
                    paintingTaskListActivity = (PaintingTaskListActivity) fragmentActivity;
                }
                if (paintingTaskListActivity != null) {
                    paintingTaskListActivity.hideLoadingView();
                }
                EventItem eventItem = (EventItem) target;
                String source = (String) payload;
                ((EventFragment) fragment).openEvent(eventItem, source);
                return;
            }
            // Kind 2 lands here: 8 is View.GONE, so the view disappears before the dismiss action
            // runs.
            default:
                ((View) target).setVisibility(8);
                ((DismissAction) payload).invoke();
                return;
        }
    }

    @Override
    public void onAdLoaded(Object value) {
        switch (this.kind) {
            case 1: {
                AnalyticsHolder.tracker.logEvent("event");
                EventFragment eventListFragment = (EventFragment) this.owner;
                FragmentActivity fragmentActivity = this.activity;
                // The listener passed to show is a new kind 0 instance, so closing or failing the
                // shown ad opens the same event with the same source.
                eventListFragment.rewardedAd.show(fragmentActivity, new EventItemClickContinuation(fragmentActivity, eventListFragment, (EventItem) this.target, (String) this.payload));
                return;
            }
            case 2: {
                BasePopup basePopup = (BasePopup) this.owner;
                // If the reward is already unlocked, no ad is shown: the view is hidden, the state
                // read again from rewardState gets status 7, and the popup is dismissed.
                boolean unlocked = ((RewardState) basePopup.rewardState.getValue()).isUnlocked();
                DismissAction dismissEvent = (DismissAction) this.payload;
                View view = (View) this.target;
                if (unlocked) {
                    view.setVisibility(8);
                    ((RewardState) basePopup.rewardState.getValue()).status = 7;
                    dismissEvent.invoke();
                } else {
                    // Otherwise the ad is shown with a HideViewAction built from kind 4, the view
                    // and the dismiss action as its listener.
                    HideViewAction hideViewAction = new HideViewAction(4, view, dismissEvent);
                    FragmentActivity fragmentActivity = this.activity;
                    basePopup.rewardedAd.show(fragmentActivity, hideViewAction);
                }
                return;
            }
            default:
                return;
        }
    }

    /**
     * Kind 2 constructor; its parameter order differs from the two event constructors.
     */
    public EventItemClickContinuation(BasePopup basePopup, View view, DismissAction dismissEvent, FragmentActivity activity) {
        super();
        this.kind = 2;
        this.owner = basePopup;
        this.target = view;
        this.payload = dismissEvent;
        this.activity = activity;
    }

    /**
     * Kind 1 constructor: only the order of the fragment and activity parameters tells it apart
     * from the kind 0 constructor.
     */
    public EventItemClickContinuation(EventFragment owner, FragmentActivity activity, EventItem target, String payload) {
        super();
        this.kind = 1;
        this.owner = owner;
        this.activity = activity;
        this.target = target;
        this.payload = payload;
    }
}
