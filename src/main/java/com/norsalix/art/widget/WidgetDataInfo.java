/*
 * Pairs a widget id with the painting task it shows, which may be absent. Both are stored as JSON
 * under widget_id and widget_task, and the Gson and LoganSquare annotations give both libraries
 * the same keys. Equality and hashing cover both fields.
 */
package com.norsalix.art.widget;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;
import com.norsalix.art.model.PaintingTaskBrief;

import org.jetbrains.annotations.Nullable;

@JsonObject
public final class WidgetDataInfo {

    @SerializedName("widget_id")
    @JsonField(name = "widget_id")
    private int widgetId = 0;

    @SerializedName("widget_task")
    @JsonField(name = "widget_task")
    @Nullable
    private PaintingTaskBrief widgetTask = null;

    @Nullable
    public final PaintingTaskBrief getWidgetTask() {
        return widgetTask;
    }

    public final int getWidgetId() {
        return widgetId;
    }

    public final void setWidgetTask(@Nullable PaintingTaskBrief widgetTask) {
        this.widgetTask = widgetTask;
    }

    public final void setWidgetId(int widgetId) {
        this.widgetId = widgetId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            // 如果对象引用相同，则它们相等
            return true;
        }
        if (!(o instanceof WidgetDataInfo)) {
            // 如果对象不是相同类型，则它们不相等
            return false;
        }
        // 将对象转换为相同类型
        WidgetDataInfo otherTask = (WidgetDataInfo) o;
        // 根据需要比较字段值
        if (widgetId != otherTask.widgetId) {
            return false;
        }
        // areEqual allows either task to be null and otherwise delegates to
        // PaintingTaskBrief.equals.
        if (!Intrinsics.areEqual(widgetTask, otherTask.widgetTask)) {
            return false;
        }
        // 如果所有字段都相等，则返回true
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = Integer.hashCode(widgetId);
        PaintingTaskBrief task = widgetTask;
        // A missing task contributes 0, so an id of 5 with no task hashes to 31 * 5 = 155.
        hash = 31 * hash + (task == null ? 0 : task.hashCode());
        return hash;
    }

    @Override
    public final String toString() {
        return "WidgetDataInfo(widgetId=" + widgetId + ", task=" + widgetTask + ")";
    }
}
