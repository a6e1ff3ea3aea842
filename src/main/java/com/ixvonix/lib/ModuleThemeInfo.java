package com.ixvonix.lib;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The task ids of one module theme, as a list in text.
 */
@Entity(tableName = "module_theme_info")
public final class ModuleThemeInfo {
    @PrimaryKey
    @ColumnInfo(name = "id")
    public String id;

    @ColumnInfo(name = "task_id_list")
    public String taskIds;

    public ModuleThemeInfo(String id, String taskIds) {
        this.id = id;
        this.taskIds = taskIds;
    }
}
