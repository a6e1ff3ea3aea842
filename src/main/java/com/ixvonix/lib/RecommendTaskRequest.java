package com.ixvonix.lib;

/**
 * A request for the pictures recommended after a finished one: the finished task's id and where
 * native ads go in the list (the recommend-list banner settings, the first slot and the gap).
 */
public final class RecommendTaskRequest {
    public final String taskId;
    public final CategoryAdBanner adPolicy;
    public final int startPosition;
    public final int adGap;

    public RecommendTaskRequest(String taskId, CategoryAdBanner adPolicy, int startPosition, int adGap) {
        this.taskId = taskId;
        this.adPolicy = adPolicy;
        this.startPosition = startPosition;
        this.adGap = adGap;
    }
}
