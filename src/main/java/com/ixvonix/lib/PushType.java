/*
 * Defines four push categories as shared instances of one class, told apart by type codes 0 to 3;
 * every switch sends unknown codes to the same branch as 3. Each instance supplies a name, a day
 * count, a frequency, a maximum count and an eligibility test. The test reads flags from
 * RemoteConfigManager.instance and, for the two inactivity types, compares the time since
 * lastActiveTime with the day threshold.
 */
package com.ixvonix.lib;

import java.util.concurrent.TimeUnit;

public final class PushType extends BasePushType {

    public static final PushType ALL_USER;
    public static final PushType IN_PROGRESS;
    public static final PushType INACTIVE_3_DAYS;
    public static final PushType INACTIVE_5_DAYS;

    static {
        ALL_USER = new PushType(0);
        IN_PROGRESS = new PushType(1);
        INACTIVE_3_DAYS = new PushType(2);
        INACTIVE_5_DAYS = new PushType(3);
    }

    public final int type;

    public PushType(int type) {
        this.type = type;
    }

    @Override
    public final int getDays() {
        switch (this.type){
            case 0:
            case 1:
                return 0;
            case 2:
                return 3;
            default:
                return 5;
        }
    }

    @Override
    public final String getName() {
        switch (this.type){
            default:
                return "PushTypeInactive5Days";
            case 0:
                return "PushTypeAllUser";
            case 1:
                return "PushTypeInProgress";
            case 2:
                return "PushTypeInactive3Days";
        }
    }

    @Override
    public final boolean isEligible(long lastActiveTime) {
        switch (this.type){
            case 0:
                // Types 0 and 1 ignore lastActiveTime and depend only on their config flag.
                boolean result1 = RemoteConfigManager.instance.getConfig().isLocalPushAllUser();
                return result1;
            case 1:
                boolean result2 = RemoteConfigManager.instance.getConfig().isLocalPushInProgress();
                return result2;
            case 2:
                // A lastActiveTime in the future gives a negative difference, so it never meets
                // the threshold.
                if (RemoteConfigManager.instance.getConfig().isLocalPushInactive3Days() && System.currentTimeMillis() - lastActiveTime >= TimeUnit.DAYS.toMillis(3L)) {
                    return true;
                }
                return false;
            default:
                if (RemoteConfigManager.instance.getConfig().isLocalPushInactive5Days() && System.currentTimeMillis() - lastActiveTime >= TimeUnit.DAYS.toMillis(5L)) {
                    return true;
                }
                return false;
        }
    }

    @Override
    public final int getFrequency() {
        switch (this.type) {
            case 0:
                return 12;
            case 1:
            case 2:
                return 21;
            default:
                return 9;
        }
    }

    @Override
    public int getMaxCount() {
        // Only type 1 replaces the base limit, with 30; every other type uses the BasePushType
        // value.
        switch (this.type) {
            default:
                return super.getMaxCount();
            case 1:
                return 30;
        }
    }

}
