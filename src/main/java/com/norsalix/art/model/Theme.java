package com.norsalix.art.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A theme as its detail page shows it: title, description, how long it runs, its banner picture
 * and the rewards for completing it.
 */
public class Theme {
    public String title;
    public String description;
    /** The theme's run, as text to show. */
    public String duration;
    public String bannerImage;
    public List<ThemeReward> rewards = new ArrayList<>();

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    /** The run as shown; empty when the theme has none. */
    public String getDisplayDuration() {
        return duration == null ? "" : duration;
    }

    public String getBannerImage() {
        return bannerImage;
    }

    /**
     * The rewards this user can get, in order: hints (type 0) always; ad tickets (type 1) only
     * for a user who has not purchased and holds no ticket; the card-event item (type 2) only
     * while a card event is collecting.
     */
    public List<ThemeReward> getRewardList(boolean notPurchased, boolean noTicket, boolean collecting) {
        List<ThemeReward> list = new ArrayList<>();
        for (ThemeReward reward : rewards) {
            int type = reward.getRewardType();
            if (type == 0 || (type == 1 && notPurchased && noTicket) || (type == 2 && collecting)) {
                list.add(reward);
            }
        }
        return list;
    }
}
