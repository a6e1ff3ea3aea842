/*
 * Handles pull-to-refresh and load-more for LibraryTaskFragment. A refresh marks the fragment as
 * refreshing, asks the shared TaskRepository to refresh for its activity, and posts a delayed task
 * on the fragment's view. Load-more only ends the layout's loading state, based on the fragment's
 * current loadState.
 */
package com.ixvonix.lib;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class LibraryRefreshListener implements EventCallback, OnLoadMoreListener {
   public final LibraryTaskFragment fragment;

   public LibraryRefreshListener(LibraryTaskFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onEvent(RefreshLayout it) {
      Intrinsics.checkNotNullParameter(it, "it");
      LibraryTaskFragment fragment = this.fragment;
      FragmentActivity activity = fragment.getActivity();
      // Does nothing while the fragment is detached from an activity.
      if(activity != null) {
         fragment.refreshing = true;
         // Throws before any refresh starts if the view model is not initialized yet.
         if(fragment.libraryTaskListViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("libraryTaskListViewModel");
            throw null;
         }

         ((TaskRepository)TaskRepositoryProvider.repository.getValue()).refresh(activity, true, false);
         View view = fragment.getView();
         if(view != null) {
            // Posts com.facebook.c for the fragment after 5000 ms, and skips this when the
            // fragment has no view.
            view.postDelayed(new com.facebook.c(fragment, 23), 5000L);
         }
      }

   }

   @Override
   public void onLoadMore(RefreshLayout it) {
      Intrinsics.checkNotNullParameter(it, "it");
      LoadState state = this.fragment.loadState;
      LoadState success = LoadState.SUCCESS;
      // Only SUCCESS and ERROR end loading, passing true or false to m; any other state leaves the
      // layout unchanged.
      if(state == success || state == LoadState.ERROR) {
         boolean succeeded;
         if(state == success) {
            succeeded = true;
         } else {
            succeeded = false;
         }

         ((SmartRefreshLayout)it).m(succeeded);
      }

   }
}
