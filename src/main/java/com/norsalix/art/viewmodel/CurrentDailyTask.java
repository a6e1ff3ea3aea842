/*
 * Holds one date string and a count, read and written as JSON by its LoganSquare mapper, with
 * value equality over both fields.
 */
package com.norsalix.art.viewmodel;

import com.bluelinelabs.logansquare.annotation.JsonObject;
import kotlin.jvm.internal.Intrinsics;

@JsonObject
public final class CurrentDailyTask {

    /**
     * Starts as an empty string rather than null; the JSON mapper writes date only when it is
     * non-null.
     */
    public String date = "";

    public long count = 0;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            // 如果对象引用相同，则它们相等
            return true;
        }
        if (!(o instanceof CurrentDailyTask)) {
            // 如果对象不是相同类型，则它们不相等
            return false;
        }
        // 将对象转换为相同类型
        CurrentDailyTask otherTask = (CurrentDailyTask) o;
        // 根据需要比较字段值
        if (!Intrinsics.areEqual(this.date, otherTask.date)) {
            return false;
        }
        if (this.count != otherTask.count) {
            return false;
        }
        // 如果所有字段都相等，则返回true
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes the date hash with the count hash using factor 31, over the same two fields that
        // equals compares, so equal objects hash alike.
        int hash = date.hashCode();
        hash = 31 * hash + Long.hashCode(count);
        return hash;
    }

    @Override
    public final String toString() {
        return "CurrentDailyTask(date=" + this.date + ", count=" + this.count + ")";
    }
}
