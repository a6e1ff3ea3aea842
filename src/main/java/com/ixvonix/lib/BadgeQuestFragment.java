package com.ixvonix.lib;

import androidx.fragment.app.Fragment;

/**
 * The quest page of the badge quest screen; state reaches the quest activity.
 */
public class BadgeQuestFragment extends Fragment {
    public BadgeQuestController state;
}
