/*
 * Holds the recommendation answer as filled by its JSON mapper, which writes the public fields
 * directly. Only fullList has a setter; the other fields are read through getters.
 */
package com.norsalix.art.model;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The paintings recommended after a finished one, with the optional transfer banner (image, link and its place in the list).
 */
@JsonObject
public class RecTaskBriefList {

    /**
     * Starts empty, so an answer without the key gives an empty list, but it becomes null when the
     * key holds something other than an array.
     */
    @JsonField(name = "list")
    public List<PaintingTaskBrief> fullList = new ArrayList<>();

    @JsonField(name = "task_type")
    public int taskType;

    @JsonField(name = "transfer_img")
    public String transferImg;

    @JsonField(name = "transfer_url")
    public String transferUrl;

    @JsonField(name = "transfer_index")
    public int transferIndex;

    public List<PaintingTaskBrief> getFullList() {
        return fullList;
    }

    public void setFullList(List<PaintingTaskBrief> fullList) {
        this.fullList = fullList;
    }

    public int getTaskType() {
        return taskType;
    }

    public String getTransferImg() {
        return transferImg;
    }

    public String getTransferUrl() {
        return transferUrl;
    }

    public int getTransferIndex() {
        return transferIndex;
    }

    @Override
    public String toString() {
        // A null list is shown as size 0 rather than failing.
        return "RecTaskBriefList(size=" + (fullList == null ? 0 : fullList.size()) + ", taskType=" + taskType + ")";
    }
}
