package com.norsalix.art.database.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A task given through a push message, with its place in the push-gift list.
 */
@Entity(tableName = "push_gift_info")
public final class PushGift {
    @PrimaryKey
    @ColumnInfo(name = "id")
    public String taskId;

    @ColumnInfo(name = "gift_order")
    public int order;

    public PushGift(String taskId, int order) {
        this.taskId = taskId;
        this.order = order;
    }
}
