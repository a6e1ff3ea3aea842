package com.ixvonix.lib;

import android.view.View;

import androidx.fragment.app.Fragment;

/** The page of collected badges: a list, a loading view and an empty-state view. */
public class CollectionScreen extends Fragment {
    public View loadingView;
    public View rvList;
    public View noDataView;
    public CollectionAdapter adapter;

    /** Shows the list in place of the empty-state view. */
    public void showList() {
        rvList.setVisibility(View.VISIBLE);
        noDataView.setVisibility(View.GONE);
    }
}
