/*
 * Builds the first FAQ screen: a vertical list of six category rows, each an icon resource with a
 * localized title, plus a close button. onCreate inflates the layout by hand and looks up each
 * required child by id. Only when all five exist does it build the binding, set it as content and
 * wire the list; otherwise the first missing child ends in a NullPointerException naming it. The
 * titles list is filled once in onCreate and handed to the adapter, whose click handler receives
 * this activity and the adapter.
 */
package com.norsalix.art.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.facebook.internal.S;
import com.ixvonix.lib.DrawableResourceIds;
import com.ixvonix.lib.FaqAdapter;
import com.ixvonix.lib.FaqClickHandler;
import com.ixvonix.lib.FaqFirstBinding;
import com.ixvonix.lib.FaqItem;
import com.ixvonix.lib.WindowInsetsHandler;
import com.norsalix.art.coloring.color.number.paint.animal.R;
import com.norsalix.art.view.RobotoTextView;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class FaqFirstActivity extends BaseActivity {
    public static final int initialIndex = 0;

    /**
     * Holds the category rows in display order; the adapter is given this same list, so it is
     * filled before the adapter is built.
     */
    public final ArrayList titles = new ArrayList<>();
    public FaqFirstBinding binding;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated with no parent and without attaching, so the root is added to the window only
        // by setContentView below.
        View root = this.getLayoutInflater().inflate(R.layout.activity_faq_first, null, false);
        // missingId always holds the id of the lookup in progress. When a lookup returns null the
        // nested ifs are skipped, and the final throw uses this id to name the absent view.
        int missingId = R.id.iv_close;
        AppCompatImageView ivClose = (AppCompatImageView) ViewBindings.findChildViewById(root, missingId);
        if (ivClose != null) {
            ConstraintLayout rootView = (ConstraintLayout) root;
            missingId = R.id.rv_faq_list;
            RecyclerView rvFaq = (RecyclerView) ViewBindings.findChildViewById(root, missingId);
            if (rvFaq != null) {
                missingId = R.id.tv_tips_desc;
                RobotoTextView tvTipsDesc = (RobotoTextView) ViewBindings.findChildViewById(root, missingId);
                // tv_tips_desc and tv_tips_title are not passed to the binding, but they must
                // still exist in the layout or onCreate throws.
                if (tvTipsDesc != null) {
                    missingId = R.id.tv_tips_title;
                    AppCompatTextView tvTipsTitle = (AppCompatTextView) ViewBindings.findChildViewById(root, missingId);
                    if (tvTipsTitle != null) {
                        missingId = R.id.tv_title;
                        AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(root, missingId);
                        if (tvTitle != null) {
                            this.binding = new FaqFirstBinding(rootView, ivClose, rootView, rvFaq, tvTitle, 1);
                            this.setContentView(rootView);
                            FaqFirstBinding currentBinding = this.binding;
                            if (currentBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }

                            // Insets handling is attached to the binding's root, the same
                            // ConstraintLayout that was just set as content.
                            ViewCompat.setOnApplyWindowInsetsListener(currentBinding.root, new WindowInsetsHandler(14));
                            // Order matters: positions 0 to 4 line up with the first_title_index
                            // values that FaqSecondActivity maps to ad rewards, subscription, app
                            // experience, content artwork and technical issues. The sixth row,
                            // others, has no case there.
                            ArrayList list = this.titles;
                            list.add(new FaqItem(
                                    DrawableResourceIds.ic_ads_rewards,
                                    this.getResources().getText(R.string.ads_rewards).toString())
                            );
                            list.add(new FaqItem(
                                    DrawableResourceIds.ic_subscription_payments,
                                    this.getResources().getText(R.string.subscription_payments).toString())
                            );
                            list.add(new FaqItem(
                                    DrawableResourceIds.ic_app_experience,
                                    this.getResources().getText(R.string.app_experience).toString())
                            );
                            list.add(new FaqItem(
                                    DrawableResourceIds.ic_content_artwork,
                                    this.getResources().getText(R.string.content_artwork).toString())
                            );
                            list.add(new FaqItem(
                                    DrawableResourceIds.ic_technical_issues,
                                    this.getResources().getText(R.string.technical_issues).toString())
                            );
                            list.add(new FaqItem(
                                    DrawableResourceIds.ic_others,
                                    this.getResources().getText(R.string.feedback_others).toString())
                            );

                            currentBinding = this.binding;
                            if (currentBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }

                            currentBinding.closeButton.setOnClickListener(new S(this, 19));
                            currentBinding = this.binding;
                            if (currentBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }

                            // The one-argument LinearLayoutManager lays rows out vertically.
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                            currentBinding.faqList.setLayoutManager(linearLayoutManager);

                            FaqAdapter adapter = new FaqAdapter(this.titles);
                            // The handler is set before setAdapter, so it is in place before any
                            // row is bound.
                            adapter.clickHandler = new FaqClickHandler(19, this, adapter);
                            currentBinding = this.binding;
                            if (currentBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }

                            currentBinding.faqList.setAdapter(adapter);
                            currentBinding = this.binding;
                            if (currentBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }

                            this.setStateBarMargin(currentBinding.titleText);
                            return;
                        }
                    }
                }
            }
        }

        // Reached only when one of the five lookups returned null. getResourceName turns the
        // stored id into its full package:id/name form; for example, a missing tv_title yields a
        // message ending in id/tv_title.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
