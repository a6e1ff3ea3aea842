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
import com.ixvonix.lib.DrawableIds;
import com.ixvonix.lib.FaqAdapter;
import com.ixvonix.lib.FaqClickHandler;
import com.ixvonix.lib.FaqFirstBinding;
import com.ixvonix.lib.FaqItem;
import com.ixvonix.lib.LayoutIds;
import com.ixvonix.lib.NullChecks;
import com.ixvonix.lib.StringIds;
import com.ixvonix.lib.ViewIds;
import com.ixvonix.lib.WindowInsetsHandler;
import com.norsalix.art.view.RobotoTextView;

import java.util.ArrayList;

/**
 * Top-level FAQ screen listing six categories with an icon and a title each.
 */
public final class FaqFirstActivity extends BaseActivity {
    public static final int INITIAL_INDEX = 0;

    public final ArrayList items = new ArrayList<>();
    public FaqFirstBinding binding;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View root = this.getLayoutInflater().inflate(LayoutIds.activity_faq_first, null, false);
        // missingId always holds the id of the view being looked up, so a failed lookup at any
        // depth reports that exact view.
        int missingId = ViewIds.iv_close;
        AppCompatImageView ivClose = (AppCompatImageView) ViewBindings.a(missingId, root);
        if (ivClose != null) {
            // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException
            // before any view is checked.
            ConstraintLayout rootView = (ConstraintLayout) root;
            missingId = ViewIds.rv_faq_list;
            RecyclerView rvFaq = (RecyclerView) ViewBindings.a(missingId, root);
            if (rvFaq != null) {
                missingId = ViewIds.tv_tips_desc;
                // This view must exist like the others; if it is absent, onCreate throws instead
                // of showing the screen.
                RobotoTextView tvTipsDesc = (RobotoTextView) ViewBindings.a(missingId, root);
                if (tvTipsDesc != null) {
                    missingId = ViewIds.tv_tips_title;
                    AppCompatTextView tvTipsTitle = (AppCompatTextView) ViewBindings.a(missingId, root);
                    if (tvTipsTitle != null) {
                        missingId = ViewIds.tv_title;
                        AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.a(missingId, root);
                        if (tvTitle != null) {
                            this.binding = new FaqFirstBinding(rootView, ivClose, rootView, rvFaq, tvTitle, 1);
                            // The content view is set only after every required view has been
                            // found, so a broken layout never reaches the screen.
                            this.setContentView(rootView);
                            FaqFirstBinding currentBinding = this.binding;
                            if (currentBinding == null) {
                                NullChecks.throwUninitialized("binding");
                                throw null;
                            }

                            ViewCompat.setOnApplyWindowInsetsListener(currentBinding.root, new WindowInsetsHandler(14));
                            // List order gives each category its position. FaqSecondActivity's
                            // index cases 0–4 use the same icons and titles in this same order, so
                            // keep both in step; the sixth entry, index 5, has no case there.
                            ArrayList list = this.items;
                            list.add(new FaqItem(
                                    DrawableIds.ic_ads_rewards,
                                    this.getResources().getText(StringIds.ads_rewards).toString())
                            );
                            list.add(new FaqItem(
                                    DrawableIds.ic_subscription_payments,
                                    this.getResources().getText(StringIds.subscription_payments).toString())
                            );
                            list.add(new FaqItem(
                                    DrawableIds.ic_app_experience,
                                    this.getResources().getText(StringIds.app_experience).toString())
                            );
                            list.add(new FaqItem(
                                    DrawableIds.ic_content_artwork,
                                    this.getResources().getText(StringIds.content_artwork).toString())
                            );
                            list.add(new FaqItem(
                                    DrawableIds.ic_technical_issues,
                                    this.getResources().getText(StringIds.technical_issues).toString())
                            );
                            list.add(new FaqItem(
                                    DrawableIds.ic_others,
                                    this.getResources().getText(StringIds.feedback_others).toString())
                            );

                            currentBinding = this.binding;
                            if (currentBinding == null) {
                                NullChecks.throwUninitialized("binding");
                                throw null;
                            }

                            currentBinding.closeButton.setOnClickListener(new S(this, 19));
                            currentBinding = this.binding;
                            if (currentBinding == null) {
                                NullChecks.throwUninitialized("binding");
                                throw null;
                            }

                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager();
                            currentBinding.faqList.setLayoutManager(linearLayoutManager);

                            FaqAdapter adapter = new FaqAdapter(this.items);
                            adapter.clickHandler = new FaqClickHandler(19, this, adapter);
                            currentBinding = this.binding;
                            if (currentBinding == null) {
                                NullChecks.throwUninitialized("binding");
                                throw null;
                            }

                            // The list was fully built above, so the adapter starts with all six
                            // entries.
                            currentBinding.faqList.setAdapter(adapter);
                            currentBinding = this.binding;
                            if (currentBinding == null) {
                                NullChecks.throwUninitialized("binding");
                                throw null;
                            }

                            this.setStateBarMargin(currentBinding.titleText);
                            return;
                        }
                    }
                }
            }
        }

        // Only reached when a lookup returned null. With tv_title missing, for example, the
        // message ends in that view's full resource name, such as "<package>:id/tv_title".
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
