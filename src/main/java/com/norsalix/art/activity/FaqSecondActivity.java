package com.norsalix.art.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.facebook.internal.S;
import com.ixvonix.lib.CollectionGuards;
import com.ixvonix.lib.DrawableIds;
import com.ixvonix.lib.EmptyListHolder;
import com.ixvonix.lib.FaqQuestionClickHandler;
import com.ixvonix.lib.FaqSecondAdapter;
import com.ixvonix.lib.FaqSecondBinding;
import com.ixvonix.lib.FaqSecondViewModel;
import com.ixvonix.lib.KotlinClasses;
import com.ixvonix.lib.LayoutIds;
import com.ixvonix.lib.NullChecks;
import com.ixvonix.lib.StringIds;
import com.ixvonix.lib.ViewIds;
import com.ixvonix.lib.ViewModelFactoryProducer;
import com.ixvonix.lib.ViewModelOwnerProducer;
import com.ixvonix.lib.WindowInsetsHandler;

import java.util.List;

/**
 * Second FAQ level: shows one category's large icon, title and six question strings, picked by the
 * "first_title_index" extra.
 */
public final class FaqSecondActivity extends BaseActivity {
    public static final int DEFAULT_INDEX = 0;

    public final ViewModelLazy viewModel;

    public FaqSecondBinding binding;

