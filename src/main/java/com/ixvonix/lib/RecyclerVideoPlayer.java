/*
 * Plays preview videos inside the attached rows of a RecyclerView, one at a time, and fetches or
 * prepares the local video files those rows need. updateTasks stores the task list, queues a
 * refresh and hands each task with a preview URL to the VideoLoader, which may download an
 * encrypted file, process an encrypted file already on disk, or cut a finish preview from a
 * finished video. refresh collects the attached adapter positions into videoPositions. playFrom
 * walks them from a start index, wrapping once, to the first task whose local video file exists,
 * and startPlayback pauses every other VideoView before starting that one. The lifecycle callbacks
 * pause on stop and destroy and queue a refresh on resume.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.VideoView;

import androidx.core.view.ViewGroupKt;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.PaintingApplication;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.PaintingTask;
import com.norsalix.art.model.PaintingTaskBrief;
import com.tonyodev.fetch2.NetworkType;
import com.tonyodev.fetch2.Priority;
import com.tonyodev.fetch2.Request;

import java.io.File;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import com.norsalix.art.coloring.color.number.paint.animal.R;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Reflection;

public final class RecyclerVideoPlayer implements DefaultLifecycleObserver {
    /**
     * Tag for the debug log line written by startPlayback.
     */
    public static final String TAG;
    /**
     * Shared by every instance in the process; each player with video enabled observes it for the
     * lifetime of its fragment.
     */
    public static final MutableLiveData LIVE_EVENT;
    /**
     * Held weakly so the player does not keep the list alive; once it is cleared in onDestroy or
     * collected, every method that reads it returns early.
     */
    public final WeakReference recyclerViewRef;
    /**
     * Stays null when video is disabled; updateTasks checks it before each use.
     */
    public VideoLoader videoLoader;
    /**
     * Index into videoPositions, not an adapter position; playFrom leaves it at the entry it chose
     * or wherever its search stopped.
     */
    public int currentIndex;
    /**
     * Indexed by adapter position; positions past its end are read as null by getOrNull and count
     * as having no video.
     */
    public List taskBriefs;
    /**
     * Adapter positions of attached children in layout order, rebuilt by refresh; the set drops
     * duplicates.
     */
    public final LinkedHashSet visiblePositions = new LinkedHashSet();
    public final LinkedHashSet pendingPositions = new LinkedHashSet();
    /**
     * The same positions sorted ascending, which playFrom walks.
     */
    public final ArrayList videoPositions = new ArrayList();

    static {
        String simpleName = Reflection.getOrCreateKotlinClass(RecyclerVideoPlayer.class).getSimpleName();
        TAG = simpleName == null ? "" : simpleName;
        LIVE_EVENT = new MutableLiveData();
    }

    public RecyclerVideoPlayer(RecyclerView recyclerView, Fragment fragment) {
        this.recyclerViewRef = new WeakReference(recyclerView);
        // With video disabled nothing is registered and videoLoader stays null.
        if (FeatureFlags.videoEnabled) {
            // The lifecycle and scroll hooks need a list; the loader and the shared event are set
            // up even without one.
            if (recyclerView != null) {
                fragment.getLifecycle().addObserver(this);
                RecyclerView recyclerView2 = (RecyclerView) this.recyclerViewRef.get();
                if (recyclerView2 != null) {
                    recyclerView2.addOnScrollListener(new ScrollListener(this));
                }
            }
            this.videoLoader = new VideoLoader(fragment, new TaggedWrapper(this, 15));
            LiveData liveData = LIVE_EVENT;
            ThemeCallback themeCallback = new ThemeCallback(this, 24);
            // Observing with the fragment as owner makes LiveData drop this observer when the
            // fragment is destroyed.
            liveData.observe(fragment, new ObserverAdapter(11, themeCallback));
        }
    }

    /**
     * True only for a not-started task with a non-blank preview URL whose preview file exists, or
     * a finished task with a non-blank finish URL whose finish preview file exists; a null brief,
     * any other status or a missing file gives false.
     */
    public static boolean hasPlayableVideo(PaintingTaskBrief paintingTaskBrief) {
        boolean z = false;
        if (paintingTaskBrief == null) {
            return false;
        }
        if (paintingTaskBrief.getExecuteStatus() == ExecuteStatus.None) {
            String previewVideoUrl = paintingTaskBrief.getPreviewVideoUrl();
            if (previewVideoUrl != null && !StringsKt.isBlank(previewVideoUrl)) {
                PaintingTask.Companion companion = PaintingTask.Companion;
                // Context lookup order: the weakly held context, then AppContextProvider, then the
                // application instance, which checkNotNull requires to be set; the same chain
                // repeats wherever a task path is built below.
                Reference contextRef = ContextHolder.contextRef;
                Context applicationContext;
                if (contextRef == null || (applicationContext = (Context) contextRef.get()) == null) {
                    applicationContext = AppContextProvider.getContext();
                    if (applicationContext == null) {
                        applicationContext = PaintingApplication.instance;
                        Intrinsics.checkNotNull(applicationContext);
                    }
                }
                String previewVideoPath = companion.getPreviewVideoPath(applicationContext, paintingTaskBrief.getId());
                if (new File(previewVideoPath).exists()) {
                    return true;
                }
            }
        }
        if (paintingTaskBrief.getExecuteStatus() == ExecuteStatus.Done) {
            String finishVideoUrl = paintingTaskBrief.getFinishVideoUrl();
            if (finishVideoUrl != null && !StringsKt.isBlank(finishVideoUrl)) {
                PaintingTask.Companion companion2 = PaintingTask.Companion;
                Reference contextRef2 = ContextHolder.contextRef;
                Context applicationContext2;
                if (contextRef2 == null || (applicationContext2 = (Context) contextRef2.get()) == null) {
                    applicationContext2 = AppContextProvider.getContext();
                    if (applicationContext2 == null) {
                        applicationContext2 = PaintingApplication.instance;
                        Intrinsics.checkNotNull(applicationContext2);
                    }
                }
                String finishPreviewVideoPath = companion2.getFinishPreviewVideoPath(applicationContext2, paintingTaskBrief.getId());
                if (new File(finishPreviewVideoPath).exists()) {
                    return true;
                }
            }
        }
        return z;
    }

    /**
     * Searches videoPositions from index for a task with a playable video and starts it. For
     * example, with positions [3, 5, 8] and index 1, it checks positions 5 and 8, then wraps and
     * checks 3; if none qualifies, nothing plays.
     */
    public final void playFrom(int index) {
        RecyclerView recyclerView = (RecyclerView) this.recyclerViewRef.get();
        if (recyclerView == null) {
            return;
        }
        ArrayList arrayList = this.videoPositions;
        // Guards the modulo below against division by zero when no rows are attached.
        if (arrayList.isEmpty()) {
            return;
        }
        // An index past the end wraps, so 4 on three entries starts at entry 1.
        this.currentIndex = index % arrayList.size();
        int i = -1;
        // Search from the start index to the end, then wrap around to the beginning
        while (true) {
            if (this.currentIndex >= arrayList.size()) {
                break;
            }
            List list = this.taskBriefs;
            if (hasPlayableVideo(list != null ? (PaintingTaskBrief) CollectionsKt.getOrNull(list, ((Number) arrayList.get(this.currentIndex)).intValue()) : null)) {
                i = ((Number) arrayList.get(this.currentIndex)).intValue();
                break;
            }
            this.currentIndex++;
        }
        // The wrap-around pass scans the entries before index and runs only when index was already
        // in range, so a wrapped index such as 4 gets no second pass.
        if (i == -1 && index < arrayList.size()) {
            this.currentIndex = 0;
            while (true) {
                if (this.currentIndex >= index) {
                    break;
                }
                List list2 = this.taskBriefs;
                if (hasPlayableVideo(list2 != null ? (PaintingTaskBrief) CollectionsKt.getOrNull(list2, ((Number) arrayList.get(this.currentIndex)).intValue()) : null)) {
                    i = ((Number) arrayList.get(this.currentIndex)).intValue();
                    break;
                }
                this.currentIndex++;
            }
        }
        if (i >= 0) {
            // A chosen position may no longer have a bound holder, in which case nothing plays.
            RecyclerView.ViewHolder findViewHolderForAdapterPosition = recyclerView.findViewHolderForAdapterPosition(i);
            if (findViewHolderForAdapterPosition != null) {
                View view = findViewHolderForAdapterPosition.itemView;
                VideoView videoView = (VideoView) view.findViewWithTag(view.getContext().getString(R.string.view_tag_vv_finish));
                if (videoView != null) {
                    startPlayback(videoView, i);
                } else {
                    // The row is bound but its tagged VideoView is missing, so a
                    // PostDelayedRunnable holding the list, the position and this player is
                    // scheduled 400 ms later.
                    recyclerView.postDelayed(new PostDelayedRunnable(recyclerView, i, this), 400L);
                }
            }
        }
    }

    /**
     * Pauses the tagged VideoView of every attached child that is playing; children without one
     * are skipped.
     */
    public final void pauseAll() {
        RecyclerView recyclerView = (RecyclerView) this.recyclerViewRef.get();
        if (recyclerView == null) {
            return;
        }
        Iterator it = ViewGroupKt.getChildren(recyclerView).iterator();
        while (it.hasNext()) {
            View view = (View) it.next();
            VideoView videoView = (VideoView) view.findViewWithTag(recyclerView.getContext().getString(R.string.view_tag_vv_finish));
            if (videoView != null && videoView.isPlaying()) {
                videoView.pause();
            }
        }
    }

    public final void postRefresh() {
        RecyclerView recyclerView = (RecyclerView) this.recyclerViewRef.get();
        if (recyclerView == null) {
            return;
        }
        // Hands a ViewRunnable to the list's message queue, so it runs after this call returns
        // rather than inside it.
        recyclerView.post(new ViewRunnable(this, 26));
    }

    /**
     * Takes the adapter positions of the attached items, in order, as the ones that may play, and
     * plays the first of them that has a playable video.
     */
    public final void refresh() {
        RecyclerView recyclerView = (RecyclerView) this.recyclerViewRef.get();
        if (recyclerView == null) {
            return;
        }
        this.visiblePositions.clear();
        for (int c = 0; c < recyclerView.getChildCount(); c++) {
            int position = recyclerView.getChildAdapterPosition(recyclerView.getChildAt(c));
            // Children with NO_POSITION, such as rows being removed, are left out.
            if (position != RecyclerView.NO_POSITION) {
                this.visiblePositions.add(position);
            }
        }
        this.videoPositions.clear();
        this.videoPositions.addAll(this.visiblePositions);
        // Sorting makes the search follow adapter order, so children at 7, 5, 6 become [5, 6, 7].
        java.util.Collections.sort(this.videoPositions);
        playFrom(0);
    }

    /**
     * Pausing first keeps one attached video playing at a time; the completion and error listeners
     * receive this row's position and view.
     */
    public final void startPlayback(VideoView videoView, int i) {
        pauseAll();
        videoView.setOnCompletionListener(new CompletionListener(i, videoView, this));
        videoView.setOnErrorListener(new ErrorListener(i, videoView, this));
        // 0 is View.VISIBLE.
        videoView.setVisibility(0);
        videoView.start();
        String concat = "the " + i + "th video start play";
        String str = TAG;
        Intrinsics.checkNotNullParameter(str, "tag");
        Intrinsics.checkNotNullParameter(concat, "msg");
        // The message is built on every call but logged only when the debug check returns true.
        if (((Boolean) Logger2.isDebug.invoke()).booleanValue()) {
            Log.d(str, concat);
        }
    }

    /**
     * Stores the brief list, queues a refresh and sets the loader's group id. It then makes sure
     * each brief with a non-blank preview URL has its local video, or starts work to get it.
     * Downloads are collected and enqueued as one batch at the end.
     */
    public final void updateTasks(int i, List list) {
        if (FeatureFlags.videoEnabled) {
            this.taskBriefs = list;
            postRefresh();
            VideoLoader videoLoader = this.videoLoader;
            if (videoLoader != null) {
                videoLoader.groupId = i;
            }
            if (videoLoader != null) {
                ArrayList arrayList = new ArrayList();
                if (list != null) {
                    ArrayList arrayList2 = new ArrayList();
                    for (Object obj : list) {
                        String previewVideoUrl = ((PaintingTaskBrief) obj).getPreviewVideoUrl();
                        // Briefs with a null or blank preview URL are dropped here, so none of
                        // their files are prepared.
                        if (previewVideoUrl == null || StringsKt.isBlank(previewVideoUrl)) {
                            obj = null;
                        }
                        if (obj != null) {
                            arrayList2.add(obj);
                        }
                    }
                    ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList2, 10));
                    Iterator it = arrayList2.iterator();
                    while (it.hasNext()) {
                        PaintingTaskBrief paintingTaskBrief = (PaintingTaskBrief) it.next();
                        String id = paintingTaskBrief.getId();
                        String previewVideoUrl2 = paintingTaskBrief.getPreviewVideoUrl();
                        if (previewVideoUrl2 == null) {
                            // Only a fallback; the filter above has already removed null URLs.
                            previewVideoUrl2 = "";
                        }
                        arrayList3.add(new PreviewTaskItem(id, previewVideoUrl2, paintingTaskBrief.getTaskType(), paintingTaskBrief.getExecuteStatus()));
                    }
                    arrayList = arrayList3;
                }
                if (!arrayList.isEmpty()) {
                    ArrayList arrayList4 = new ArrayList();
                    Iterator it2 = arrayList.iterator();
                    while (it2.hasNext()) {
                        PreviewTaskItem previewTaskItem = (PreviewTaskItem) it2.next();
                        Logger2.i("DD0", "id=" + previewTaskItem.id + " executeStatus=" + previewTaskItem.executeStatus);
                        // A Done task needs a finish preview, which is cut from the full finish
                        // video only when the preview is missing and the full video exists;
                        // otherwise nothing happens for that task.
                        if (previewTaskItem.executeStatus == ExecuteStatus.Done) {
                            PaintingTask.Companion companion = PaintingTask.Companion;
                            Reference contextRef = ContextHolder.contextRef;
                            Context applicationContext;
                            if (contextRef == null || (applicationContext = (Context) contextRef.get()) == null) {
                                applicationContext = AppContextProvider.getContext();
                                if (applicationContext == null) {
                                    applicationContext = PaintingApplication.instance;
                                    Intrinsics.checkNotNull(applicationContext);
                                }
                            }
                            String finishPreviewVideoPath = companion.getFinishPreviewVideoPath(applicationContext, previewTaskItem.id);
                            Reference contextRef2 = ContextHolder.contextRef;
                            Context applicationContext2;
                            if (contextRef2 == null || (applicationContext2 = (Context) contextRef2.get()) == null) {
                                applicationContext2 = AppContextProvider.getContext();
                                if (applicationContext2 == null) {
                                    applicationContext2 = PaintingApplication.instance;
                                    Intrinsics.checkNotNull(applicationContext2);
                                }
                            }
                            String finishVideoPath = companion.getFinishVideoPath(applicationContext2, previewTaskItem.id);
                            if (!VideoLoader.fileExists(finishPreviewVideoPath)) {
                                if (VideoLoader.fileExists(finishVideoPath)) {
                                    // The boolean passes whether the task type is 1, and the
                                    // callback receives the loader and the item.
                                    VideoCopier.createFinishPreview(previewTaskItem.id, finishVideoPath, finishPreviewVideoPath, previewTaskItem.taskType == 1, new LoaderItemCallback(11, videoLoader, previewTaskItem));
                                }
                            }
                        } else {
                            ExecuteStatus executeStatus = previewTaskItem.executeStatus;
                            String previewVideoPath;
                            // Only a not-started task gets a preview path; any other status that
                            // is not Done gets an empty path and is logged as still painting.
                            if (executeStatus == ExecuteStatus.None) {
                                Reference contextRef3 = ContextHolder.contextRef;
                                Context applicationContext3;
                                if (contextRef3 == null || (applicationContext3 = (Context) contextRef3.get()) == null) {
                                    applicationContext3 = AppContextProvider.getContext();
                                    if (applicationContext3 == null) {
                                        applicationContext3 = PaintingApplication.instance;
                                        Intrinsics.checkNotNull(applicationContext3);
                                    }
                                }
                                previewVideoPath = PaintingTask.Companion.getPreviewVideoPath(applicationContext3, previewTaskItem.id);
                            } else {
                                previewVideoPath = "";
                            }
                            if (previewVideoPath.length() == 0) {
                                Logger2.i("DD0", "id=" + previewTaskItem.id + " is painting, not need to load video");
                            } else if (VideoLoader.fileExists(previewVideoPath)) {
                                Logger2.i("DD0", "video file exist: id=" + previewTaskItem.id);
                            } else {
                                PaintingTask.Companion companion2 = PaintingTask.Companion;
                                Reference contextRef4 = ContextHolder.contextRef;
                                Context applicationContext4;
                                if (contextRef4 == null || (applicationContext4 = (Context) contextRef4.get()) == null) {
                                    applicationContext4 = AppContextProvider.getContext();
                                    if (applicationContext4 == null) {
                                        applicationContext4 = PaintingApplication.instance;
                                        Intrinsics.checkNotNull(applicationContext4);
                                    }
                                }
                                String previewEncryptVideoPath = companion2.getPreviewEncryptVideoPath(applicationContext4, previewTaskItem.id);
                                // An encrypted file already on disk is processed on the IO
                                // dispatcher into the preview path instead of being downloaded
                                // again.
                                if (VideoLoader.fileExists(previewEncryptVideoPath)) {
                                    Logger2.i("DD0", "encrypt video file exist: id=" + previewTaskItem.id + ", will parse video file");
                                    CoroutineDispatcher coroutineContextHolder = Dispatchers.getDefault();
                                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VideoStreamCopyCoroutine(previewEncryptVideoPath, previewTaskItem.id, previewVideoPath, videoLoader, null));
                                } else {
                                    // Otherwise the item is recorded as pending, and a request
                                    // that downloads its URL to the encrypted path, carrying the
                                    // group id, is added to the batch.
                                    videoLoader.pendingItems.add(previewTaskItem);
                                    Request request = new Request(previewTaskItem.url, previewEncryptVideoPath);
                                    request.c = videoLoader.groupId;
                                    request.e = Priority.NORMAL;
                                    request.f = NetworkType.ALL;
                                    request.d(2);
                                    arrayList4.add(request);
                                }
                            }
                        }
                    }
                    if (!arrayList4.isEmpty()) {
                        DownloadManager downloadManager = videoLoader.downloadManager;
                        downloadManager.getClass();
                        // The enqueue is posted through the manager's handlerWrapper while its
                        // lock is held, so it runs later rather than inside this call.
                        synchronized (downloadManager.lock) {
                            downloadManager.handlerWrapper.post(() -> downloadManager.enqueue(arrayList4));
                        }
                    }
                }
            }
        }
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onDestroy(LifecycleOwner lifecycleOwner) {
        // Pausing must come before clearing the reference, since pauseAll returns early once the
        // reference is empty.
        pauseAll();
        this.recyclerViewRef.clear();
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onResume(LifecycleOwner lifecycleOwner) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
        Collection collection = this.taskBriefs;
        // Skipped until updateTasks has supplied a non-empty list.
        if (collection != null && !collection.isEmpty()) {
            postRefresh();
        }
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onStop(LifecycleOwner lifecycleOwner) {
        // Videos are paused here; onResume queues a refresh again when tasks exist.
        pauseAll();
    }
}
