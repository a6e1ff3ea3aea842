package com.norsalix.art.database.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A priced task the user has unlocked, and how (for example by diamonds or a video).
 */
@Entity(tableName = "unlock_task_info")
public final class UnlockTaskInfo {
    @PrimaryKey
    @ColumnInfo(name = "id")
    public String taskId;

    @ColumnInfo(name = "unlock_by")
    public String unlockBy;

    public UnlockTaskInfo(String taskId, String unlockBy) {
        this.taskId = taskId;
        this.unlockBy = unlockBy;
    }
}