    /**
     * The view model is only described here; it is created on the first getValue(), which happens
     * in onCreate after the layout is bound.
     */
    public FaqSecondActivity() {
        ViewModelFactoryProducer factoryProducer = new ViewModelFactoryProducer(this);
        viewModel = new ViewModelLazy<>(KotlinClasses.of(FaqSecondViewModel.class), new ViewModelOwnerProducer(this, 0),
                factoryProducer, new ViewModelOwnerProducer(this, 1));
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View root = this.getLayoutInflater().inflate(LayoutIds.activity_faq_second, null, false);
        // missingId always tracks the view being looked up, so the exception at the end names the
        // one that was missing.
        int missingId = ViewIds.iv_close;
        AppCompatImageView ivClose = (AppCompatImageView) ViewBindings.a(missingId, root);
        if (ivClose != null) {
            missingId = ViewIds.iv_icon;
            AppCompatImageView icon = (AppCompatImageView) ViewBindings.a(missingId, root);
            if (icon != null) {
                // The layout root must be a ConstraintLayout, or this cast throws
                // ClassCastException.
                ConstraintLayout rootView = (ConstraintLayout) root;
                missingId = ViewIds.rv_faq_second_list;
                RecyclerView faqSecondList = (RecyclerView) ViewBindings.a(missingId, root);
                if (faqSecondList != null) {
                    missingId = ViewIds.tv_desc;
                    AppCompatTextView tvDesc = (AppCompatTextView) ViewBindings.a(missingId, root);
                    if (tvDesc != null) {
                        missingId = ViewIds.tv_tips_title;
                        AppCompatTextView tipsTitle = (AppCompatTextView) ViewBindings.a(missingId, root);
                        if (tipsTitle != null) {
                            missingId = ViewIds.tv_title;
                            AppCompatTextView titleText = (AppCompatTextView) ViewBindings.a(missingId, root);
                            if (titleText != null) {
                                this.binding = new FaqSecondBinding(rootView, ivClose, icon, faqSecondList, tipsTitle, titleText, 2);
                                // The content view is set only after all six required views were
                                // found.
                                this.setContentView(rootView);
                                // Defaults to -1 when the extra is absent. -1, 5 or any other
                                // value outside 0–4 matches no case below. The icon and title keep
                                // their layout values, and the question list comes out empty.
                                int titleIndex = this.getIntent().getIntExtra("first_title_index", -1);
                                FaqSecondBinding currentBinding = this.binding;
                                if (currentBinding == null) {
                                    NullChecks.throwUninitialized("binding");
                                    throw null;
                                }

                                currentBinding.closeButton.setOnClickListener(new S(this, 20));
                                // Indexes 0–4 follow the category order built in FaqFirstActivity.
                                // There is no default branch, and case 4 is last, so it needs no
                                // break.
                                switch (titleIndex) {
                                    case 0:
                                        currentBinding = this.binding;
                                        if (currentBinding == null) {
                                            NullChecks.throwUninitialized("binding");
                                            throw null;
                                        }

                                        currentBinding.icon.setImageResource(DrawableIds.ic_ads_rewards_big);
                                        currentBinding = this.binding;
                                        if (currentBinding == null) {
                                            NullChecks.throwUninitialized("binding");
                                            throw null;
                                        }

                                        currentBinding.titleText.setText(this.getResources().getText(StringIds.ads_rewards));
                                        break;
                                    case 1:
                                        currentBinding = this.binding;
                                        if (currentBinding == null) {
                                            NullChecks.throwUninitialized("binding");
                                            throw null;
                                        }

                                        currentBinding.icon.setImageResource(DrawableIds.ic_subscription_payments_big);
                                        currentBinding = this.binding;
                                        if (currentBinding == null) {
                                            NullChecks.throwUninitialized("binding");
                                            throw null;
                                        }

                                        currentBinding.titleText.setText(this.getResources().getText(StringIds.subscription_payments));
                                        break;
                                    case 2:
                                        currentBinding = this.binding;
                                        if (currentBinding == null) {
                                            NullChecks.throwUninitialized("binding");
                                            throw null;
                                        }

                                        currentBinding.icon.setImageResource(DrawableIds.ic_app_experience_big);
                                        currentBinding = this.binding;
                                        if (currentBinding == null) {
                                            NullChecks.throwUninitialized("binding");
                                            throw null;
                                        }

                                        currentBinding.titleText.setText(this.getResources().getText(StringIds.app_experience));
                                        break;
                                    case 3:
                                        currentBinding = this.binding;
                                        if (currentBinding == null) {
                                            NullChecks.throwUninitialized("binding");
                                            throw null;
                                        }

                                        currentBinding.icon.setImageResource(DrawableIds.ic_content_artwork_big);
                                        currentBinding = this.binding;
                                        if (currentBinding == null) {
                                            NullChecks.throwUninitialized("binding");
                                            throw null;
                                        }

                                        currentBinding.titleText.setText(this.getResources().getText(StringIds.content_artwork));
                                        break;
                                    case 4:
                                        currentBinding = this.binding;
                                        if (currentBinding == null) {
                                            NullChecks.throwUninitialized("binding");
                                            throw null;
                                        }

                                        currentBinding.icon.setImageResource(DrawableIds.ic_technical_issues_big);
                                        currentBinding = this.binding;
                                        if (currentBinding == null) {
                                            NullChecks.throwUninitialized("binding");
                                            throw null;
                                        }

                                        currentBinding.titleText.setText(this.getResources().getText(StringIds.technical_issues));
                                }

                                // Reading the value forces the lazy view model to be created at
                                // this point.
                                FaqSecondViewModel faqViewModel = (FaqSecondViewModel) this.viewModel.getValue();
                                // Mirrors the switch above with the same index-to-category
                                // mapping: 0 ad rewards, 1 subscription, 2 app experience, 3
                                // content artwork, 4 technical issues. Any other index falls to
                                // EmptyListHolder.INSTANCE. Each category supplies exactly six
                                // string ids in order 1 to 6. A new category needs a case in the
                                // switch and a branch here.
                                List questions = (List) (titleIndex != 0 ? (titleIndex != 1 ? (titleIndex != 2 ? (titleIndex != 3 ? (titleIndex != 4 ? EmptyListHolder.INSTANCE
                                        : CollectionGuards.listOf(new Integer[]{Integer.valueOf(StringIds.technical_issue_1), Integer.valueOf(StringIds.technical_issue_2), Integer.valueOf(StringIds.technical_issue_3), Integer.valueOf(StringIds.technical_issue_4), Integer.valueOf(StringIds.technical_issue_5), Integer.valueOf(StringIds.technical_issue_6)}))
                                        : CollectionGuards.listOf(new Integer[]{Integer.valueOf(StringIds.content_artwork_1), Integer.valueOf(StringIds.content_artwork_2), Integer.valueOf(StringIds.content_artwork_3), Integer.valueOf(StringIds.content_artwork_4), Integer.valueOf(StringIds.content_artwork_5), Integer.valueOf(StringIds.content_artwork_6)}))
                                        : CollectionGuards.listOf(new Integer[]{Integer.valueOf(StringIds.app_experience_1), Integer.valueOf(StringIds.app_experience_2), Integer.valueOf(StringIds.app_experience_3), Integer.valueOf(StringIds.app_experience_4), Integer.valueOf(StringIds.app_experience_5), Integer.valueOf(StringIds.app_experience_6)}))
                                        : CollectionGuards.listOf(new Integer[]{Integer.valueOf(StringIds.subscription_1), Integer.valueOf(StringIds.subscription_2), Integer.valueOf(StringIds.subscription_3), Integer.valueOf(StringIds.subscription_4), Integer.valueOf(StringIds.subscription_5), Integer.valueOf(StringIds.subscription_6)}))
                                        : CollectionGuards.listOf(new Integer[]{Integer.valueOf(StringIds.ad_reward_1), Integer.valueOf(StringIds.ad_reward_2), Integer.valueOf(StringIds.ad_reward_3), Integer.valueOf(StringIds.ad_reward_4), Integer.valueOf(StringIds.ad_reward_5), Integer.valueOf(StringIds.ad_reward_6)}));
                                FaqSecondBinding listBinding = this.binding;
                                if (listBinding == null) {
                                    NullChecks.throwUninitialized("binding");
                                    throw null;
                                }

                                // Orientation 1 is vertical in RecyclerView's LinearLayoutManager,
                                // and false keeps items in normal top-to-bottom order.
                                RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(1, false);
                                listBinding.faqList.setLayoutManager(layoutManager);
                                FaqSecondAdapter adapter = new FaqSecondAdapter(questions);
                                // The handler gets the same titleIndex that chose the list, so the
                                // index and the questions shown always match.
                                adapter.clickHandler = new FaqQuestionClickHandler(this, titleIndex, adapter, 3);
                                listBinding = this.binding;
                                if (listBinding == null) {
                                    NullChecks.throwUninitialized("binding");
                                    throw null;
                                }

                                listBinding.faqList.setAdapter(adapter);
                                listBinding = this.binding;
                                if (listBinding == null) {
                                    NullChecks.throwUninitialized("binding");
                                    throw null;
                                }

                                this.setStateBarMargin(listBinding.tvTitle);
                                // Looked up after setContentView; findViewById returns null if the
                                // layout has no view with this id.
                                View main = this.findViewById(ViewIds.main);
                                ViewCompat.setOnApplyWindowInsetsListener(main, new WindowInsetsHandler(15));
                                return;
                            }
                        }
                    }
                }
            }
        }

        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
