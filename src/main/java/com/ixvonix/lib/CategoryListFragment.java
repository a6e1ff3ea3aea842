package com.ixvonix.lib;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

/**
 * The category list page: categoryList shows categoryItems through categoryListAdapter; empty
 * stands in for it when loading fails. pendingCategoryKey names a category to open once loaded.
 */
public class CategoryListFragment extends Fragment {
    public LibraryTaskListViewModel libraryTaskListViewModel;
    public View empty;
    public View categoryList;
    public SmartRefreshLayout swipeLayout;
    public boolean isRefreshing;
    public ArrayList categoryItems = new ArrayList();
    public CategoryListAdapter categoryListAdapter;
    public String pendingCategoryKey;

    /** Shows the empty view in place of the list and ends a running refresh. */
    public void showError() {
        if (empty != null) {
            empty.setVisibility(View.VISIBLE);
        }
        if (categoryList != null) {
            categoryList.setVisibility(View.GONE);
        }
        if (swipeLayout != null) {
            swipeLayout.finishRefresh(false);
        }
        isRefreshing = false;
    }
}
