package com.ixvonix.lib;

import com.norsalix.art.activity.ModuleThemeActivity;
import com.norsalix.art.model.PaintingTaskBrief;

/**
 * The ad before a theme of a module's theme page: once it closes or fails, the theme opens.
 */
public final class AdCallback extends AdCallbacks {
    private final ModuleThemeActivity activity;
    private final String moduleKey;
    private final PaintingTaskBrief brief;
    /** The kind of ad place (4: a theme of the theme page). */
    public final int kind;

    public AdCallback(ModuleThemeActivity activity, String moduleKey, PaintingTaskBrief brief, int kind) {
        this.activity = activity;
        this.moduleKey = moduleKey;
        this.brief = brief;
        this.kind = kind;
    }

    @Override
    public void onClosed() {
        openTheme();
    }

    @Override
    public void onFailed(String message) {
        openTheme();
    }

    private void openTheme() {
        ClickDispatcher.safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(activity, UiFactory.createThemeIntent(activity,
                activity.getIntent().getIntExtra("extra_module_type", -1), moduleKey, brief));
    }
}
