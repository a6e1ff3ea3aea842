/*
 * Immutable value holding the UI state of a free VIP task screen. It records which of tasks 2 to 4
 * are enabled, two button flags, a weekend progress string, today's painted count and a formatted
 * VIP days string. The constructor accepts task1Enabled but does not store it. equals and hashCode
 * use the constant false in its place, and toString always prints it as false. The two strings are
 * non-null, so hashCode can call hashCode on vipDaysFormatted without a guard.
 */
package com.ixvonix.lib;

public final class FreeVipTaskUiState {
    public final boolean task2Enabled;
    public final boolean task3Enabled;
    public final boolean task4Enabled;
    public final boolean useNowEnabled;
    public final boolean weeklyButtonEnabled;
    public final String weekendProgress;
    public final int todayPaintedNumber;
    public final String vipDaysFormatted;

    public FreeVipTaskUiState(boolean task1Enabled, boolean task2Enabled, boolean task3Enabled, boolean task4Enabled, boolean useNowEnabled, boolean weeklyButtonEnabled, String weekendProgress, int todayPaintedNumber, String vipDaysFormatted) {
        // Both strings must be non-null, or checkNotNullParameter throws before any field is set.
        Intrinsics.checkNotNullParameter(weekendProgress, "weekendProgress");
        Intrinsics.checkNotNullParameter(vipDaysFormatted, "vipDaysFormatted");
        this.task2Enabled = task2Enabled;
        this.task3Enabled = task3Enabled;
        this.task4Enabled = task4Enabled;
        this.useNowEnabled = useNowEnabled;
        this.weeklyButtonEnabled = weeklyButtonEnabled;
        this.weekendProgress = weekendProgress;
        this.todayPaintedNumber = todayPaintedNumber;
        this.vipDaysFormatted = vipDaysFormatted;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FreeVipTaskUiState)) {
            return false;
        }
        FreeVipTaskUiState freeVipTaskUiState = (FreeVipTaskUiState) obj;
        freeVipTaskUiState.getClass();
        // Compares every stored field, with the two strings compared by value through areEqual.
        return this.task2Enabled == freeVipTaskUiState.task2Enabled && this.task3Enabled == freeVipTaskUiState.task3Enabled && this.task4Enabled == freeVipTaskUiState.task4Enabled && this.useNowEnabled == freeVipTaskUiState.useNowEnabled && this.weeklyButtonEnabled == freeVipTaskUiState.weeklyButtonEnabled && Intrinsics.areEqual(this.weekendProgress, freeVipTaskUiState.weekendProgress) && this.todayPaintedNumber == freeVipTaskUiState.todayPaintedNumber && Intrinsics.areEqual(this.vipDaysFormatted, freeVipTaskUiState.vipDaysFormatted);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order, starting from Boolean.hashCode(false) * 31 for
        // task1Enabled. Each helper call receives the running value, the multiplier 31 and the
        // next field, and the hash of vipDaysFormatted is added last. Equal objects get equal
        // hashes because equals and hashCode read the same fields.
        return this.vipDaysFormatted.hashCode() + LogFormat.hashInt(this.todayPaintedNumber, MessageFormat.hashString(LogFormat.hashBoolean(LogFormat.hashBoolean(LogFormat.hashBoolean(LogFormat.hashBoolean(LogFormat.hashBoolean(Boolean.hashCode(false) * 31, 31, this.task2Enabled), 31, this.task3Enabled), 31, this.task4Enabled), 31, this.useNowEnabled), 31, this.weeklyButtonEnabled), 31, this.weekendProgress), 31);
    }

    @Override
    public final String toString() {
        // The text starts with task1Enabled=false whatever the constructor was given, which
        // matches equals and hashCode.
        StringBuilder sb = new StringBuilder("FreeVipTaskUiState(task1Enabled=false, task2Enabled=");
        sb.append(this.task2Enabled);
        sb.append(", task3Enabled=");
        sb.append(this.task3Enabled);
        sb.append(", task4Enabled=");
        sb.append(this.task4Enabled);
        sb.append(", useNowEnabled=");
        sb.append(this.useNowEnabled);
        sb.append(", weeklyButtonEnabled=");
        sb.append(this.weeklyButtonEnabled);
        sb.append(", weekendProgress=");
        sb.append(this.weekendProgress);
        sb.append(", todayPaintedNumber=");
        sb.append(this.todayPaintedNumber);
        sb.append(", vipDaysFormatted=");
        // The last field and the closing parenthesis go to appendAndClose, which produces the
        // returned string.
        return MessageFormat.appendAndClose(sb, this.vipDaysFormatted, ")");
    }
}
