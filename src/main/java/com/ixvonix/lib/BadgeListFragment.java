package com.ixvonix.lib;

import androidx.fragment.app.Fragment;

/**
 * The badge list page of the badge quest screen; state reaches the quest activity.
 */
public class BadgeListFragment extends Fragment {
    public BadgeQuestController state;
}
