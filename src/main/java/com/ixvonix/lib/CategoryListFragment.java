package com.ixvonix.lib;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.norsalix.art.coloring.color.number.paint.animal.R;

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

    /**
     * The list in a refresh layout, with the empty view over it; each load of the gallery's
     * category list (started here) reaches it through DispatchingObserver kind 0.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentActivity activity = requireActivity();
        libraryTaskListViewModel = new ViewModelProvider(this, new LibraryTaskListViewModelFactory()).get(LibraryTaskListViewModel.class);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        categoryListAdapter = new CategoryListAdapter(activity, this);
        list.setAdapter(categoryListAdapter);
        categoryList = list;
        swipeLayout = new SmartRefreshLayout(activity);
        swipeLayout.addView(list);
        TextView emptyView = new TextView(activity);
        emptyView.setText(R.string.search_try_again);
        emptyView.setVisibility(View.GONE);
        empty = emptyView;
        FrameLayout root = new FrameLayout(activity);
        root.addView(swipeLayout);
        root.addView(emptyView);
        LibraryApiProvider.getApi().categoryData.observe(getViewLifecycleOwner(), new DispatchingObserver(0, this, activity));
        LibraryApiProvider.getApi().loadCategories();
        return root;
    }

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
