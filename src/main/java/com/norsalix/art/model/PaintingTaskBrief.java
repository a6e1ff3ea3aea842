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

    /**
     * The form the list builders use for a placeholder entry: the two masks say which arguments
     * are left at their default (a set bit means default); the builders give only the id (the
     * first) or the task type (the sixteenth), so only those are taken.
     */
    public PaintingTaskBrief(String s0, String s1, String s2, String s3, String s4, String s5, String s6,
            String s7, String s8, String s9, int i10, String s11, int i12, int i13, int i14, int taskType,
            String s16, int i17, String s18, String s19, int i20, int i21, String s22, String s23, String s24,
            String s25, String s26, String s27, int i28, long l29, long l30, int i31, String s32, int i33,
            String s34, String s35, String s36, String s37, String s38, String s39, String s40, String s41,
            String s42, String s43, long l44, String s45, String s46, String s47, int mask0, int mask1,
            Object marker) {
        if ((mask0 & 1) == 0) {
            this.id = s0;
        }
        this.taskType = taskType;
    }

    /** The animation zip's address, when the painting has one. */
    @JsonField(name = "anim_url")
    public String animUrl;

    /** Whether the painting is a wallpaper. */
    @JsonField(name = "wallpaper")
    public boolean wallPaper;

    /** When the user last worked on the painting; 0 if never. */
    public long lastUpdateTime;

    /** A transfer entry's image and link. */
    public String transferImg;
    public String transferUrl;

    public String getDate() {
        return date;
    }

    public String getAnimUrl() {
        return animUrl;
    }

    public boolean isWallPaper() {
        return wallPaper;
    }

    public void setLastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public void setTransferImg(String transferImg) {
        this.transferImg = transferImg;
    }

    public void setTransferUrl(String transferUrl) {
        this.transferUrl = transferUrl;
    }

    /** Whether the painting is one of the stored bonus pictures. */
    public boolean bonusPic;

    public void setBonusPic(boolean bonusPic) {
        this.bonusPic = bonusPic;
    }

    /** Extra facts a debug build notes on the brief (e.g. the list page it came on). */
    public transient android.os.Bundle bundle;

    public android.os.Bundle getBundle() {
        if (bundle == null) {
            bundle = new android.os.Bundle();
        }
        return bundle;
    }


    /** The address of the painting's content: a zip of its "contourv" and "finished" entries. */
    @JsonField(name = "url")
    public String url;

    public ExecuteStatus executeStatus = ExecuteStatus.None;

    /** The address of the painting's living (finish) video; null when it has none. */
    @JsonField(name = "finish_video_url")
    public String finishVideoUrl;

    /** The address of the painting's preview video (encrypted); null when it has none. */
    @JsonField(name = "preview_video_url")
    public String previewVideoUrl;

    public String getPreviewVideoUrl() {
        return previewVideoUrl;
    }

    public String getFinishVideoUrl() {
        return finishVideoUrl;
    }

    /** 1 when the painting is a blind one (its timelapse shows the painting as it was painted). */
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

    /** 1 when the user collected (favourited) this painting, else 0. */
    public int isCollect;

    /** Where the painting is shown from, "sourceType_sourceName", for the events of opening it. */
    public String realFrom;

    public void setCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    /** Diamonds needed to unlock the painting; 0 when it is free. */
    public int diamondPrice;
    /** The corner mark shown on the painting's cell (6: a VIP painting). */
    public int subScript;

    public int getDiamondPrice() {
        return diamondPrice;
    }

    public int getSubScript() {
        return subScript;
    }

    /** Whether the painting belongs to the named event (e.g. "Halloween"), by its theme or module key. */
    public boolean isCertainTask(String name) {
        return name.equals(themeKey) || name.equals(moduleKey);
    }

    /** The tip the daily list shows on today's card; null when the painting has none. */
    public String todayTipsText;

    /** Whether the daily list shows the painting's row as selected. */
    public boolean selected;

    public String getTodayTipsText() {
        return todayTipsText;
    }

    public boolean isSelected() {
        return selected;
    }

    /** The year of the daily date ("2024" of "2024-03-05" or "20240305"); null without a date. */
    public String getDateYear() {
        return datePart(0);
    }

    /** The month of the daily date ("03" of "2024-03-05"); null without a date. */
    public String getDateMonth() {
        return datePart(1);
    }

    /** The day of the daily date ("05" of "2024-03-05"); null without a date. */
    public String getDateDay() {
        return datePart(2);
    }

    /** Part 0 (year), 1 (month) or 2 (day) of the date, written yyyy-MM-dd or yyyyMMdd. */
    private String datePart(int part) {
        if (date == null) {
            return null;
        }
        if (date.contains("-")) {
            String[] parts = date.split("-");
            return part < parts.length ? parts[part] : null;
        }
        int[] bounds = {0, 4, 6, 8};
        return date.length() >= bounds[part + 1] ? date.substring(bounds[part], bounds[part + 1]) : null;
    }

    /** Daily badge page: id of the task whose finishing unlocks this task's badge. */
    public String referenceBadgeKey = "";
    /** Daily badge page: the day of the task, in seconds; its badge can't be lit before then. */
    public long dailyTime;
    /** Daily badge page: the image of the lit badge. */
    public String dailyBadgeLightUrl = "";
    /** Daily badge page: whether the badge is lit. */
    public boolean lightBadge;
    /** Daily badge page: whether the task was unlocked with points. */
    public boolean unlockDailyBadge;

    public String getReferenceBadgeKey() {
        return referenceBadgeKey;
    }

    public long getDailyTime() {
        return dailyTime;
    }

    public String getDailyBadgeLightUrl() {
        return dailyBadgeLightUrl;
    }

    public boolean getLightBadge() {
        return lightBadge;
    }

    public void setLightBadge(boolean lightBadge) {
        this.lightBadge = lightBadge;
    }

    public boolean isUnlockDailyBadge() {
        return unlockDailyBadge;
    }

    public void setUnlockDailyBadge(boolean unlockDailyBadge) {
        this.unlockDailyBadge = unlockDailyBadge;
    }
}
