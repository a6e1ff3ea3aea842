package com.ixvonix.lib;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One module event: its task ids and the rewards already claimed, each a list in text.
 */
@Entity(tableName = "module_event_info")
public final class ModuleEventInfo {
    @PrimaryKey
    @ColumnInfo(name = "id")
    public String id = "";

    @ColumnInfo(name = "task_id_list")
    public String taskIds = "";

    @ColumnInfo(name = "claimed_reward_list")
    public String claimedRewards = "";
}
