/*
 * Shows painting briefs in a RecyclerView as a daily list. getItemViewType picks a row kind for
 * each position: today header, month header, regular item, wallpaper item or placeholder.
 * onCreateViewHolder inflates the matching holder, and bindItem fills it. onBindViewHolder first
 * makes header rows span the full width of a staggered grid in wallpaper mode, then binds through
 * the base class. Items come from the submitted PagedList, or from the base task list until one is
 * submitted. The month header counts briefs from the pagedList field, not from the list given to
 * submitList.
 */
package com.ixvonix.lib;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.PaintingTaskBrief;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

import com.norsalix.art.coloring.color.number.paint.animal.R;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public final class DailyDetailAdapter extends PagingAdapterBase {
    // View types that span the full width of a staggered grid.
    public static final Set FULL_SPAN_TYPES = SetsKt.setOf(new Integer[]{1, 4, 3});
    /**
     * Read only by the month header's progress count; while it is null, that count shows 0/0.
     */
    public PagedList pagedList;

    /**
     * Used to inflate every layout and given to today holders, which read the month names from its
     * resources.
     */
    public final FragmentActivity activity;
    public final ArrayList markedDates;

    /**
     * Captured from FeatureFlags once, at construction. isWallpaperMode returns this copy, but
     * applyFullSpan and getItemViewType read FeatureFlags.wallpaperMode again on each call.
     */
    public final boolean wallpaperMode;

    public final boolean dailyList;

    public DailyDetailAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity, false, false, false, false, true, 0, false, 0, null, false, null, false, 14340);
        this.activity = fragmentActivity;
        this.wallpaperMode = FeatureFlags.wallpaperMode;
        this.dailyList = true;
        this.markedDates = new ArrayList();
    }

    /**
     * Acts only in wallpaper mode and only for types 1, 3 and 4. When the view already has
     * staggered-grid params, they are reused and marked full span; otherwise the view gets new
     * params.
     */
    public static void applyFullSpan(int i, View view) {
        if (FeatureFlags.wallpaperMode && FULL_SPAN_TYPES.contains(Integer.valueOf(i))) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) layoutParams).setFullSpan(true);
                return;
            }
            // -1 and -2 are LayoutParams.MATCH_PARENT and WRAP_CONTENT, giving full width and
            // content height.
            StaggeredGridLayoutManager.LayoutParams layoutParams2 = new StaggeredGridLayoutManager.LayoutParams(-1, -2);
            layoutParams2.setFullSpan(true);
            view.setLayoutParams(layoutParams2);
        }
    }

    /** The brief at a position, from the paged list once given, else from the plain list; null while it is not loaded. */
    @Override // androidx.paging.PagedListAdapter
    public final PaintingTaskBrief getItem(int i) {
        // No PagedList has been submitted yet. For example, with three tasks in the list, position
        // 3 returns null instead of throwing, and getItemViewType turns that null into placeholder
        // type 0.
        if (getCurrentList() == null) {
            return i < getTaskList().size() ? (PaintingTaskBrief) getTaskList().get(i) : null;
        }
        return (PaintingTaskBrief) super.getItem(i);
    }

    @Override // androidx.paging.PagedListAdapter
    public final void submitList(PagedList pagedList) {
        Intrinsics.checkNotNullParameter(pagedList, "pagedList");
        super.submitList(pagedList);
        boolean debug = FeatureFlags.debug;
        Intrinsics.checkNotNullParameter(this.activity, "context");
    }

    @Override // com.ixvonix.lib.PagingAdapterBase
    public final void bindItem(RecyclerView.ViewHolder viewHolder, int i) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // The base binding runs first for every holder type; the branches below only add to what
        // it set.
        super.bindItem(viewHolder, i);
        // Today header: month name and day number, a tips line, and click listeners on the content
        // and action views.
        if (viewHolder instanceof TodayViewHolder) {
            PaintingTaskBrief paintingTaskBrief = getItem(i);
            // A missing brief or a missing date part becomes an empty string, so one length check
            // can skip the whole date block.
            String dateMonth = paintingTaskBrief != null ? paintingTaskBrief.getDateMonth() : null;
            if (dateMonth == null) {
                dateMonth = "";
            }
            PaintingTaskBrief paintingTaskBrief2 = getItem(i);
            String dateDay = paintingTaskBrief2 != null ? paintingTaskBrief2.getDateDay() : null;
            if (dateDay == null) {
                dateDay = "";
            }
            TodayViewHolder todayViewHolder = (TodayViewHolder) viewHolder;
            AppCompatTextView appCompatTextView = todayViewHolder.monthText;
            // Both date parts must be present. The month string is 1-based: "3" gives index 2 into
            // R.array.month.
            if (dateMonth.length() != 0 && dateDay.length() != 0) {
                boolean debug = FeatureFlags.debug;
                try {
                    int monthIndex = Integer.parseInt(dateMonth) - 1;
                    if (appCompatTextView != null) {
                        appCompatTextView.setText(todayViewHolder.activity.getResources().getStringArray(R.array.month)[monthIndex]);
                    }
                    if (appCompatTextView != null) {
                        appCompatTextView.setVisibility(0);
                    }
                    TextView textView = todayViewHolder.dayText;
                    if (textView != null) {
                        textView.setText(dateDay);
                    }
                } catch (Exception unused) {
                    if (appCompatTextView != null) {
                        appCompatTextView.setVisibility(8);
                    }
                }
            }
            PaintingTaskBrief paintingTaskBrief3 = getItem(i);
            String todayTipsText = paintingTaskBrief3 != null ? paintingTaskBrief3.getTodayTipsText() : null;
            if (todayTipsText == null) {
                // Used when the brief is missing or has no tips text.
                todayTipsText = "The greatest test of courage on earth is to bear defeat without losing heart.";
            }
            TextView textView2 = todayViewHolder.tipsText;
            if (textView2 != null) {
                textView2.setText(todayTipsText);
            }
            PaintingTaskBrief paintingTaskBrief4 = getItem(i);
            // Listeners are attached only once the brief is loaded. The content view gets
            // BriefClickListener with mode 0 and the action view gets mode 1; both carry the brief
            // and its position.
            if (paintingTaskBrief4 != null) {
                todayViewHolder.contentView.setOnClickListener(new BriefClickListener(paintingTaskBrief4, this, i, 0));
                View view = todayViewHolder.actionView;
                if (view != null) {
                    view.setOnClickListener(new BriefClickListener(paintingTaskBrief4, this, i, 1));
                }
                View view2 = todayViewHolder.moreView;
                if (view2 != null) {
                    view2.setOnClickListener(new com.facebook.internal.S(this, 16));
                    return;
                }
                return;
            }
            return;
        }
        if (!(viewHolder instanceof WallpaperViewHolder)) {
            // Month header: a "month year" title, a done/total count for that month, and the item
            // content views hidden.
            if (viewHolder instanceof MonthViewHolder) {
                // Guards getItem against positions outside the current item count.
                if (i < 0 || i >= getItemCount()) {
                    return;
                }
                PaintingTaskBrief paintingTaskBrief5 = getItem(i);
                String dateMonth2 = paintingTaskBrief5 != null ? paintingTaskBrief5.getDateMonth() : null;
                if (dateMonth2 == null) {
                    dateMonth2 = "";
                }
                String dateYear = paintingTaskBrief5 != null ? paintingTaskBrief5.getDateYear() : null;
                // A missing year becomes an empty string, so the title is then the month name
                // followed by a trailing space.
                String str2 = dateYear != null ? dateYear : "";
                MonthViewHolder monthViewHolder = (MonthViewHolder) viewHolder;
                AppCompatTextView appCompatTextView2 = monthViewHolder.titleText;
                // An empty month hides the title; a month that fails to parse or index is hidden
                // in the catch below.
                if (dateMonth2.length() == 0) {
                    appCompatTextView2.setVisibility(8);
                } else {
                    try {
                        String monthName = appCompatTextView2.getContext().getResources().getStringArray(R.array.month)[Integer.parseInt(dateMonth2) - 1];
                        boolean debug = FeatureFlags.debug;
                        appCompatTextView2.setText(monthName + " " + str2);
                        appCompatTextView2.setVisibility(0);
                    } catch (Exception unused2) {
                        appCompatTextView2.setVisibility(8);
                    }
                }
                boolean debug = FeatureFlags.debug;
                PagedList pagedList = this.pagedList;
                // Briefs of this month that have an id.
                ArrayList monthBriefs;
                // Only briefs with a non-blank id and exactly the same month string are counted,
                // so "3" and "03" are treated as different months.
                if (pagedList != null) {
                    monthBriefs = new ArrayList();
                    for (Object item : pagedList) {
                        PaintingTaskBrief brief = (PaintingTaskBrief) item;
                        if (!StringUtils.isBlank(brief.getId()) && Intrinsics.areEqual(brief.getDateMonth(), dateMonth2)) {
                            monthBriefs.add(item);
                        }
                    }
                } else {
                    monthBriefs = null;
                }
                int doneCount;
                int totalCount;
                if (monthBriefs != null) {
                    ArrayList doneBriefs = new ArrayList();
                    Iterator iterator = monthBriefs.iterator();
                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        // A brief counts as done only when its status is ExecuteStatus.Done.
                        if (((PaintingTaskBrief) item).getExecuteStatus() == ExecuteStatus.Done) {
                            doneBriefs.add(item);
                        }
                    }
                    doneCount = doneBriefs.size();
                    totalCount = monthBriefs.size();
                } else {
                    doneCount = 0;
                    totalCount = 0;
                }
                TextView textView3 = monthViewHolder.progressText;
                if (textView3 != null) {
                    // For example, four matching briefs with one done show "1/4"; with no
                    // pagedList, both counts stay 0 and the text is "0/0".
                    textView3.setText(doneCount + "/" + totalCount);
                }
                if (textView3 != null) {
                    textView3.setVisibility(0);
                }
                // The selected state comes from the brief, and is false while the brief is not
                // loaded.
                viewHolder.itemView.setSelected(paintingTaskBrief5 != null ? paintingTaskBrief5.isSelected() : false);
                // Hides the item content views when this layout contains them; findViewById
                // returns null when it does not.
                View viewFindViewById = viewHolder.itemView.findViewById(R.id.layout_item);
                if (viewFindViewById != null) {
                    viewFindViewById.setVisibility(8);
                }
                View viewFindViewById2 = viewHolder.itemView.findViewById(R.id.cl_container);
                if (viewFindViewById2 != null) {
                    viewFindViewById2.setVisibility(8);
                    return;
                }
                return;
            }
            // Detail holders get nothing beyond the base binding.
            boolean isDetail = viewHolder instanceof DetailViewHolder;
            return;
        }
        // Wallpaper item: shows the day number when both date parts are present and the day is not
        // blank; the mark view is hidden in every case.
        PaintingTaskBrief paintingTaskBrief7 = getItem(i);
        if (paintingTaskBrief7 == null) {
            return;
        }
        WallpaperViewHolder wallpaperViewHolder = (WallpaperViewHolder) viewHolder;
        String dateMonth3 = paintingTaskBrief7.getDateMonth();
        String dateDay2 = paintingTaskBrief7.getDateDay();
        this.markedDates.contains(paintingTaskBrief7.getDate());
        boolean debug = FeatureFlags.debug;
        AppCompatTextView appCompatTextView3 = wallpaperViewHolder.dayText;
        View view3 = wallpaperViewHolder.markView;
        if (dateMonth3 == null || dateDay2 == null) {
            appCompatTextView3.setVisibility(8);
            view3.setVisibility(8);
        } else {
            if (!StringUtils.isBlank(dateDay2)) {
                appCompatTextView3.setText(dateDay2);
                appCompatTextView3.setVisibility(0);
            } else {
                appCompatTextView3.setVisibility(8);
            }
            view3.setVisibility(8);
        }
        appCompatTextView3.setVisibility(0);
    }

    // 1/4: today header, 3: month header, 2/5: regular or wallpaper item, 0: placeholder.
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemViewType(int i) {
        boolean debug = FeatureFlags.debug;
        // Position 0 is always a today header. It is type 4 only in wallpaper mode for a loaded
        // wallpaper brief, and type 1 otherwise, even while the brief is not loaded.
        if (i == 0) {
            if (FeatureFlags.wallpaperMode) {
                PaintingTaskBrief paintingTaskBrief = getItem(i);
                if (paintingTaskBrief != null && paintingTaskBrief.isWallPaper()) {
                    return 4;
                }
            }
            return 1;
        }
        // An id that is empty but not null marks a month header; a null id falls through to the
        // checks below.
        if (i < getItemCount()) {
            PaintingTaskBrief paintingTaskBrief2 = getItem(i);
            if (paintingTaskBrief2 != null) {
                String id = paintingTaskBrief2.getId();
                if (id != null && id.length() == 0) {
                    return 3;
                }
            }
        }
        // Unloaded positions get placeholder type 0, which onCreateViewHolder serves with a hidden
        // detail view.
        if (getItem(i) == null) {
            return 0;
        }
        // Loaded briefs are type 5 when wallpaper mode is on and the brief is a wallpaper, and
        // type 2 otherwise.
        if (FeatureFlags.wallpaperMode) {
            PaintingTaskBrief paintingTaskBrief3 = getItem(i);
            if (paintingTaskBrief3 != null && paintingTaskBrief3.isWallPaper()) {
                return 5;
            }
        }
        return 2;
    }

    @Override // com.ixvonix.lib.PagingAdapterBase
    public final boolean isDailyList() {
        return this.dailyList;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        View view = viewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "itemView");
        // Runs before the base binding, so the span params are in place each time a row is bound,
        // not only when its view is created.
        applyFullSpan(getItemViewType(i), view);
        super.onBindViewHolder(viewHolder, i);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        DailyItemViewHolder holder;
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        FragmentActivity fragmentActivity = this.activity;
        // Types 1 and 4 get today headers, 3 a month header, 2 a WallpaperViewHolder on the detail
        // item layout with mode 0, and 5 one on the wallpaper item layout with mode 1. Any other
        // type, including 0, gets a detail holder.
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        if (i != 5) {
                            View viewInflate5 = LayoutInflater.from(fragmentActivity).inflate(R.layout.layout_module_daily_detail_item, viewGroup, false);
                            Intrinsics.checkNotNull(viewInflate5);
                            holder = new DetailViewHolder(viewInflate5, this.listener, 0);
                            // Placeholder rows are created hidden; 8 is View.GONE.
                            viewInflate5.setVisibility(8);
                        } else {
                            View viewInflate4 = LayoutInflater.from(fragmentActivity).inflate(R.layout.layout_module_daily_detail_wallpaper_item, viewGroup, false);
                            Intrinsics.checkNotNull(viewInflate4);
                            holder = new WallpaperViewHolder(viewInflate4, this.listener, 1);
                        }
                    } else {
                        View viewInflate = LayoutInflater.from(fragmentActivity).inflate(R.layout.layout_daily_detail_wallpaper_today, viewGroup, false);
                        Intrinsics.checkNotNull(viewInflate);
                        applyFullSpan(i, viewInflate);
                        holder = new TodayViewHolder(fragmentActivity, viewInflate, this.listener, 1);
                    }
                } else {
                    View viewInflate2 = LayoutInflater.from(fragmentActivity).inflate(R.layout.layout_daily_month_item, viewGroup, false);
                    Intrinsics.checkNotNull(viewInflate2);
                    applyFullSpan(i, viewInflate2);
                    holder = new MonthViewHolder(viewInflate2, this.listener);
                }
            } else {
                View viewInflate6 = LayoutInflater.from(fragmentActivity).inflate(R.layout.layout_module_daily_detail_item, viewGroup, false);
                Intrinsics.checkNotNull(viewInflate6);
                holder = new WallpaperViewHolder(viewInflate6, this.listener, 0);
            }
        } else {
            View viewInflate3 = LayoutInflater.from(fragmentActivity).inflate(R.layout.layout_daily_detail_today, viewGroup, false);
            Intrinsics.checkNotNull(viewInflate3);
            applyFullSpan(i, viewInflate3);
            holder = new TodayViewHolder(fragmentActivity, viewInflate3, this.listener, 0);
        }
        return holder;
    }

    @Override // com.ixvonix.lib.PagingAdapterBase
    public final boolean isWallpaperMode() {
        return this.wallpaperMode;
    }
}
