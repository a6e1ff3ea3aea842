/*
 * Observes data for ThemeDetailActivity, and kind selects what the emitted value is. Kind 0 is a
 * Resource wrapping a paged task list, 1 a reward list, 2 a set of processing task ids, 3 a
 * pending-load flag, and any other kind a bare refresh signal. Each branch copies the value into
 * the activity and, where the adapter is involved, pushes it there too. Those branches throw if
 * paintingTaskAdapter has not been set. Kind 0 also chooses between the loading, empty and content
 * views.
 */
package com.ixvonix.lib;

import android.util.Log;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import com.norsalix.art.activity.ThemeDetailActivity;

import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class ThemeDetailObserver implements Observer {
    public final int kind;

    public final ThemeDetailActivity activity;

    public ThemeDetailObserver(ThemeDetailActivity themeDetailActivity, int kind) {
        this.kind = kind;
        this.activity = themeDetailActivity;
    }

    @Override
    public final void onChanged(Object value) {
        ThemeDetailActivity themeDetailActivity = this.activity;
        switch (this.kind) {
            case 0: {
                Resource resource = (Resource) value;
                LoadState loadState = resource != null ? resource.status : null;
                String message = resource != null ? resource.message : null;
                PagedList pagedList = resource != null ? (PagedList) resource.data : null;
                StringBuilder builder = new StringBuilder("onChange, status: ");
                builder.append(loadState);
                builder.append(", message: ");
                builder.append(message);
                builder.append(", data: ");
                builder.append(pagedList);
                String logMessage = builder.toString();
                Intrinsics.checkNotNullParameter(logMessage, "msg");
                // The message is always built; the debug flag only decides whether Log.d runs.
                boolean debugEnabled = ((Boolean) Logger2.isDebug.invoke()).booleanValue();
                if (debugEnabled) {
                    Log.d("ThemeDetailActivity", logMessage);
                }
                // A null resource is logged and otherwise ignored.
                if (resource != null) {
                    // LOADING only shows the loading view; every other status goes on to the
                    // refresh flag and item-count checks.
                    if (resource.status == LoadState.LOADING) {
                        themeDetailActivity.showLoading();
                    } else {
                        // Only SUCCESS with a non-null list hands the list to a
                        // ThemeTaskAction.
                        if (resource.status == LoadState.SUCCESS) {
                            PagedList loadedList = (PagedList) resource.data;
                            if (loadedList != null) {
                                ExecuteStateRepository.execute(new ThemeTaskAction(themeDetailActivity, loadedList, 1));
                            }
                        }
                        themeDetailActivity.shouldRefreshOnResume = resource.isPendingRefresh();
                        PagingAdapterBase paintingTaskAdapter = themeDetailActivity.paintingTaskAdapter;
                        if (paintingTaskAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("paintingTaskAdapter");
                            throw null;
                        } else if (paintingTaskAdapter.getItemCount() == 0) {
                            themeDetailActivity.showEmptyState();
                            // rewardRequested limits the automatic refresh and its event log to
                            // once until the flag is cleared; later empty results only show the
                            // empty state.
                            if (!themeDetailActivity.rewardRequested) {
                                themeDetailActivity.refreshModule();
                                themeDetailActivity.rewardRequested = true;
                                EventTracker.logSimpleEvent("NoData_AutoRefresh_onCreate");
                            }
                        } else {
                            themeDetailActivity.showContent();
                        }
                    }
                }
                return;
            }
            case 1: {
                List list = (List) value;
                Intrinsics.checkNotNull(list);
                // The list is saved on the activity before the adapter check, so it is kept even
                // when a missing adapter then throws.
                themeDetailActivity.themeRewards = list;
                PagingAdapterBase paintingTaskAdapter = themeDetailActivity.paintingTaskAdapter;
                if (paintingTaskAdapter != null) {
                    paintingTaskAdapter.setRewardList(list);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("paintingTaskAdapter");
                    throw null;
                }
            }
            case 2: {
                Set set = (Set) value;
                // Clearing and refilling replaces the contents in place, keeping the activity's
                // same set object; a null value makes addAll throw.
                themeDetailActivity.processingTaskIds.clear();
                themeDetailActivity.processingTaskIds.addAll(set);
                return;
            }
            case 3: {
                Boolean bool = (Boolean) value;
                Intrinsics.checkNotNull(bool);
                boolean pendingLoad = bool.booleanValue();
                themeDetailActivity.pendingLoad = pendingLoad;
                PagingAdapterBase paintingTaskAdapter = themeDetailActivity.paintingTaskAdapter;
                if (paintingTaskAdapter != null) {
                    // The flag is set on the adapter before the change is signalled, so rebinding
                    // reads the new value.
                    paintingTaskAdapter.pendingLoad = pendingLoad;
                    paintingTaskAdapter.notifyDataSetChanged();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("paintingTaskAdapter");
                throw null;
            }
            default:
                // Kinds above 3 ignore the value and only refresh the module.
                themeDetailActivity.refreshModule();
                return;
        }
    }
}
