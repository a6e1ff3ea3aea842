/*
 * Shows a theme picker screen for one theme whose name comes from the launching intent. onCreate
 * inflates the layout, looks up each required child view one by one, and builds a
 * SelectThemeBinding from them; the first missing view aborts with an exception naming its
 * resource. After binding, it reveals only the title view that matches the theme name and passes
 * that name to the close and choose click handlers. The choose handler also receives the skin
 * theme data and the SkinManager instance. The view model is created lazily and is first forced
 * into existence during onCreate.
 */
package com.norsalix.art.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.os.BundleKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBindings;

import com.ixvonix.lib.AnalyticsHolder;
import com.ixvonix.lib.ChooseClickListener;
import com.ixvonix.lib.CloseClickListener;
import com.ixvonix.lib.EventTracker;
import com.ixvonix.lib.SelectThemeBinding;
import com.ixvonix.lib.SelectThemeFactoryProvider;
import com.ixvonix.lib.SelectThemeOwnerProvider;
import com.ixvonix.lib.SkinManager;
import com.ixvonix.lib.ThemeViewModel;
import com.norsalix.art.activity.fragment.SkinThemeData;
import com.norsalix.art.coloring.color.number.paint.animal.R;
import com.norsalix.art.view.RobotoMediumTextView;

import kotlin.Pair;
import kotlin.jvm.internal.Reflection;

/**
 * Builds its view hierarchy by hand instead of through a generated inflate helper, so the view-ID
 * checks below are the only guard against a layout that lacks a required view.
 */
public final class SelectThemeActivity extends HideNavigationBarActivity {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Created on the first getValue() call, not in the constructor; the activity must exist before
     * that call.
     */
    public final ViewModelLazy viewModel;
    public SelectThemeBinding binding;

    public SelectThemeActivity() {
        super();
        final SelectThemeFactoryProvider factory = new SelectThemeFactoryProvider(this);
        final SelectThemeOwnerProvider ownerProvider1 = new SelectThemeOwnerProvider(this, 0);
        final SelectThemeOwnerProvider ownerProvider2 = new SelectThemeOwnerProvider(this, 1);
        // ViewModelLazy takes the view-model class, a store producer, a factory producer and an
        // extras producer, in that order; here the two owner providers (indexes 0 and 1) fill the
        // store and extras slots around the factory.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ThemeViewModel.class), ownerProvider1, factory, ownerProvider2);
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and attachToRoot false, so the view gets its parent only when
        // setContentView is called below.
        final View root = this.getLayoutInflater().inflate(R.layout.activity_select_theme, null, false);

        // Each child view is looked up in turn; the first one missing from the layout is reported below
        int missingId = R.id.iv_close;
        final AppCompatImageView ivClose = (AppCompatImageView) ViewBindings.findChildViewById(root, missingId);
        if (ivClose != null) {
            missingId = R.id.iv_title_aurora_plume;
            final AppCompatImageView ivTitleAuroraPlume = (AppCompatImageView) ViewBindings.findChildViewById(root, missingId);
            if (ivTitleAuroraPlume != null) {
                missingId = R.id.iv_title_grove;
                final AppCompatImageView ivTitleGrove = (AppCompatImageView) ViewBindings.findChildViewById(root, missingId);
                if (ivTitleGrove != null) {
                    missingId = R.id.iv_title_sky;
                    final AppCompatImageView ivTitleSky = (AppCompatImageView) ViewBindings.findChildViewById(root, missingId);
                    if (ivTitleSky != null) {
                        // The layout's root view must be a ConstraintLayout, or this cast throws
                        // ClassCastException before any further lookup.
                        final ConstraintLayout rootLayout = (ConstraintLayout) root;
                        missingId = R.id.tv_choose;
                        final RobotoMediumTextView tvChoose = (RobotoMediumTextView) ViewBindings.findChildViewById(root, missingId);
                        if (tvChoose != null) {
                            missingId = R.id.tv_title_beach;
                            final AppCompatTextView tvTitleBeach = (AppCompatTextView) ViewBindings.findChildViewById(root, missingId);
                            if (tvTitleBeach != null) {
                                // The root layout is passed twice because the binding keeps it
                                // both as its root and as a named child field.
                                this.binding = new SelectThemeBinding(rootLayout, ivClose, ivTitleAuroraPlume, ivTitleGrove, ivTitleSky, rootLayout, tvChoose, tvTitleBeach);
                                this.setContentView(rootLayout);

                                String stringExtra = this.getIntent().getStringExtra("extra_theme_type");
                                // A missing extra falls back to "Mystic Bloom", which matches none
                                // of the four title checks below, so no title view is revealed for
                                // it.
                                if (stringExtra == null) {
                                    stringExtra = "Mystic Bloom";
                                }

                                final SkinManager skinManager = SkinManager.Companion.getInstance();

                                // Reading the value here forces the lazy view model to be created
                                // once the activity is attached.
                                final ThemeViewModel value1 = (ThemeViewModel) viewModel.getValue();

                                final SkinThemeData themeData = ThemeViewModel.getSkinThemeData(this);

                                stringExtra.equals("Mystic Bloom");

                                // Each check compares the theme name exactly and case-sensitively,
                                // and at most one can match; an unknown name such as "beach"
                                // reveals no title, yet still gets both click handlers and the
                                // analytics event.
                                if (stringExtra.equals("Beach")) {
                                    ((AppCompatTextView) this.binding.tvTitleBeach).setVisibility(0);
                                }

                                if (stringExtra.equals("Elven Grove")) {
                                    ((AppCompatImageView) this.binding.ivTitleGrove).setVisibility(0);
                                }

                                if (stringExtra.equals("Starry Sky")) {
                                    ((AppCompatImageView) this.binding.ivTitleSky).setVisibility(0);
                                }

                                if (stringExtra.equals("Aurora Plume")) {
                                    ((AppCompatImageView) this.binding.ivTitleAuroraPlume).setVisibility(0);
                                }

                                ((AppCompatImageView) this.binding.ivClose).setOnClickListener((View.OnClickListener) new CloseClickListener(1, stringExtra, this));
                                ((RobotoMediumTextView) this.binding.tvChoose).setOnClickListener((View.OnClickListener) new ChooseClickListener(stringExtra, themeData, skinManager, this));

                                final EventTracker eventTracker = AnalyticsHolder.tracker;
                                // Logs the resolved theme name under the key "type"; for a launch
                                // without the extra, the logged value is "Mystic Bloom".
                                EventTracker.logEvent(BundleKt.bundleOf(new Pair("type", stringExtra)), "Theme_Module_UI_onCreate");
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; missingId still holds that view's ID, because
        // each ID is stored just before its lookup.
        final String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
