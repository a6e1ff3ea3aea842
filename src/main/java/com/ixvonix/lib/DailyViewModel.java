package com.ixvonix.lib;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.HashSet;

/** The daily badge page's state: the lit badges, the points and the tasks unlocked with them. */
public final class DailyViewModel extends AndroidViewModel {
    /** Points one locked daily task costs to unlock. */
    public static final long UNLOCK_COST = 300L;

    /** Ids of the badges already lit, as stored under prefHalloweenDailyLightBadgeIdSet. */
    public final HashSet<String> lightBadgeIds;

    /** The points collected so far. */
    public final MutableLiveData<Long> points = new MutableLiveData<>();

    public DailyViewModel(Application application) {
        super(application);
        this.lightBadgeIds = PrefsHelper.getStringSet(application, "prefHalloweenDailyLightBadgeIdSet");
        this.points.setValue(PrefsHelper.getLong(application, "prefHalloweenDailyPoints"));
    }

    /** Spends the points of one unlock, never going below 0, and stores what is left. */
    public void consumePoints(FragmentActivity activity) {
        Long current = points.getValue();
        long left = Math.max(0L, (current != null ? current : 0L) - UNLOCK_COST);
        PrefsHelper.putLong(activity, "prefHalloweenDailyPoints", left);
        points.setValue(left);
    }

    /** Adds the task id to the stored set of unlocked daily tasks. */
    public void saveUnlockedTask(FragmentActivity activity, String taskId) {
        HashSet<String> ids = PrefsHelper.getStringSet(activity, "prefHalloweenDailyUnlockTaskIdSet");
        ids.add(taskId);
        PrefsHelper.putStringSet(activity, "prefHalloweenDailyUnlockTaskIdSet", ids);
    }
}
