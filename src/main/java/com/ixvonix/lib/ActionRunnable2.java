/*
 * Runs one piece of deferred work for the payload it was built with, picking the branch from an
 * int fixed at construction. Most branches cast the payload and hand it to a method on that
 * payload's own class. A few branches hold the work inline: saving a joined string list to
 * preferences, finishing a side-sheet settle, flushing a flagged user id or key map to a metadata
 * writer, reporting fully visible RecyclerView items to a callback, and scanning an activity's
 * view tree to bind listeners. Every branch returns right after its work, so exactly one branch
 * runs per call.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.content.SharedPreferences;
import android.net.Network;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.compose.material.ripple.RippleHostView;
import androidx.customview.widget.ViewDragHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.exoplayer2.ui.StyledPlayerControlView;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.norsalix.art.activity.SearchActivity;
import com.norsalix.art.activity.TaskFinishGreetActivity;
import com.smaato.sdk.core.mvvm.view.ViewVisibilityObserver;
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayer;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenterImpl;
import com.smaato.sdk.video.vast.widget.element.VastElementView;
import com.unity3d.ads.InitializationListener;
import com.unity3d.ads.core.domain.InternalLoadListener;
import com.unity3d.services.ads.UnityAdsImplementation;
import com.unity3d.services.ads.operation.show.ShowOperationState;
import com.unity3d.services.banners.view.ScarBannerContainer;
import com.unity3d.services.core.properties.SdkProperties;
import com.vungle.ads.internal.VungleInitializer;
import com.vungle.ads.internal.session.UnclosedAdDetector;
import com.zmaticoo.sdk.flow.components.TemplateBannerComponent;

import io.bidmachine.media3.exoplayer.video.spherical.SphericalGLSurfaceView;

import java.lang.ref.Reference;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import net.pubnative.lite.sdk.interstitial.viewModel.VastInterstitialViewModel;
import net.pubnative.lite.sdk.rewarded.viewModel.VastRewardedViewModel;
import net.pubnative.lite.sdk.vpaid.VideoAd;

// Runs one of several posted actions on the payload, chosen by actionType.
public final class ActionRunnable2 implements Runnable {
    /**
     * Selects the branch in run: 0 to 28 each have their own case, and any other value, negatives
     * included, falls to the default branch.
     */
    public final int actionType;
    /**
     * Cast to whatever type the chosen branch expects; a payload of another type only fails, with
     * ClassCastException, when run executes.
     */
    public final Object payload;

    /**
     * Takes the payload first and the selector second, and checks neither, so a bad pairing only
     * shows up when run executes.
     */
    public ActionRunnable2(Object obj, int type) {
        this.actionType = type;
        this.payload = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // These locals serve cases 18, 19 and 26 and are declared before the switch; changed
        // starts at 1, so case 18 writes unless it finds the mark clear.
        String userId = null;
        Map keys = null;
        PositionRange visibleRange = null;
        int changed = 1;
        switch (this.actionType) {
            case 0:
                RippleHostView.a((RippleHostView) this.payload);
                return;
            case 1:
                com.inmobi.media.S2.b((Network) this.payload);
                return;
            case 2:
                ScarBannerContainer.a((ScarBannerContainer) this.payload);
                return;
            case 3:
                SdkProperties.e((InitializationListener) this.payload);
                return;
            case 4:
                SearchActivity.runPendingAction((SearchActivity) this.payload);
                return;
            case 5:
                {
                    PreferenceWriter preferenceWriter = (PreferenceWriter) this.payload;
                    // The lock on the items deque covers both the iteration and the write, so code
                    // that also locks this deque cannot change it halfway through.
                    synchronized ((ArrayDeque) preferenceWriter.items) {
                        SharedPreferences.Editor edit = ((SharedPreferences) preferenceWriter.preferences).edit();
                        String key = (String) preferenceWriter.key;
                        StringBuilder builder = new StringBuilder();
                        // Every item is followed by the separator, the last one included: items
                        // "a" and "b" with "," give "a,b,", and an empty deque stores "".
                        for (String item : (ArrayDeque<String>) preferenceWriter.items) {
                            builder.append(item);
                            builder.append((String) preferenceWriter.separator);
                        }
                        // commit writes synchronously on the running thread, and its boolean
                        // result is not checked.
                        edit.putString(key, builder.toString()).commit();
                    }
                    return;
                }
            case 6:
                ShowOperationState.a((ShowOperationState) this.payload);
                return;
            case 7:
                {
                    SideSheetHelper sideSheetHelper = (SideSheetHelper) this.payload;
                    // The flag is cleared at the start of each run, before either settling path is
                    // tried.
                    sideSheetHelper.settlingPosted = false;
                    SideSheetBehavior behavior = (SideSheetBehavior) sideSheetHelper.behavior;
                    ViewDragHelper dragHelper = behavior.i;
                    // Settling continues toward targetState only while the drag helper exists and
                    // its g() returns true; otherwise f(targetState) is called only when h equals
                    // 2, and in every other case nothing more happens.
                    if (dragHelper != null && dragHelper.g()) {
                        sideSheetHelper.continueSettling(sideSheetHelper.targetState);
                    } else if (behavior.h == 2) {
                        behavior.f(sideSheetHelper.targetState);
                    }
                    return;
                }
            case 8:
                SphericalGLSurfaceView.a((SphericalGLSurfaceView) this.payload);
                return;
            case 9:
                com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView.a((com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView) this.payload);
                return;
            case 10:
                ((Releasable) this.payload).release();
                return;
            case 11:
                StyledPlayerControlView.a((StyledPlayerControlView) this.payload);
                return;
            case 12:
                ((TaskFinishGreetActivity) this.payload).finish();
                return;
            case 13:
                ((TemplateBannerComponent) this.payload).l();
                return;
            case 14:
                ((TextInputLayout) this.payload).e.requestLayout();
                return;
            case 15:
                ((Toolbar) this.payload).o();
                return;
            case 16:
                UnclosedAdDetector.c((UnclosedAdDetector) this.payload);
                return;
            case 17:
                UnityAdsImplementation.b((InternalLoadListener) this.payload);
                return;
            case 18:
                {
                    ExperimentStore store = (ExperimentStore) this.payload;
                    // The mark acts as a pending flag; reading it, taking the value and clearing
                    // it all happen under one lock, so a second run with no new mark writes
                    // nothing.
                    synchronized (store.userId) {
                        if (store.userId.isMarked()) {
                            userId = (String) store.userId.getReference();
                            store.userId.set(userId, false);
                        } else {
                            changed = 0;
                        }
                    }
                    if (changed != 0) {
                        // The write runs after the lock is released, so the metadata writer is
                        // never called while the reference is locked.
                        store.metadataWriter.writeUserId(store.sessionId, userId);
                    }
                    return;
                }
            case 19:
                {
                    ImpressionSnapshot impressionSnapshot = (ImpressionSnapshot) this.payload;
                    ((AtomicReference) impressionSnapshot.pendingWrite).set(null);
                    synchronized (impressionSnapshot) {
                        if (((AtomicMarkableReference) impressionSnapshot.currentSet).isMarked()) {
                            ImpressionSet reference = (ImpressionSet) ((AtomicMarkableReference) impressionSnapshot.currentSet).getReference();
                            synchronized (reference) {
                                // The entries are copied into a new HashMap under the set's own
                                // lock and wrapped read-only, so later changes to the set cannot
                                // alter the map handed to the writer.
                                keys = Collections.unmodifiableMap(new HashMap<>(reference.entries));
                            }
                            AtomicMarkableReference state = (AtomicMarkableReference) impressionSnapshot.currentSet;
                            // The mark is cleared but the same set is kept, so the next run writes
                            // nothing until something marks the set again.
                            state.set((ImpressionSet) state.getReference(), false);
                        }
                    }
                    // keys stays null when the set was unmarked, which skips the write.
                    if (keys != null) {
                        ExperimentStore store = (ExperimentStore) impressionSnapshot.store;
                        store.metadataWriter.writeKeys(store.sessionId, keys, impressionSnapshot.isInternal);
                    }
                    return;
                }
            case 20:
                VastElementPresenterImpl.c((VastElementPresenterImpl) this.payload);
                return;
            case 21:
                VastElementView.e((VastElementView) this.payload);
                return;
            case 22:
                VastInterstitialViewModel.c((VastInterstitialViewModel) this.payload);
                return;
            case 23:
                VastRewardedViewModel.c((VastRewardedViewModel) this.payload);
                return;
            case 24:
                VideoAd.m((VideoAd) this.payload);
                return;
            case 25:
                ((VastVideoPlayer) this.payload).onCloseClicked();
                return;
            case 26:
                {
                    VisibleItemTracker tracker = (VisibleItemTracker) this.payload;
                    // If the reference is empty, no clearing or reporting happens, but
                    // updateState(0) still runs at the end.
                    RecyclerView recyclerView = (RecyclerView) tracker.recyclerViewRef.get();
                    if (recyclerView != null) {
                        // All three collections are emptied at the start of every pass, so each
                        // pass reports only what it finds itself.
                        ArrayList visiblePositions = tracker.visiblePositions;
                        visiblePositions.clear();
                        tracker.checkedPositions.clear();
                        Set reportedPositions = tracker.reportedPositions;
                        reportedPositions.clear();
                        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                        List visibleList;
                        // With no layout manager the result is an empty list, so nothing is logged
                        // or reported.
                        if (layoutManager == null) {
                            visibleList = EmptyListHolder.EMPTY;
                        } else {
                            if (layoutManager instanceof StaggeredGridLayoutManager) {
                                StaggeredGridLayoutManager manager = (StaggeredGridLayoutManager) layoutManager;
                                // For a staggered grid, first is the smallest value from m() and
                                // last the largest from o(null); a null result from either or a -1
                                // leaves visibleRange null, which turns off the range check below.
                                Integer first = ArrayUtils.minOrNull(manager.m());
                                if (first != null) {
                                    int firstPosition = first;
                                    Integer last = ArrayUtils.maxOrNull(manager.o(null));
                                    if (last != null) {
                                        int lastPosition = last;
                                        if (firstPosition != -1 && lastPosition != -1) {
                                            visibleRange = new PositionRange(firstPosition, lastPosition, 1);
                                        }
                                    }
                                }
                            } else if (layoutManager instanceof LinearLayoutManager) {
                                LinearLayoutManager manager = (LinearLayoutManager) layoutManager;
                                int findFirstVisibleItemPosition = manager.findFirstVisibleItemPosition();
                                int findLastVisibleItemPosition = manager.findLastVisibleItemPosition();
                                // -1 is RecyclerView.NO_POSITION, which both finder methods return
                                // when no item is visible.
                                if (findFirstVisibleItemPosition != -1 && findLastVisibleItemPosition != -1) {
                                    visibleRange = new PositionRange(findFirstVisibleItemPosition, findLastVisibleItemPosition, 1);
                                }
                            }
                            // With height 1000 and 20 px of top and bottom padding, the bounds are
                            // 20 and 980, so a child spanning 100 to 300 counts and one spanning
                            // 900 to 1000 does not.
                            int top = recyclerView.getPaddingTop();
                            int bottom = recyclerView.getHeight() - recyclerView.getPaddingBottom();
                            // The LinkedHashSet keeps the children's layout order and drops any
                            // repeated adapter position.
                            Set positions = new LinkedHashSet<>();
                            int childCount = recyclerView.getChildCount();
                            for (int childIndex = 0; childIndex < childCount; childIndex++) {
                                View child = recyclerView.getChildAt(childIndex);
                                int position = recyclerView.getChildAdapterPosition(child);
                                // only children lying fully inside the padded area count as visible
                                if (position != -1 && (visibleRange == null || visibleRange.contains(position))
                                        && (child.getTop() >= top && child.getBottom() <= bottom)) {
                                    positions.add(position);
                                }
                            }
                            visibleList = CollectionUtils.toList(positions);
                        }
                        // An empty result skips the log line and the callback.
                        if (!visibleList.isEmpty()) {
                            String message = "visible item in current screen: " + visibleList;
                            String tag = VisibleItemTracker.TAG;
                            Intrinsics.checkNotNullParameter(tag, "tag");
                            Intrinsics.checkNotNullParameter(message, "msg");
                            // The message is logged only when the debugEnabled supplier returns
                            // true.
                            if ((Boolean) Logger2.debugEnabled.invoke()) {
                                Log.d(tag, message);
                            }
                            // Positions already in reportedPositions are left out before the rest
                            // are added to visiblePositions.
                            ArrayList newPositions = new ArrayList<>();
                            for (Object position : (Iterable) visibleList) {
                                if (!reportedPositions.contains(((Number) position).intValue())) {
                                    newPositions.add(position);
                                }
                            }
                            visiblePositions.addAll(newPositions);
                            VisibleItemsCallback callback = tracker.callback;
                            if (callback != null) {
                                Intrinsics.checkNotNullParameter(visiblePositions, "visiblePositionList");
                                // The callback gets the tracker's own visiblePositions list rather
                                // than a copy, so the clear at the start of the next pass empties
                                // the list the callback holds.
                                callback.visiblePositionList = visiblePositions;
                                callback.onVisiblePositionsChanged();
                            }
                        }
                    }
                    // Runs on every pass, including when the RecyclerView reference was empty or
                    // nothing was visible.
                    tracker.updateState(0);
                    return;
                }
            case 27:
                {
                    PhoneStateScanner scanner = (PhoneStateScanner) this.payload;
                    // The whole scan is skipped while ErrorReporter reports this class as
                    // disabled; any Throwable that escapes the inner try goes to handleThrowable.
                    if (!ErrorReporter.isDisabled(PhoneStateScanner.class)) {
                        try {
                            Intrinsics.checkNotNullParameter(scanner, "this$0");
                            Reference activityRef = scanner.activityRef;
                            try {
                                View rootView = ViewUtils.getRootView((Activity) activityRef.get());
                                Activity activity = (Activity) activityRef.get();
                                // activityRef is read twice, and the scan goes ahead only when
                                // both the root view and the activity are non-null.
                                if (rootView != null && activity != null) {
                                    for (View view : (ArrayList<View>) PermissionsHelper.getChildViews(rootView)) {
                                        // Views that ViewFilter marks as sensitive are passed over
                                        // before their text is read.
                                        if (ViewFilter.isSensitive(view)) {
                                            continue;
                                        }
                                        String text = PermissionsHelper.getTextOfView(view);
                                        // Only views whose text is 1 to 300 characters long get
                                        // bound; empty text or a 301-character text is skipped.
                                        if (text.length() > 0 && text.length() <= 300) {
                                            String localClassName = activity.getLocalClassName();
                                            Intrinsics.checkNotNullExpressionValue(localClassName, "activity.localClassName");
                                            ViewListenerBinder.bind(view, rootView, localClassName);
                                        }
                                    }
                                }
                            } catch (Exception ignored) {
                                // a failure while walking the view tree is ignored
                            }
                        } catch (Throwable th) {
                            ErrorReporter.handleThrowable(PhoneStateScanner.class, th);
                        }
                    }
                    return;
                }
            case 28:
                ViewVisibilityObserver.b((ViewVisibilityObserver) this.payload);
                return;
            default:
                // Catches every actionType outside 0 to 28.
                VungleInitializer.b((VungleInitializer) this.payload);
                return;
        }
    }
}
