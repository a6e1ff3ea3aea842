package com.norsalix.art.model;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;
import java.util.Objects;

/**
 * One painting as the server lists it: its id, title, preview images, task type and date. The
 * execute status and percentage are not part of the JSON; they come from the stored
 * execute_state row.
 */
@JsonObject
public class PaintingTaskBrief implements Serializable {

    @JsonField(name = "id")
    public String id = "";

    @JsonField(name = "title")
    public String title;

    @JsonField(name = "preview")
    public String preview;

    @JsonField(name = "preview_clean")
    public String previewClean;

    @JsonField(name = "preview_square")
    public String previewSquare;

    @JsonField(name = "preview_finish")
    public String previewFinish;

    @JsonField(name = "task_type")
    public int taskType;

    @JsonField(name = "date")
    public String date;

    public PaintingTaskBrief() {
    }

    /** A brief that knows only the painting's id. */
    public PaintingTaskBrief(String id) {
        this.id = id;
    }


    /** The address of the painting's content: a zip of its "contourv" and "finished" entries. */
    @JsonField(name = "url")
    public String url;

    public ExecuteStatus executeStatus = ExecuteStatus.None;

    /** The address of the painting's living (finish) video; null when it has none. */
    @JsonField(name = "finish_video_url")
    public String finishVideoUrl;

    /** Non-zero for a blind picture, whose picture shows only as it is painted. */
    @JsonField(name = "blind")
    public int blind;

    public boolean isBlind() {
        return blind != 0;
    }

    /** A living picture is one with a finish video. */
    public boolean isLivingPicture() {
        return finishVideoUrl != null && !finishVideoUrl.isEmpty();
    }

    public int percentage;

    public String getId() {
        return id;
    }

    public int getTaskType() {
        return taskType;
    }

    /**
     * The preview to show: the clean one (without numbers) when clean is asked for, the square one
     * when square is asked for, else the plain preview. A missing variant falls back to the plain
     * preview, and a brief with none gives "".
     */
    public String getPreview(boolean clean, boolean square) {
        String variant = clean ? previewClean : square ? previewSquare : null;
        return variant != null ? variant : preview != null ? preview : "";
    }

    /** True when the painting has no content address, so only its finished picture can be had. */
    public boolean isUsingFinishFromUrl() {
        return url == null || url.isEmpty();
    }

    public String getPreviewFinish() {
        return previewFinish;
    }

    public ExecuteStatus getExecuteStatus() {
        return executeStatus;
    }

    public void setExecuteStatus(ExecuteStatus executeStatus) {
        this.executeStatus = executeStatus;
    }

    public int getPercentage() {
        return percentage;
    }

    public void setPercentage(int percentage) {
        this.percentage = percentage;
    }

    /** Briefs are equal when they hold the same server fields. */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PaintingTaskBrief)) {
            return false;
        }
        PaintingTaskBrief other = (PaintingTaskBrief) o;
        return taskType == other.taskType && Objects.equals(id, other.id) && Objects.equals(title, other.title)
                && Objects.equals(preview, other.preview) && Objects.equals(previewFinish, other.previewFinish)
                && Objects.equals(date, other.date);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, title, preview, previewFinish, taskType, date);
    }

    @Override
    public String toString() {
        return "PaintingTaskBrief(id=" + id + ", taskType=" + taskType + ", executeStatus=" + executeStatus + ")";
    }

    /** The theme and module the painting was opened from, and the theme's name, brief and preview; not part of the JSON. */
    public String themeKey;
    public String moduleKey;
    public String themeName;
    public String themeBrief;
    public String themePreview;
}
