package com.ixvonix.lib;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The badge list page of the badge quest screen; state reaches the quest activity. Its views,
 * adapter and view model are set by the page's setup; a badge list arriving shows them.
 */
public class BadgeListFragment extends Fragment {
    public BadgeQuestController state;
    /** Shown while the badge list loads. */
    public View loadingView;
    /** The list of badges. */
    public RecyclerView rvList;
    /** Shown when no badge is visible. */
    public View noDataView;
    public BadgeAdapter adapter;
    public BadgeListViewModel badgeListViewModel;

    /** Shows the list and hides the empty-state view. */
    public void showList() {
        if (rvList != null) {
            rvList.setVisibility(View.VISIBLE);
        }
        if (noDataView != null) {
            noDataView.setVisibility(View.GONE);
        }
    }
}
