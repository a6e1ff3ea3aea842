package com.ixvonix.lib;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Where a task was met: the task list it came from, its daily tag, and whether it belongs to a
 * module or is a user work.
 */
@Entity(tableName = "task_info")
public final class TaskInfo {
    @PrimaryKey
    @ColumnInfo(name = "id")
    public String id;

    @ColumnInfo(name = "task_list_key")
    public String taskListKey;

    @ColumnInfo(name = "daily_tag")
    public int dailyTag;

    @ColumnInfo(name = "is_module")
    public int isModule;

    @ColumnInfo(name = "is_ugc")
    public int isUgc;

    public TaskInfo(int dailyTag, int isModule, int isUgc, String id, String taskListKey) {
        this.dailyTag = dailyTag;
        this.isModule = isModule;
        this.isUgc = isUgc;
        this.id = id;
        this.taskListKey = taskListKey;
    }
}
