/*
 * Shows the second FAQ level for one category, chosen by the integer extra first_title_index. The
 * switch sets the large icon and title for indices 0 to 4, and a matching conditional picks that
 * category's six question string ids for a vertical list. Views are inflated and checked before
 * the binding is touched, and the index is read only after setContentView. The ViewModel is wired
 * in the constructor but resolved only in onCreate, and the question adapter's click handler
 * receives the activity, the category index and the adapter.
 */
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
import com.ixvonix.lib.DrawableResourceIds;
import com.ixvonix.lib.FaqQuestionClickHandler;
import com.ixvonix.lib.FaqStoreSupplier;
import com.ixvonix.lib.FaqSecondAdapter;
import com.ixvonix.lib.FaqSecondBinding;
import com.ixvonix.lib.FaqSecondViewModel;
import com.ixvonix.lib.ViewModelFactoryProducer;
import com.ixvonix.lib.WindowInsetsHandler;
import com.norsalix.art.coloring.color.number.paint.animal.R;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class FaqSecondActivity extends BaseActivity {
    public static final int defaultIndex = 0;

    /**
     * Nothing is created when this field is set; the lazy creates the ViewModel on the first
     * getValue and returns the cached instance after that.
     */
    public final ViewModelLazy viewModel;

    public FaqSecondBinding binding;

    public FaqSecondActivity() {
        ViewModelFactoryProducer factoryProducer = new ViewModelFactoryProducer(this);
        // In ViewModelLazy's argument order, the first FaqStoreSupplier is the store producer and
        // the last, built with 1, is the creation-extras producer; the factory comes from
        // ViewModelFactoryProducer. Building this in the constructor works because no producer
        // runs until getValue, which happens in onCreate after the activity is attached.
        viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(FaqSecondViewModel.class), new FaqStoreSupplier(this, 0),
                factoryProducer, new FaqStoreSupplier(this, 1));
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated without a parent; setContentView attaches it only after every required child is
        // found.
        View root = this.getLayoutInflater().inflate(R.layout.activity_faq_second, null, false);
        // missingId tracks the current lookup so the final throw can name whichever view is
        // absent.
        int missingId = R.id.iv_close;
        AppCompatImageView ivClose = (AppCompatImageView) ViewBindings.findChildViewById(root, missingId);
        if (ivClose != null) {
            // iv_icon is required because every case of the switch below sets its image.
            missingId = R.id.iv_icon;
            AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(root, missingId);
            if (icon != null) {
                // The cast means the layout's top element must be a ConstraintLayout.
                ConstraintLayout rootView = (ConstraintLayout) root;
                missingId = R.id.rv_faq_second_list;
                RecyclerView faqSecondList = (RecyclerView) ViewBindings.findChildViewById(root, missingId);
                if (faqSecondList != null) {
                    // tv_desc must exist in the layout but is not handed to the binding.
                    missingId = R.id.tv_desc;
                    AppCompatTextView tvDesc = (AppCompatTextView) ViewBindings.findChildViewById(root, missingId);
                    if (tvDesc != null) {
                        missingId = R.id.tv_tips_title;
                        AppCompatTextView tipsTitle = (AppCompatTextView) ViewBindings.findChildViewById(root, missingId);
                        if (tipsTitle != null) {
                            missingId = R.id.tv_title;
                            AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(root, missingId);
                            if (titleText != null) {
                                this.binding = new FaqSecondBinding(rootView, ivClose, icon, faqSecondList, tipsTitle, titleText, 2);
                                this.setContentView(rootView);
                                // Defaults to -1 when the extra is absent. -1, or any value
                                // outside 0 to 4 (5 included), matches no case, so the layout's
                                // own icon and title stay and the question list is empty.
                                int titleIndex = this.getIntent().getIntExtra("first_title_index", -1);
                                FaqSecondBinding currentBinding = this.binding;
                                if (currentBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }

                                // The close listener is attached before the switch, so it works
                                // even when no category matches.
                                currentBinding.closeButton.setOnClickListener(new S(this, 20));
                                // Each case sets the large icon first, then the title from the
                                // same string used for that category's row on the first screen.
                                // For example, index 1 shows ic_subscription_payments_big and
                                // subscription_payments.
                                switch (titleIndex) {
                                    case 0:
                                        currentBinding = this.binding;
                                        if (currentBinding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }

                                        currentBinding.icon.setImageResource(DrawableResourceIds.ic_ads_rewards_big);
                                        currentBinding = this.binding;
                                        if (currentBinding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }

                                        // getText keeps any styling in the string resource, unlike
                                        // getString.
                                        currentBinding.titleText.setText(this.getResources().getText(R.string.ads_rewards));
                                        break;
                                    case 1:
                                        currentBinding = this.binding;
                                        if (currentBinding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }

                                        currentBinding.icon.setImageResource(DrawableResourceIds.ic_subscription_payments_big);
                                        currentBinding = this.binding;
                                        if (currentBinding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }

                                        currentBinding.titleText.setText(this.getResources().getText(R.string.subscription_payments));
                                        break;
                                    case 2:
                                        currentBinding = this.binding;
                                        if (currentBinding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }

                                        currentBinding.icon.setImageResource(DrawableResourceIds.ic_app_experience_big);
                                        currentBinding = this.binding;
                                        if (currentBinding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }

                                        currentBinding.titleText.setText(this.getResources().getText(R.string.app_experience));
                                        break;
                                    case 3:
                                        currentBinding = this.binding;
                                        if (currentBinding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }

                                        currentBinding.icon.setImageResource(DrawableResourceIds.ic_content_artwork_big);
                                        currentBinding = this.binding;
                                        if (currentBinding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }

                                        currentBinding.titleText.setText(this.getResources().getText(R.string.content_artwork));
                                        break;
                                    // This is the last case, so it needs no break; a case added
                                    // after it would need one on this branch.
                                    case 4:
                                        currentBinding = this.binding;
                                        if (currentBinding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }

                                        currentBinding.icon.setImageResource(DrawableResourceIds.ic_technical_issues_big);
                                        currentBinding = this.binding;
                                        if (currentBinding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }

                                        currentBinding.titleText.setText(this.getResources().getText(R.string.technical_issues));
                                }

                                // Calling getValue here makes the lazy create and cache the
                                // ViewModel if it does not exist yet.
                                FaqSecondViewModel faqViewModel = (FaqSecondViewModel) this.viewModel.getValue();
                                // Mirrors the switch above with the same index-to-category
                                // mapping: 0 ad rewards, 1 subscription, 2 app experience, 3
                                // content artwork, 4 technical issues. Any other index falls to
                                // EmptyList.INSTANCE. Each category supplies exactly six
                                // string ids in order 1 to 6. A new category needs a case in the
                                // switch and a branch here.
                                List questions = (List) (titleIndex != 0 ? (titleIndex != 1 ? (titleIndex != 2 ? (titleIndex != 3 ? (titleIndex != 4 ? EmptyList.INSTANCE
                                        : CollectionsKt.listOf(new Integer[]{Integer.valueOf(R.string.technical_issue_1), Integer.valueOf(R.string.technical_issue_2), Integer.valueOf(R.string.technical_issue_3), Integer.valueOf(R.string.technical_issue_4), Integer.valueOf(R.string.technical_issue_5), Integer.valueOf(R.string.technical_issue_6)}))
                                        : CollectionsKt.listOf(new Integer[]{Integer.valueOf(R.string.content_artwork_1), Integer.valueOf(R.string.content_artwork_2), Integer.valueOf(R.string.content_artwork_3), Integer.valueOf(R.string.content_artwork_4), Integer.valueOf(R.string.content_artwork_5), Integer.valueOf(R.string.content_artwork_6)}))
                                        : CollectionsKt.listOf(new Integer[]{Integer.valueOf(R.string.app_experience_1), Integer.valueOf(R.string.app_experience_2), Integer.valueOf(R.string.app_experience_3), Integer.valueOf(R.string.app_experience_4), Integer.valueOf(R.string.app_experience_5), Integer.valueOf(R.string.app_experience_6)}))
                                        : CollectionsKt.listOf(new Integer[]{Integer.valueOf(R.string.subscription_1), Integer.valueOf(R.string.subscription_2), Integer.valueOf(R.string.subscription_3), Integer.valueOf(R.string.subscription_4), Integer.valueOf(R.string.subscription_5), Integer.valueOf(R.string.subscription_6)}))
                                        : CollectionsKt.listOf(new Integer[]{Integer.valueOf(R.string.ad_reward_1), Integer.valueOf(R.string.ad_reward_2), Integer.valueOf(R.string.ad_reward_3), Integer.valueOf(R.string.ad_reward_4), Integer.valueOf(R.string.ad_reward_5), Integer.valueOf(R.string.ad_reward_6)}));
                                FaqSecondBinding listBinding = this.binding;
                                if (listBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }

                                // Orientation 1 is LinearLayoutManager.VERTICAL, and false means
                                // rows are not reversed. This matches the layout the first screen
                                // gets from its one-argument constructor.
                                RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, 1, false);
                                listBinding.faqList.setLayoutManager(layoutManager);
                                // The adapter receives string resource ids rather than text. For
                                // an unknown index it receives an empty list and shows no rows.
                                FaqSecondAdapter adapter = new FaqSecondAdapter(questions);
                                // The handler is given the category index along with the activity
                                // and the adapter, so one index drives the icon, title, questions
                                // and click handling.
                                adapter.clickHandler = new FaqQuestionClickHandler(this, titleIndex, adapter, 3);
                                listBinding = this.binding;
                                if (listBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }

                                listBinding.faqList.setAdapter(adapter);
                                listBinding = this.binding;
                                if (listBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }

                                this.setStateBarMargin(listBinding.titleText);
                                // This lookup goes through findViewById rather than the binding,
                                // so the layout must contain a view with id main. The insets
                                // listener is attached to it after all other setup.
                                View main = this.findViewById(R.id.main);
                                ViewCompat.setOnApplyWindowInsetsListener(main, new WindowInsetsHandler(15));
                                return;
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a required child lookup returned null. The message gives that view's
        // full resource name; for example, it ends in id/tv_desc if tv_desc is missing.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
