/*
 * Runs one of two deferred startup jobs, chosen by kind, with the owner and data fields cast to
 * kind-specific types. Kind 0 compares four rate-us thresholds from remote config against counts
 * kept in preferences. Its execute marks each threshold that was reached, saves the trigger info
 * as JSON and prepares the rate-us dialog. Any other kind requests the given runtime permissions
 * and records today's date. isNeeded gates each job, and execute relies on the same casts. For
 * kind 0, activity and owner must be a PaintingTaskListActivity and data a RateUsTriggerInfo;
 * otherwise owner must be a LibraryTaskListFragment and data a String array.
 */
package com.ixvonix.lib;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

import com.bluelinelabs.logansquare.LoganSquare;
import com.norsalix.art.PaintingApplication;
import com.norsalix.art.activity.PaintingTaskListActivity;
import com.norsalix.art.rateus.RateUsTriggerInfo;

import java.util.HashSet;
import kotlin.jvm.internal.Intrinsics;

public final class DeferredStartupTask implements StartupTask {
    public final int kind;
    public final FragmentActivity activity;
    /**
     * Kind 0: the task list activity whose preferences are read. Other kinds: the fragment that
     * supplies the date helper.
     */
    public final Object owner;
    /**
     * Kind 0: the RateUsTriggerInfo that is updated in place. Other kinds: the permissions to
     * request.
     */
    public final Object data;

    public DeferredStartupTask(FragmentActivity fragmentActivity, Object owner, Object data, int i) {
        this.kind = i;
        this.activity = fragmentActivity;
        this.owner = owner;
        this.data = data;
    }

    @Override // com.ixvonix.lib.StartupTask
    public final void execute() {
        try {
            FragmentActivity fragmentActivity = this.activity;
            Object owner = this.owner;
            Object data = this.data;
            switch (this.kind) {
                case 0:
                    boolean prefsReady = PrefsHelper.initialized;
                    PaintingTaskListActivity taskListActivity = (PaintingTaskListActivity) owner;
                    HashSet finishedIds = PrefsHelper.getStringSet(taskListActivity, "prefTaskFinishIdSet");
                    RateUsTrigger trigger = RemoteConfigManager.instanceHolder.getInstance(taskListActivity).getRateUsTrigger();
                    long size = finishedIds.size();
                    long finishThreshold = trigger.finishCount;
                    RateUsTriggerInfo rateUsTriggerInfo = (RateUsTriggerInfo) data;
                    // This code only ever sets each flag to true, so a threshold stays recorded
                    // once it has been reached. Example: with finishCount 5 and 5 finished ids,
                    // finishTriggered becomes true.
                    if (size >= finishThreshold && !rateUsTriggerInfo.finishTriggered) {
                        rateUsTriggerInfo.finishTriggered = true;
                    }
                    int currentIndex = PaintingTaskListActivity.INITIAL_INDEX;
                    PaintingTaskListActivity paintingTaskListActivity = (PaintingTaskListActivity) fragmentActivity;
                    paintingTaskListActivity.getTaskViewModel();
                    if (PrefsHelper.getStringSet(taskListActivity, "prefRateUsLikeCount").size() >= trigger.likeCount && !rateUsTriggerInfo.likeTriggered) {
                        rateUsTriggerInfo.likeTriggered = true;
                    }
                    paintingTaskListActivity.getTaskViewModel();
                    if (TimeUtils.getActiveDays(taskListActivity) >= trigger.activeDays && !rateUsTriggerInfo.activeDaysTriggered) {
                        rateUsTriggerInfo.activeDaysTriggered = true;
                    }
                    paintingTaskListActivity.getTaskViewModel();
                    if (PrefsHelper.getStringSet(taskListActivity, "prefRateUsSaveCount").size() >= trigger.saveCount && !rateUsTriggerInfo.saveTriggered) {
                        rateUsTriggerInfo.saveTriggered = true;
                    }
                    // The updated flags are serialized with LoganSquare and stored under
                    // prefRateUsTrigger, which persists the flags set above.
                    String serialize = LoganSquare.serialize(rateUsTriggerInfo);
                    Intrinsics.checkNotNullExpressionValue(serialize, "serialize(...)");
                    PrefsHelper.putString(taskListActivity, "prefRateUsTrigger", serialize);
                    RateUsDialogManager manager = RateUsDialogManager.getInstance();
                    manager.prepareDialog(taskListActivity);
                    RateUsDialog rateUsDialog = (RateUsDialog) manager.dialog;
                    // The dialog is checked for null after prepareDialog. Only when one exists is
                    // its dismiss listener replaced with a kind-1 RateUsDismissCallback for this
                    // activity and manager.
                    if (rateUsDialog != null) {
                        rateUsDialog.dismissListener = new RateUsDismissCallback(paintingTaskListActivity, manager, 1);
                    }
                    return;
                default:
                    String[] permissions = (String[]) data;
                    // An empty permission array skips both the request and the date write, but
                    // showNext below still runs.
                    if (permissions.length != 0) {
                        LibraryTaskListFragment fragment = (LibraryTaskListFragment) owner;
                        boolean fromTaskList = fragment.getActivity() instanceof PaintingTaskListActivity;
                        // Requests with code 1001, then stores today's date under
                        // prefRequestNotificationPermissionDate, where isNeeded compares it with
                        // TimeUtils.today().
                        ActivityCompat.requestPermissions(fragmentActivity, permissions, 1001);
                        boolean prefsLoaded = PrefsHelper.initialized;
                        TimeUtils dateHelper = (TimeUtils) fragment.dateHelper.getValue();
                        PrefsHelper.putString(fragmentActivity, "prefRequestNotificationPermissionDate", TimeUtils.today());
                    }
                    // Runs after both outcomes of the permission-array check.
                    LifecycleBinder.lifecycleHelper.showNext();
                    return;
            }
        } catch (Throwable thrown) {
            // Any throwable, checked or not, is thrown on unchanged through rethrow.
            throw rethrow(thrown);
        }
    }

