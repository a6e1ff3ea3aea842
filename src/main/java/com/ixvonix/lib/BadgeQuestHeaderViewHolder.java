/*
 * Caches the views of a badge quest's header row: the constructor looks each one up once by id, so
 * binding code can fill them without searching the layout again. It also keeps the showNextBadge
 * flag and the CallbackHolder listener from its creator, plus a questId that stays null until
 * something sets it; no method here reads any of them.
 */
package com.ixvonix.lib;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.coloring.color.number.paint.animal.R;

/** The header row of a badge quest: the badge, its progress and its two rewards. */
public final class BadgeQuestHeaderViewHolder extends RecyclerView.ViewHolder {
    /**
     * Final, so a recycled row keeps the setting it was created with.
     */
    public final boolean showNextBadge;
    public final CallbackHolder listener;
    /**
     * The only non-final field, so it can change when the row shows another quest.
     */
    public String questId;
    public final ImageView badgeImageView;
    public final ImageView headerImageView;
    public final TextView titleView;
    public final TextView descriptionView;
    public final ProgressBar progressBar;
    public final TextView progressText;
    public final TextView totalText;
    public final View inProgressView;
    public final View headerDivider;
    public final View divider;
    public final View firstRewardButton;
    public final View firstRewardIcon;
    public final TextView firstRewardText;
    public final View secondRewardButton;
    public final View secondRewardIcon;
    public final TextView secondRewardText;
    public final View otherBadgeView;

    public BadgeQuestHeaderViewHolder(View itemView, boolean showNextBadge, CallbackHolder listener) {
        super(itemView);
        this.showNextBadge = showNextBadge;
        this.listener = listener;
        // findViewById returns null for an id missing from the row's layout, so any of these
        // fields can be null.
        badgeImageView = itemView.findViewById(R.id.iv_quest_badge);
        headerImageView = itemView.findViewById(R.id.iv_quest_header);
        titleView = itemView.findViewById(R.id.tv_quest_title);
        descriptionView = itemView.findViewById(R.id.tv_quest_description);
        progressBar = itemView.findViewById(R.id.pb_quest_progress);
        progressText = itemView.findViewById(R.id.tv_quest_progress);
        totalText = itemView.findViewById(R.id.tv_quest_total);
        inProgressView = itemView.findViewById(R.id.tv_quest_in_progress);
        headerDivider = itemView.findViewById(R.id.v_quest_header_divider);
        divider = itemView.findViewById(R.id.v_quest_divider);
        // Each reward has a matching container, icon and text view; the first and second sets are
        // looked up the same way.
        firstRewardButton = itemView.findViewById(R.id.ll_quest_reward_first);
        firstRewardIcon = itemView.findViewById(R.id.iv_quest_reward_first);
        firstRewardText = itemView.findViewById(R.id.tv_quest_reward_first);
        secondRewardButton = itemView.findViewById(R.id.ll_quest_reward_second);
        secondRewardIcon = itemView.findViewById(R.id.iv_quest_reward_second);
        secondRewardText = itemView.findViewById(R.id.tv_quest_reward_second);
        otherBadgeView = itemView.findViewById(R.id.tv_quest_other_badges);
    }
}
