/*
 * Defers a single call into the rendering SDK: onRun uses opcode to choose which static method
 * receives argument and target. The three-argument constructor sets any opcode, while the
 * two-argument one fixes it at 8, which reaches the default branch.
 */
package com.ixvonix.lib;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import io.bidmachine.rendering.ad.fullscreen.FullScreenAd;
import io.bidmachine.rendering.ad.view.AdView;
import io.bidmachine.rendering.model.AdPhaseParams;
import io.bidmachine.rendering.model.BrokenCreativeEvent;
import io.bidmachine.rendering.model.PrivacySheetParams;
import io.bidmachine.rendering.utils.UiUtils;
import io.bidmachine.rendering.view.WatermarkView;
import io.bidmachine.util.Executable;

public final class DispatchRunnable2 implements io.bidmachine.rendering.internal.n {
    public final Object argument;
    public final Object target;
    public final int opcode;

    /**
     * Opcodes 0 to 7 select specific branches; the runtime types of argument and target must match
     * the casts in that branch.
     */
    public DispatchRunnable2(int opcode, Object argument, Object target) {
        this.opcode = opcode;
        this.argument = argument;
        this.target = target;
    }

    @Override
    public final void onRun() {
        switch (opcode) {
            case 0:
                AdView.m((io.bidmachine.rendering.internal.controller.e) this.argument, (AdView) target);
                return;
            case 1:
                FullScreenAd.n((FullScreenAd) this.argument, (PrivacySheetParams) target);
                return;
            case 2:
                FullScreenAd.r((FullScreenAd) this.argument, (BrokenCreativeEvent) target);
                return;
            case 3:
                UiUtils.b((Executable) this.argument, target);
                return;
            case 4:
                WatermarkView.b((WatermarkView) this.argument, (Drawable) target);
                return;
            case 5:
                io.bidmachine.rendering.internal.adform.video.a.c((io.bidmachine.rendering.internal.adform.video.a) this.argument, (ViewGroup) target);
                return;
            case 6:
                io.bidmachine.rendering.internal.adform.html.a.n((io.bidmachine.rendering.internal.adform.html.a) this.argument, (ViewGroup) target);
                return;
            case 7:
                io.bidmachine.rendering.internal.controller.b.m((io.bidmachine.rendering.internal.controller.b) this.argument, (AdPhaseParams) target);
                return;
            // Any opcode outside 0 to 7 lands here, and target is passed first, unlike the other
            // branches.
            default:
                io.bidmachine.rendering.internal.controller.b.o((io.bidmachine.rendering.internal.controller.b) target, (io.bidmachine.rendering.internal.controller.e) this.argument);
                return;
        }
    }

    /**
     * Stores a controller as target and its companion as argument, matching the order used in the
     * default branch.
     */
    public DispatchRunnable2(io.bidmachine.rendering.internal.controller.b target, io.bidmachine.rendering.internal.controller.e argument) {
        this.opcode = 8;
        this.target = target;
        this.argument = argument;
    }
}
