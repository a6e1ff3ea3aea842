package com.ixvonix.lib;

import android.content.Intent;
import android.os.Bundle;

import com.norsalix.art.activity.ModuleThemeActivity;
import com.norsalix.art.model.PaintingTaskBrief;

/**
 * Builds the badge detail dialog and the intent that opens a theme of a module's theme page.
 */
public final class UiFactory {
    private UiFactory() {
    }

    /** The detail dialog of a badge; fromQuest tells it was opened from the quest page. */
    public static BadgeDetailDialog createBadgeDetail(CoroutineFrame badge, boolean fromQuest) {
        Bundle args = new Bundle();
        args.putString("badge_key", badge.key);
        args.putString("badge_title", badge.title);
        args.putString("badge_description", badge.description);
        args.putBoolean("from_quest", fromQuest);
        BadgeDetailDialog dialog = new BadgeDetailDialog();
        dialog.setArguments(args);
        return dialog;
    }

    /** Opens the theme of brief, carrying the module it was picked from. */
    public static Intent createThemeIntent(ModuleThemeActivity activity, int moduleType, String moduleKey, PaintingTaskBrief brief) {
        return IntentHelper.createThemeDetailIntent(activity, brief.getId())
                .putExtra("extra_module_type", moduleType)
                .putExtra("extra_module_key", moduleKey);
    }
}
