/*
 * Style settings for a native banner ad, read from JSON by Gson through the serialized names, with
 * field initializers as defaults. version, together with smallSize for version 1, picks the layout
 * resource, and bindButton uses btnShape to pick which button view the style applies to. equals
 * and hashCode cover the nine serialized fields only, so the lazy value and the bound view play no
 * part in comparison.
 */
package com.ixvonix.lib;

import android.view.View;

import com.norsalix.art.ad.NativeBannerAdEffectView;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import com.norsalix.art.coloring.color.number.paint.animal.R;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class NativeBannerEffectConfig implements Serializable {
    @SerializedName("smallSize")
    private boolean smallSize = false;

    @NotNull
    @SerializedName("btn_color")
    private String btnColor = "#FF2DD5F7";
    @NotNull
    @SerializedName("btn_shape")
    private String btnShape = "rect";

    @SerializedName("btn_radius")
    private int btnRadius = 6;
    @NotNull
    @SerializedName("bg_color")
    private String bgColor = "#FFFFFFFF";
    @NotNull
    @SerializedName("title_color")
    private String titleColor = "#FF494949";
    @NotNull
    @SerializedName("desc_color")
    private String descColor = "#FF646464";
    @NotNull
    @SerializedName("border_color")
    private String borderColor = "#FFF1F1F1";

    @SerializedName("version")
    private int version = 1;
    public final Lazy lazyValue = LazyKt.lazy(new MultiCaseInvoker(this, 13));
    /**
     * Transient, so Java serialization and Gson's default settings skip it; it holds the view
     * found by bindButton.
     */
    public transient View view;

    /**
     * Gson uses this no-argument constructor, so keys missing from the JSON keep the defaults
     * above.
     */
    public NativeBannerEffectConfig(){
        this(0);
    }

    /**
     * The argument is ignored; all defaults come from the field initializers.
     */
    public NativeBannerEffectConfig(int i) {}

    public final void bindButton(@NotNull NativeBannerAdEffectView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        view.getWidth();
        // A "circle" shape binds the icon button, any other shape binds the ad_button view, and
        // the result replaces any earlier binding.
        this.view = "circle".equals(btnShape) ? (View) view.findViewById(R.id.ad_button_icon) : (View) view.findViewById(R.id.ad_button);
    }

    public final String toString() {
        // Labels the radius btnCornerRadius, which differs from its serialized name btn_radius.
        return "NativeBannerEffect(smallSize=" + smallSize + ", btnColor=" + btnColor + ", btnShape=" + btnShape + ", btnCornerRadius=" + btnRadius + ", bgColor=" + bgColor + ", titleColor=" + titleColor + ", descColor=" + descColor + ", borderColor=" + borderColor + ", version=" + version + ")";
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof makes this false for null.
        if (!(o instanceof NativeBannerEffectConfig)) {
            return false;
        }
        NativeBannerEffectConfig other = (NativeBannerEffectConfig) o;
        if (smallSize != other.smallSize) {
            return false;
        }
        if (!Intrinsics.areEqual(btnColor, other.btnColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(btnShape, other.btnShape)) {
            return false;
        }
        if (btnRadius != other.btnRadius) {
            return false;
        }
        if (!Intrinsics.areEqual(bgColor, other.bgColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(titleColor, other.titleColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(descColor, other.descColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(borderColor, other.borderColor)) {
            return false;
        }
        return version == other.version;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order equals checks them, with 31 as the multiplier passed to
        // each helper; version is added last without a multiplier.
        int result = BuilderUtils.hashAppend(BuilderUtils.hashAppend(Boolean.hashCode(this.smallSize) * 31, 31, btnColor), 31, btnShape);
        int result2 = BuilderUtils.hashAppend(BuilderUtils.hashAppend(BuilderUtils.hashAppend(BuilderUtils.hashAppend(HashUtils.hashAppend(btnRadius, result, 31), 31, bgColor), 31, titleColor), 31, descColor), 31, borderColor);
        return Integer.hashCode(version) + result2;
    }

    public final void setSmallSize(boolean smallSize) {
        this.smallSize = smallSize;
    }

    @NotNull
    public final String getBtnColor() {
        return this.btnColor;
    }

    public final void setBtnColor(@NotNull String btnColor) {
        this.btnColor = btnColor;
    }

    @NotNull
    public final String getBtnShape() {
        return this.btnShape;
    }

    public final void setBtnShape(@NotNull String btnShape) {
        this.btnShape = btnShape;
    }

    public final int getBtnRadius() {
        return this.btnRadius;
    }

    public final void setBtnRadius(int i) {
        btnRadius = i;
    }

    @NotNull
    public final String getBgColor() {
        return this.bgColor;
    }

    public final void setBgColor(@NotNull String bgColor) {
        this.bgColor = bgColor;
    }

    @NotNull
    public final String getTitleColor() {
        return this.titleColor;
    }

    public final void setTitleColor(@NotNull String titleColor) {
        this.titleColor = titleColor;
    }

    @NotNull
    public final String getDescColor() {
        return this.descColor;
    }

    public final void setDescColor(@NotNull String descColor) {
        this.descColor = descColor;
    }

    @NotNull
    public final String getBorderColor() {
        return this.borderColor;
    }

    public final void setBorderColor(@NotNull String borderColor) {
        this.borderColor = borderColor;
    }

    public final int getVersion() {
        return this.version;
    }

    public final void setVersion(int i) {
        version = i;
    }

    /**
     * Maps version to a layout: 1 gives v1 or v1_small depending on smallSize, 2 and 4 to 7 give
     * the matching suffix, and 3 gives the unsuffixed layout. Any other value, such as 0 or 8,
     * falls back to v1 regardless of smallSize.
     */
    public final int getLayoutRes() {
        switch (version) {
            case 1:
                return smallSize ? R.layout.detail_ad_view_ad_admob_v1_small : R.layout.detail_ad_view_ad_admob_v1;
            case 2:
                return R.layout.detail_ad_view_ad_admob_v2;
            case 3:
                return R.layout.detail_ad_view_ad_admob;
            case 4:
                return R.layout.detail_ad_view_ad_admob_v4;
            case 5:
                return R.layout.detail_ad_view_ad_admob_v5;
            case 6:
                return R.layout.detail_ad_view_ad_admob_v6;
            case 7:
                return R.layout.detail_ad_view_ad_admob_v7;
            default:
                return R.layout.detail_ad_view_ad_admob_v1;
        }
    }
}
