package com.ixvonix.lib;

import com.norsalix.art.model.PaintingTaskBrief;

/** Told when a task row of a badge quest is tapped. */
public interface BadgeQuestTaskListener {
    void onQuestTaskClick(PaintingTaskBrief task);
}
