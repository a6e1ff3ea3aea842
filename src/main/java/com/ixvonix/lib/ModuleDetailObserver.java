/*
 * Reacts to LiveData updates for a ModuleDetailActivity. caseId picks which stream this observer
 * handles and how each value is cast. Case 0 applies a subscription flag, case 1 reloads the
 * module, case 2 drives the loading, list and empty screens from a Resource, case 3 stores
 * unlocked tasks, and any other caseId replaces the set of processing task ids. Views or an
 * adapter the activity has not set yet raise Kotlin's uninitialized-property exception, so values
 * must arrive only after the activity has set them up.
 */
package com.ixvonix.lib;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import com.norsalix.art.activity.ModuleDetailActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class ModuleDetailObserver implements Observer {
    public final int caseId;
    public final ModuleDetailActivity activity;

    public ModuleDetailObserver(ModuleDetailActivity activity, int caseId) {
        this.caseId = caseId;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        ModuleDetailActivity activity = this.activity;
        switch (this.caseId) {
            case 0:
                // A null flag fails checkNotNull, so the subscription stream must never emit null.
                Boolean subscribed = (Boolean) value;
                List unlockAdLocations = ModuleDetailActivity.unlockAdLocations;
                Intrinsics.checkNotNull(subscribed);
                activity.subscribed = subscribed.booleanValue();
                View buySubscribeContainer = activity.buySubscribeContainer;
                if (buySubscribeContainer != null) {
                    // 8 is View.GONE. Both buy containers are hidden whatever the flag is, and
                    // only the adapter's copy of the flag changes per value.
                    buySubscribeContainer.setVisibility(8);
                    View buyNonSubscribeContainer = activity.buyNonSubscribeContainer;
                    if (buyNonSubscribeContainer != null) {
                        buyNonSubscribeContainer.setVisibility(8);
                        PagingAdapterBase paintingTaskAdapter = activity.taskAdapter;
                        if (paintingTaskAdapter != null) {
                            paintingTaskAdapter.subscribed = activity.subscribed;
                            // notifyDataSetChanged rebinds every row, so each item redraws with
                            // the new subscribed flag.
                            paintingTaskAdapter.notifyDataSetChanged();
                            break;

                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("paintingTaskAdapter");
                            throw null;
                        }

                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("clBuyNonSubscribe");
                        throw null;
                    }

                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("clBuySubscribe");
                    throw null;
                }

            case 1:
                String text = (String) value;
                List adLocations = ModuleDetailActivity.unlockAdLocations;
                // The string itself is not read. Any emission on this stream triggers a module
                // refresh.
                activity.refreshModule();
                break;
            case 2:
                Resource it = (Resource) value;
                List locations = ModuleDetailActivity.unlockAdLocations;
                LoadState status;
                // A null resource is only logged, with its status, message and data all shown as
                // null. No screen state changes.
                if (it != null) {
                    status = it.status;
                } else {
                    status = null;
                }

                String statusMessage;
                if (it != null) {
                    statusMessage = it.message;
                } else {
                    statusMessage = null;
                }

                PagedList data;
                if (it != null) {
                    data = (PagedList) it.data;
                } else {
                    data = null;
                }

                String msg = "onChange, status: " + status + ", message: " + statusMessage + ", data: " + data;
                Intrinsics.checkNotNullParameter(msg, "msg");
                // The message is built on every call but written to Log only when the debug switch
                // returns true.
                if (((Boolean) (Logger2.isDebug.invoke())).booleanValue()) {
                    Log.d("ModuleDetailActivity", msg);
                }

                if (it != null) {
                    // Loading shows the loading state and stops there. Every other status,
                    // including a failure, goes on to the list or empty check.
                    if (it.status != LoadState.LOADING) {
                        if (it.status == LoadState.SUCCESS) {
                            PagedList list = (PagedList) it.data;
                            // The task action, the price refresh and the date update run only for
                            // a successful result that has a non-null page list.
                            if (list != null) {
                                ExecuteStateRepository.post(new ModuleTaskAction(activity, list, 1));
                                activity.updatePriceDisplay();
                                TextView dateView = activity.tvDate;
                                if (dateView != null) {
                                    String dateText;
                                    try {
                                        // The date text is the full weekday name, a short month
                                        // followed by a period, then the day of the month, in US
                                        // English. Any formatting failure leaves the label empty.
                                        SimpleDateFormat sdf = new SimpleDateFormat("EEEE, MMM. d", Locale.US);
                                        dateText = sdf.format(Calendar.getInstance().getTimeInMillis());
                                        Intrinsics.checkNotNullExpressionValue(dateText, "format(...)");
                                    } catch (Exception exception) {
                                        dateText = "";
                                    }
                                    dateView.setText(dateText);
                                }
                            }
                        }

                        // The pending refresh flag is copied from the resource whatever the status
                        // is, except while loading.
                        activity.pendingThemeRefresh = it.isPendingRefresh();


                        PagingAdapterBase adapter = activity.taskAdapter;

                        if (adapter != null) {
                            // The empty check reads the adapter's current item count, which may
                            // still hold the previous list when a non-success status arrives.
                            if (adapter.getItemCount() == 0) {
                                activity.showEmptyState();
                                // adLoaded is set after the first automatic refresh, so later
                                // empty results here do not refresh again while it stays true.
                                if (!activity.adLoaded) {
                                    activity.refreshModule();
                                    activity.adLoaded = true;
                                    EventTracker tracker = AnalyticsHolder.tracker;
                                    EventTracker.logSimpleEvent("NoData_AutoRefresh_onCreate");
                                }
                            } else {
                                activity.showTaskList();
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("paintingTaskAdapter");
                            throw null;
                        }

                    } else {
                        activity.showLoadingState();
                    }


                }
                break;

            case 3:
                // A null list fails checkNotNull. The stored list is what submitList receives,
                // after the price display has been refreshed from it.
                List tasks = (List) value;
                List locationList = ModuleDetailActivity.unlockAdLocations;
                Intrinsics.checkNotNull(tasks);
                activity.unlockedTasks = tasks;
                activity.updatePriceDisplay();
                PagingAdapterBase adapter = activity.taskAdapter;

                if (adapter != null) {
                    adapter.submitList(activity.unlockedTasks);
                    break;

                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("paintingTaskAdapter");
                    throw null;
                }

            default:
                Set ids = (Set) value;
                // The set is cleared and refilled in place rather than replaced, so other holders
                // of the same set object see the new ids.
                activity.processingTaskIds.clear();
                Set processingIds = activity.processingTaskIds;
                Intrinsics.checkNotNull(ids);
                processingIds.addAll(ids);
        }

    }
}
