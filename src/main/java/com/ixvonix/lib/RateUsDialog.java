/*
 * Shows a bottom-sheet rating dialog with three choices indexed 0 for bad, 1 for good and 2 for
 * excellent, plus a submit action and a close action. onCreateView inflates the layout and fails
 * fast if a required view is absent, storing the found views in a binding. onViewCreated then
 * looks up optional tagged views, selects excellent first and attaches click listeners to the
 * chosen targets. selectRating keeps the selected and visible state of the three choices
 * consistent and is the single place that redraws them. Dismissal through dismissAllowingStateLoss
 * also notifies an optional listener.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBindings;

import com.norsalix.art.coloring.color.number.paint.animal.R;
import com.norsalix.art.coloring.color.number.paint.animal.R.layout;
import com.norsalix.art.view.RobotoMediumTextView;
import com.norsalix.art.view.RobotoTextView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Fields are filled in order: binding in onCreateView, then the tag-based views in onViewCreated,
 * so none of them may be read before the view exists.
 */
public final class RateUsDialog extends BaseDialogFragment {
    public RateUsDialogBinding binding;
    public RateUsSettings rateUsSettings;
    public DismissListener dismissListener;
    /**
     * Default index 2 matches the selectRating(2) call made when the view is set up, so excellent
     * starts out selected.
     */
    public int selectedIndex = 2;
    /**
     * Views found by tag can stay null when the inflated layout has no matching tag, which is why
     * every use of them is null-checked.
     */
    public View excellentView;
    public AppCompatImageView yesCheckIcon;
    public View goodView;
    public View badView;
    public AppCompatImageView noCheckIcon;
    public AppCompatImageView messageIcon;
    public View submitView;

