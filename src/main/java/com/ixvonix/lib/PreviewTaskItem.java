package com.ixvonix.lib;

import com.norsalix.art.model.ExecuteStatus;

/** A list task whose preview video is to be prepared: its id, video url, type and progress. */
public final class PreviewTaskItem {
    public final String id;
    public final String url;
    public final int taskType;
    public final ExecuteStatus executeStatus;

    public PreviewTaskItem(String id, String url, int taskType, ExecuteStatus executeStatus) {
        this.id = id;
        this.url = url;
        this.taskType = taskType;
        this.executeStatus = executeStatus;
    }
}
