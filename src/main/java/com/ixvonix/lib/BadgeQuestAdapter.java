/*
 * Adapts a paged list of PaintingTaskBrief items into a RecyclerView with one extra header row at
 * position 0, so every list position is shifted by one. The header is bound from questData: title,
 * description, completion progress and up to two reward buttons. Each task row starts a coroutine
 * on the default dispatcher that resolves the row from questData and its item. These jobs are kept
 * per view holder, cancelled when the holder is rebound, and all cancelled when the adapter leaves
 * its RecyclerView. Nothing in a row is filled from quest data until questData is set.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.norsalix.art.model.PaintingTaskBrief;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;
import kotlin.jvm.internal.Intrinsics;
import com.norsalix.art.coloring.color.number.paint.animal.R;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class BadgeQuestAdapter extends PagingAdapterBase {
    public final Context context;
    public final boolean showHeader;
    /**
     * Handed to the header view holder when it is created. Assigning a new holder here later does
     * not reach a header that already exists.
     */
    public CallbackHolder listener;
    public final boolean sticky = true;
    /**
     * While this is null, onBindViewHolder leaves both the header and the task rows as the base
     * class bound them.
     */
    public CoroutineFrame questData;
    /**
     * Weak keys let holders that the RecyclerView drops leave this map. The values are live jobs
     * that may need cancelling.
     */
    private final Map<RecyclerView.ViewHolder, Job> taskJobs = new WeakHashMap<>();

    public BadgeQuestAdapter(Context context, BadgeQuestTaskListener setQuestData, boolean showNextBadge) {
        super(
                context,
                false,
                true,
                true,
                true,
                false,
                0,
                false,
                0,
                setQuestData,
                false,
                null,
                true,
                4512
        );
        this.context = context;
        this.showHeader = showNextBadge;
    }

    @Override
    public final int getItemCount() {
        // Adds one row for the header, so an empty list still yields a count of 1.
        return super.getItemCount() + 1;
    }

    @Override
    public final PaintingTaskBrief getItem(int position) {
        // Maps adapter position 1 to list index 0. Position 0 is the header and reaches its holder
        // through view type 27, not through this method.
        return (PaintingTaskBrief) super.getItem(position - 1);
    }

    @Override
    public final int getItemViewType(int position) {
        // 27 is the header type that onCreateViewHolder matches below.
        return position == 0 ? 27 : super.getItemViewType(position);
    }

    @Override
    public final boolean isSticky() {
        return this.sticky;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        int layoutId;
        Context context = this.context;
        switch (viewType) {
            case 2:
            case 3:
                layoutId = R.layout.layout_badge_quest_task_item;
                View view = LayoutInflater.from(context).inflate(layoutId, parent, false);
                // Types 2 and 3 share one layout and differ only in this flag: 3 gives 1, 2 gives
                // 0.
                int historyFlag = viewType == 3 ? 1 : 0;
                Intrinsics.checkNotNull(view);
                return new BadgeQuestTaskViewHolder(view, this.taskItemListener, historyFlag);
            case 27:
                layoutId = R.layout.layout_badge_quest_detail_header;
                View view2 = LayoutInflater.from(context).inflate(layoutId, parent, false);
                Intrinsics.checkNotNull(view2);
                return new BadgeQuestHeaderViewHolder(view2, this.showHeader, this.listener);
            default:
                return super.onCreateViewHolder(parent, viewType);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // The base bind runs first, so everything below overrides what it set on the same holder.
        super.onBindViewHolder(viewHolder, position);
        if (viewHolder instanceof BadgeQuestHeaderViewHolder) {
            CoroutineFrame data = this.questData;
            if (data != null) {
                BadgeQuestHeaderViewHolder holder = (BadgeQuestHeaderViewHolder) viewHolder;
                holder.questId = data.id;
                // Image loads are skipped when the context is no longer valid, but the texts and
                // progress are still set.
                if (ContextUtils.isContextValid(holder.itemView.getContext())) {
                    Glide.with(holder.itemView.getContext()).load(data.imageUrl).into(holder.badgeImageView);
                    Glide.with(holder.itemView.getContext()).load(data.imageUrl).into(holder.headerImageView);
                }
                holder.titleView.setText(data.title);
                holder.descriptionView.setText(data.description);
                // For example, with 3 of 8 tasks completed the bar gets max 8 and progress 3, the
                // count reads "3", and the total is the over_n string formatted with 8.
                int size = data.getCompletedTasks().size();
                int size2 = data.getTasks().size();
                ProgressBar progressBar = holder.progressBar;
                progressBar.setMax(size2);
                progressBar.setProgress(size);
                holder.progressText.setText(String.valueOf(size));
                String string = holder.itemView.getContext().getString(R.string.over_n, Integer.valueOf(size2));
                holder.totalText.setText(string);
                boolean flagEnabled = FeatureFlags.enabled;
                boolean exchange = data.isCompleted();
                // A completed quest hides the in-progress view. An open one shows it.
                holder.inProgressView.setVisibility(exchange ? View.GONE : View.VISIBLE);
                View view = holder.headerDivider;
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                }
                View vDivider = holder.divider;
                if (vDivider != null) {
                    vDivider.setVisibility(View.VISIBLE);
                }
                // The button appears only when the reward count is positive. It is enabled only
                // when the quest is completed and firstRewardClaimed is 0. For example, completed
                // with claimed 0 gives claim true and a listener for reward 0, while claimed 1
                // shows the button disabled.
                if (data.firstRewardCount > 0) {
                    int claimed = data.firstRewardClaimed;
                    boolean exchange2 = claimed != 0;
                    boolean claim = exchange && !exchange2;
                    holder.firstRewardButton.setVisibility(View.VISIBLE);
                    holder.firstRewardButton.setEnabled(claim);
                    holder.firstRewardIcon.setEnabled(claim);
                    holder.firstRewardText.setEnabled(claim);
                    holder.firstRewardText.setText(holder.itemView.getContext().getString(R.string.multiply_n, Integer.valueOf(data.firstRewardCount)));
                    if (claim) {
                        holder.firstRewardButton.setOnClickListener(new RewardClickListener(holder, data, 0));
                    }
                } else {
                    holder.firstRewardButton.setVisibility(View.GONE);
                }
                // Same rule as the first reward, applied to the second reward's count and claim
                // flag, with reward index 1.
                if (data.secondRewardCount > 0) {
                    int claimed2 = data.secondRewardClaimed;
                    boolean exchange3 = claimed2 != 0;
                    boolean claim2 = exchange && !exchange3;
                    holder.secondRewardButton.setVisibility(View.VISIBLE);
                    holder.secondRewardButton.setEnabled(claim2);
                    holder.secondRewardIcon.setEnabled(claim2);
                    holder.secondRewardText.setEnabled(claim2);
                    holder.secondRewardText.setText(holder.itemView.getContext().getString(R.string.multiply_n, Integer.valueOf(data.secondRewardCount)));
                    if (claim2) {
                        holder.secondRewardButton.setOnClickListener(new RewardClickListener(holder, data, 1));
                    }
                } else {
                    holder.secondRewardButton.setVisibility(View.GONE);
                }
                View otherBadgeView = holder.otherBadgeView;
                Intrinsics.checkNotNullExpressionValue(otherBadgeView, "otherBadgeView");
                // The event is logged only when an invisible view turns visible, so rebinding the
                // same holder while it already shows the view does not log again.
                if (otherBadgeView.getVisibility() != View.VISIBLE && holder.showNextBadge) {
                    otherBadgeView.setVisibility(View.VISIBLE);
                    EventTracker.logSimpleEvent("ViewOtherBadgeTask_Show");
                }
                otherBadgeView.setOnClickListener(new OtherBadgeClickListener(holder, 0));
            }
        } else if (viewHolder instanceof BadgeQuestTaskViewHolder) {
            // Cancels the job from this holder's previous bind, so that work for an old item
            // cannot finish into a recycled row.
            Job previous = this.taskJobs.remove(viewHolder);
            if (previous != null) {
                previous.cancel((CancellationException) null);
            }
            CoroutineFrame data2 = this.questData;
            if (data2 != null) {
                BadgeQuestTaskViewHolder task = (BadgeQuestTaskViewHolder) viewHolder;
                // getItem subtracts one, so this is list index position - 1.
                PaintingTaskBrief item = this.getItem(position);
                if (item != null) {
                    // Each bind gets its own scope with a fresh Job that is not tied to any
                    // lifecycle. The only handle on it is the entry stored in taskJobs.
                    CoroutineScope scope = CoroutineScopeKt.CoroutineScope(JobKt.Job(null));
                    this.taskJobs.put(viewHolder, BuildersKt.launch(scope, Dispatchers.getDefault(), CoroutineStart.DEFAULT, (s, c) -> ResolvePaintingTaskCoroutineKt.resolvePaintingTaskCoroutine(data2, item, task, c)));
                }
            }
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Cancels every outstanding row job, then forgets them, so no coroutine outlives the
        // adapter's attachment.
        for (Job job : this.taskJobs.values()) {
            job.cancel((CancellationException) null);
        }
        this.taskJobs.clear();
    }

    @Override
    public final void setList(List originList) {
        Intrinsics.checkNotNullParameter(originList, "originList");
        super.setList(originList);
        // Refreshes every row, header included, after the base class takes the new list.
        notifyDataSetChanged();
    }
}
