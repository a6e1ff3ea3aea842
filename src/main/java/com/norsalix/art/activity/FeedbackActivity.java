/*
 * Collects user feedback: a vertical list shows a fixed set of eight reasons, and a submit button
 * starts disabled. FeedbackClickHandler instances handle the close and submit views, and a
 * selection callback is set on the adapter. onCreate looks up each view, throws
 * UninitializedPropertyAccessException naming the field when a required one is missing, and loads
 * the static reasons into the adapter after clearing its selection. sendEmail builds an email
 * intent from an address, subject and body, and shows a toast when it cannot be started.
 */
package com.norsalix.art.activity;

import com.ixvonix.lib.ToastUtil;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvonix.lib.AdIdStore;
import kotlin.collections.CollectionsKt;
import com.ixvonix.lib.FeatureFlags;
import com.ixvonix.lib.FeedbackAdapter;
import com.ixvonix.lib.FeedbackClickHandler;
import com.ixvonix.lib.FeedbackReason;
import com.ixvonix.lib.FeedbackSelectionCallback;
import kotlin.Lazy;
import kotlin.LazyKt;
import com.ixvonix.lib.MultiCaseInvoker;
import com.ixvonix.lib.NetworkState;

import com.ixvonix.lib.ViewIds;
import com.norsalix.art.view.RewardNotifyView;
import com.safedk.android.utils.Logger;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import com.norsalix.art.coloring.color.number.paint.animal.R;

@SuppressLint("AppBundleLocaleChanges")
public final class FeedbackActivity extends BaseActivity {
    public RecyclerView rvList;
    public FeedbackAdapter adapter;
    public AppCompatTextView tvSubmit;
    public RewardNotifyView rewardNotify;

    public View viewRoot;

    public final Lazy deferred = LazyKt.lazy(new MultiCaseInvoker(this, 7));


    /**
     * The ACTION_SENDTO selector with a bare mailto: URI restricts resolution to apps that handle
     * mailto, while the ACTION_SEND intent carries the extras. EXTRA_EMAIL must be a String array,
     * so the single address is wrapped in one.
     */
    public final void sendEmail(String email, String subject, String content) {
        Intent selectorIntent = new Intent();
        selectorIntent.setAction(Intent.ACTION_SENDTO);
        selectorIntent.setData(Uri.parse("mailto:"));

        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        sendIntent.putExtra(Intent.EXTRA_TEXT, content);
        sendIntent.setSelector(selectorIntent);

        try {
            startActivitySafely(this, sendIntent);
        } catch (Exception e) {
            ToastUtil toastMode = ToastUtil.INSTANCE;
            ToastUtil.makeToast(R.string.toast_message_no_email_app, this, 0).show();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);

        // findViewById returns null when the layout lacks the id. The check then throws with the
        // field name, so a missing view fails here rather than inside setOnClickListener.
        View ivClose = (AppCompatImageView) this.findViewById(R.id.iv_close);
        if (ivClose == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ivClose");
            throw null;
        }
        ivClose.setOnClickListener(new FeedbackClickHandler(this, 0));

        RecyclerView itemList = (RecyclerView) this.findViewById(R.id.rv_item_list);
        this.rvList = itemList;
        if (itemList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rvList");
            throw null;
        }
        itemList.setLayoutManager(new LinearLayoutManager(this, 1, false));

        FeedbackAdapter feedbackAdapter = new FeedbackAdapter(this);
        this.adapter = feedbackAdapter;
        feedbackAdapter.selectionListener = new FeedbackSelectionCallback(this, 6);
        RecyclerView currentList = this.rvList;
        if (currentList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rvList");
            throw null;
        }
        currentList.setAdapter(feedbackAdapter);

        FeedbackAdapter currentAdapter = this.adapter;
        if (currentAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // Clearing the selection before swapping in the items keeps old selections from carrying
        // over to the new list. notifyDataSetChanged then rebinds every row.
        currentAdapter.selected.clear();
        // The adapter is given the static list, which every instance of this activity shares.
        currentAdapter.items = reasons;
        currentAdapter.notifyDataSetChanged();

        AppCompatTextView submit = (AppCompatTextView) this.findViewById(R.id.tv_submit);
        this.tvSubmit = submit;
        if (submit == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvSubmit");
            throw null;
        }
        // Submit starts disabled, and nothing in onCreate enables it.
        submit.setEnabled(false);

        boolean flagEnabled = FeatureFlags.enabled;
        this.viewRoot = findViewById(R.id.view_root);

        View submitView = this.tvSubmit;
        if (submitView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvSubmit");
            throw null;
        }
        submitView.setOnClickListener(new FeedbackClickHandler(this, 1));

        // Unlike the views above, reward_notify is stored without a null check, so this field
        // holds null if the layout lacks that id.
        this.rewardNotify = (RewardNotifyView) this.findViewById(R.id.reward_notify);

        this.findViewById(R.id.tv_reward_total_coin_count);

        this.setStateBarMargin(this.findViewById(R.id.tv_title));
    }

    // Logs the call, then starts the activity unless the intent is null.
    public static void startActivitySafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    /**
     * Eight reasons in display order; the first three take false as their second argument, and the
     * last five take true.
     */
    public static final List reasons;
    public static final String feedbackEmail;

    static {
        boolean flagEnabled = FeatureFlags.enabled;
        String email = "support@mail.example";

        feedbackEmail = email;
        FeedbackReason[] reasonArray = new FeedbackReason[8];
        reasonArray[0] = new FeedbackReason(R.string.feedback_pics_not_enough, false);
        reasonArray[1] = new FeedbackReason(R.string.feedback_pics_not_attractive, false);
        reasonArray[2] = new FeedbackReason(R.string.feedback_too_many_ads, false);
        reasonArray[3] = new FeedbackReason(R.string.feedback_no_promotional_pics, true);
        reasonArray[4] = new FeedbackReason(R.string.feedback_ad_not_reward_hint, true);
        reasonArray[5] = new FeedbackReason(R.string.feedback_crash_anr, true);
        reasonArray[6] = new FeedbackReason(R.string.feedback_progress_cannot_save, true);
        reasonArray[7] = new FeedbackReason(R.string.feedback_others, true);
        reasons = CollectionsKt.listOf(reasonArray);
    }
}
