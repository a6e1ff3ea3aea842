package com.ixvonix.lib;

/**
 * Links the calendar guide to the daily page whose list scrolls to the picked date.
 */
public final class DateClickListener {
    public final Object target;

    public DateClickListener(DailyPageFragment target) {
        this.target = target;
    }
}