    @Override // com.ixvonix.lib.StartupTask
    public final boolean isNeeded() {
        // needed stays true, so each return of needed below means one trigger condition holds.
        boolean needed = true;
        Object data = this.data;
        Object owner = this.owner;
        FragmentActivity fragmentActivity = this.activity;
        boolean shouldRequest = false;
        switch (this.kind) {
            case 0:
                PaintingTaskListActivity paintingTaskListActivity = (PaintingTaskListActivity) fragmentActivity;
                // The rate-us job reports not needed while a push permission request is in
                // progress, and also when the remote config default disables the dialog.
                if (!paintingTaskListActivity.isRequestingPushPermission()) {
                    boolean prefsReady = PrefsHelper.initialized;
                    PaintingTaskListActivity taskListActivity = (PaintingTaskListActivity) owner;
                    HashSet finishedIds = PrefsHelper.getStringSet(taskListActivity, "prefTaskFinishIdSet");
                    AdIdStore adIdStore = RemoteConfigManager.instanceHolder;
                    if (adIdStore.getDefault().isRateUsDialogEnabled()) {
                        RateUsTrigger trigger = adIdStore.getInstance(taskListActivity).getRateUsTrigger();
                        long size = finishedIds.size();
                        long finishThreshold = trigger.finishCount;
                        RateUsTriggerInfo rateUsTriggerInfo = (RateUsTriggerInfo) data;
                        // Returns true at the first reached threshold whose flag is still false,
                        // checking finished tasks, likes, active days and saves in that order. If
                        // none qualify, control falls to return false.
                        if (size >= finishThreshold && !rateUsTriggerInfo.finishTriggered) {
                            return needed;
                        }
                        paintingTaskListActivity.getTaskViewModel();
                        if (PrefsHelper.getStringSet(taskListActivity, "prefRateUsLikeCount").size() >= trigger.likeCount && !rateUsTriggerInfo.likeTriggered) {
                            return needed;
                        }
                        paintingTaskListActivity.getTaskViewModel();
                        if (TimeUtils.getActiveDays(taskListActivity) >= trigger.activeDays && !rateUsTriggerInfo.activeDaysTriggered) {
                            return needed;
                        }
                        paintingTaskListActivity.getTaskViewModel();
                        if (PrefsHelper.getStringSet(taskListActivity, "prefRateUsSaveCount").size() >= trigger.saveCount && !rateUsTriggerInfo.saveTriggered) {
                            return needed;
                        }
                    }
                }
                return false;
            default:
                // Asks at least 10 seconds after launch and at most once per day.
                long currentTimeMillis = System.currentTimeMillis();
                TimeUtils processInfo = PaintingApplication.processInfo;
                // Seconds since launch are truncated to int. Example: 9999 ms gives 9, which fails
                // the 10-second check.
                if (((int) ((currentTimeMillis - TimeUtils.getLaunchTimeMillis()) / 1000)) >= 10) {
                    boolean prefsLoaded = PrefsHelper.initialized;
                    String lastRequestDate = PrefsHelper.getString(fragmentActivity, "prefRequestNotificationPermissionDate");
                    int selectedIndex = LibraryTaskListFragment.selectedIndex;
                    TimeUtils dateHelper = (TimeUtils) ((LibraryTaskListFragment) owner).dateHelper.getValue();
                    if (!Intrinsics.areEqual(lastRequestDate, TimeUtils.today())) {
                        boolean flagsEnabled = FeatureFlags.enabled;
                        String[] permissions = (String[]) data;
                        // With a non-empty array, the job is needed only when
                        // PermissionUtils.hasPermissions returns false. An empty array leaves
                        // shouldRequest false.
                        if (permissions.length != 0) {
                            shouldRequest = !PermissionUtils.hasPermissions(fragmentActivity, permissions);
                        }
                    }
                }
                return shouldRequest;
        }
    }

    @Override // com.ixvonix.lib.StartupTask
    public final int getPriority() {
        // Priorities are fixed per kind: 8 for the rate-us job and 100 for the permission job.
        switch (this.kind) {
            case 0:
                return 8;
            default:
                return 100;
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable itself is thrown and no
        // RuntimeException is ever returned.
        throw (T) thrown;
    }
}