    /**
     * The style is set here, before the dialog is built, because a dialog fragment's style must be
     * in place before its dialog is created.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle(STYLE_NO_TITLE, R.style.BottomSheetDialog);
        configureDialog();
    }

    /**
     * Builds the binding by hand: each required id is looked up in turn, and the shared variable
     * id always holds the last id tried.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup inflate, Bundle saveOnInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(layout.dialog_rate_us_new, inflate, false);
        // Some ids, such as bg_bad, bg_excellent, iv_dividing, iv_message and view_bg, are only
        // checked for presence and not kept in the binding. A missing one still aborts inflation.
        int id = R.id.bg_bad;
        if (((LinearLayout) ViewBindings.findChildViewById(view, id)) != null) {
            id = R.id.bg_excellent;
            if (((LinearLayout) ViewBindings.findChildViewById(view, id)) != null) {
                id = R.id.iv_bad;
                AppCompatImageView iv_bad = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                if (iv_bad != null) {
                    id = R.id.iv_close;
                    AppCompatImageView iv_close = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                    if (iv_close != null) {
                        id = R.id.iv_dividing;
                        if (((AppCompatImageView) ViewBindings.findChildViewById(view, id)) != null) {
                            id = R.id.iv_excellent;
                            AppCompatImageView iv_excellent = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                            if (iv_excellent != null) {
                                id = R.id.iv_good;
                                AppCompatImageView iv_good = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                                if (iv_good != null) {
                                    id = R.id.iv_message;
                                    if (((AppCompatImageView) ViewBindings.findChildViewById(view, id)) != null) {
                                        id = R.id.tv_bad;
                                        RobotoMediumTextView tv_bad = (RobotoMediumTextView) ViewBindings.findChildViewById(view, id);
                                        if (tv_bad != null) {
                                            id = R.id.tv_excellent;
                                            RobotoMediumTextView tv_excellent = (RobotoMediumTextView) ViewBindings.findChildViewById(view, id);
                                            if (tv_excellent != null) {
                                                id = R.id.tv_good;
                                                RobotoTextView tv_good = (RobotoTextView) ViewBindings.findChildViewById(view, id);
                                                if (tv_good != null) {
                                                    id = R.id.tv_submit;
                                                    RobotoMediumTextView tv_submit = (RobotoMediumTextView) ViewBindings.findChildViewById(view, id);
                                                    if (tv_submit != null) {
                                                        id = R.id.tv_tips;
                                                        RobotoTextView tv_tips = (RobotoTextView) ViewBindings.findChildViewById(view, id);
                                                        if (tv_tips != null) {
                                                            id = R.id.tv_title;
                                                            AppCompatTextView tv_title = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                            if (tv_title != null) {
                                                                id = R.id.view_bg;
                                                                if (((AppCompatImageView) ViewBindings.findChildViewById(view, id)) != null) {
                                                                    id = R.id.view_submit;
                                                                    View view_submit = ViewBindings.findChildViewById(view, id);
                                                                    if (view_submit != null) {
                                                                        // Reached only when all fifteen lookups succeed, so
                                                                        // every view passed to the binding is non-null.
                                                                        ConstraintLayout root = (ConstraintLayout) view;
                                                                        binding = new RateUsDialogBinding(
                                                                                root,
                                                                                iv_bad,
                                                                                iv_close,
                                                                                iv_excellent,
                                                                                iv_good,
                                                                                tv_bad,
                                                                                tv_excellent,
                                                                                tv_good,
                                                                                tv_submit,
                                                                                tv_tips,
                                                                                tv_title,
                                                                                view_submit
                                                                        );
                                                                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                                                        return root;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any failed lookup falls through to here with id still set to the view that was missing,
        // so the message names the first absent resource, for example iv_close when that lookup
        // returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Every step needs the activity's resources. With no activity attached, the title, selection
     * and listeners are all left unset.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Not cancelable, so a back press or an outside touch does not dismiss it. Only the close
        // and submit listeners end it.
        setCancelable(false);
        final FragmentActivity activity = getActivity();
        if (activity != null) {
            String string = activity.getResources().getString(R.string.app_name);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            // The app name is formatted into the title string as its argument.
            binding.tvTitle.setText(activity.getResources().getString(R.string.rate_us_dialog_title, string));
            badView = binding.root.findViewWithTag("bg_bad");
            goodView = binding.root.findViewWithTag("bg_good");
            excellentView = binding.root.findViewWithTag("bg_excellent");
            // The alternative layout exposes its extra views only through tags
            if (FeatureFlags.rateUsTaggedLayout) {
                noCheckIcon = (AppCompatImageView) binding.root.findViewWithTag("iv_no_check");
                yesCheckIcon = (AppCompatImageView) binding.root.findViewWithTag("iv_yes_check");
                messageIcon = (AppCompatImageView) binding.root.findViewWithTag("iv_message");
                submitView = binding.root.findViewWithTag("view_submit");
                ((AppCompatTextView) binding.root.findViewWithTag("tv_bottom_tips")).setText(activity.getResources().getString(R.string.rate_tips_text, string));
            }
            // The initial selection is applied after the tagged views are resolved, so their state
            // is set as well.
            selectRating(2);
            // The flag picks between the background containers, found by tag and possibly null,
            // and the icons from the binding, which are never null.
            final View badView = FeatureFlags.rateUsClickBackgrounds ? this.badView : binding.iconBad;
            if (badView != null) {
                // The third argument is the rating index that this target stands for, matching the
                // indices used by selectRating.
                badView.setOnClickListener(new RatingClickListener(this, activity, 0));
            }
            final View goodView = FeatureFlags.rateUsClickBackgrounds ? this.goodView : binding.iconGood;
            if (goodView != null) {
                goodView.setOnClickListener(new RatingClickListener(this, activity, 1));
            }
            final View excellentView = FeatureFlags.rateUsClickBackgrounds ? this.excellentView : binding.iconExcellent;
            if (excellentView != null) {
                excellentView.setOnClickListener(new RatingClickListener(this, activity, 2));
            }
            // With the tagged layout, the submit target is the tagged view, which may be null.
            // Otherwise it is the submit text from the binding.
            final View submitView = FeatureFlags.rateUsTaggedLayout ? this.submitView : binding.tvSubmit;
            if (submitView != null) {
                // Action code 0 is used for submit and 1 for close, and both share one listener
                // class.
                submitView.setOnClickListener(new RateUsActionListener(this, 0));
            }
            RateUsActionListener closeListener = new RateUsActionListener(this, 1);
            binding.ivClose.setOnClickListener(closeListener);
            EventTracker tracker = AnalyticsHolder.tracker;
            // Logged on every view creation that has an activity, so a recreated view logs the
            // show event again.
            EventTracker.logSimpleEvent("rateus_window_show");
        }
    }

    /**
     * The index decides every state: rating 1 selects iconGood, goodView and tvGood, clears the
     * other two groups and hides all three check and message icons. Any value outside 0 to 2
     * leaves nothing selected.
     */
    public final void selectRating(int rating) {
        binding.iconBad.setSelected(rating == 0);
        View view = badView;
        if (view != null) {
            view.setSelected(rating == 0);
        }
        binding.tvBad.setSelected(rating == 0);
        View view2 = noCheckIcon;
        if (view2 != null) {
            // The values 0 and 8 are View.VISIBLE and View.GONE, so the no-check and message icons
            // appear only for the bad rating.
            view2.setVisibility(rating == 0 ? 0 : 8);
        }
        View view3 = messageIcon;
        if (view3 != null) {
            view3.setVisibility(rating == 0 ? 0 : 8);
        }
        binding.iconGood.setSelected(rating == 1);
        View view4 = goodView;
        if (view4 != null) {
            view4.setSelected(rating == 1);
        }
        binding.tvGood.setSelected(rating == 1);
        binding.iconExcellent.setSelected(rating == 2);
        View view5 = excellentView;
        if (view5 != null) {
            view5.setSelected(rating == 2);
        }
        View view6 = yesCheckIcon;
        if (view6 != null) {
            // The yes-check icon is shown only for excellent, so rating 1 shows no check icon at
            // all.
            view6.setVisibility(rating == 2 ? 0 : 8);
        }
        binding.tvExcellent.setSelected(rating == 2);
        // Layout is requested for every choice, selected or not, so each is measured and laid out
        // again with its new state.
        binding.iconBad.requestLayout();
        binding.iconGood.requestLayout();
        binding.iconExcellent.requestLayout();
        View view7 = badView;
        if (view7 != null) {
            view7.requestLayout();
        }
        View view8 = goodView;
        if (view8 != null) {
            view8.requestLayout();
        }
        View view9 = excellentView;
        if (view9 != null) {
            view9.requestLayout();
        }
        // The submit label changes only with the tagged layout. It is written to the binding's
        // submit text even when the click target is the tagged view.
        if (FeatureFlags.rateUsTaggedLayout) {
            Context activity = getActivity();
            if (activity == null) {
                // The selection states above are already applied when this early return leaves the
                // label as it was.
                return;
            }
            // Rating 0 shows the feedback title string, and ratings 1 and 2 show the submit
            // string.
            String string = rating == 0 ? activity.getResources().getString(R.string.settings_title_feedback) : activity.getResources().getString(R.string.feedback_submit);
            Intrinsics.checkNotNull(string);
            binding.tvSubmit.setText(string);
        }
    }

    /**
     * The listener is called after the base dismissal and only when one has been set.
     */
    @Override
    public void dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss();
        DismissListener listener = dismissListener;
        if (listener != null) {
            listener.onDismiss();
        }
    }
}
