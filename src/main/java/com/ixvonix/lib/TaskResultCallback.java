/*
 * Handles the end of a painting task save and, separately, drives the double-hint pulse animation.
 * The two object constructors make mode 2 callbacks, keyed by a task id string, and mode 3
 * callbacks, keyed by a PaintingTask. Their onResult and onError clear the task from
 * ConfigHolder.savingTasks and report to a SaveListener. When needRemove is set, they also release
 * the task resource and drop it from loadedTasks. onResult additionally refreshes the cached
 * holders and stores that contain the task. An instance from the int constructor instead needs
 * bind before show, and it reuses the same untyped fields for views and the animator.
 */
package com.ixvonix.lib;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.res.Resources;
import android.util.Log;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.norsalix.art.model.EventItemKt;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.PaintingTask;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.norsalix.art.coloring.color.number.paint.animal.R;

/**
 * Mode 2 reports the save result of a task given by id, mode 3 that of a {@link PaintingTask};
 * instances created with {@link #bind(Activity)} drive the double-hint animation.
 */
public final class TaskResultCallback {
    /**
     * Holds 2 or 3 when set by the object constructors. The int constructor stores any value, and
     * onError and onResult treat every value other than 2 as mode 3.
     */
    public final int mode;
    /**
     * In mode 2 this is the task id string; in mode 3 it is the PaintingTask. After bind it is the
     * cl_double_hints ConstraintLayout that show makes visible.
     */
    public Object target;
    /**
     * When true, a finished save releases the task resource and removes the task from loadedTasks.
     * show resets it to false.
     */
    public boolean needRemove;
    /**
     * In mode 2 this is the SaveListener; in mode 3 it is the PaintingTaskResource to release.
     * After bind it is the Lottie mask view, which can be null.
     */
    public Object attachment;
    /**
     * In mode 2 this is the id matched against holders during refresh; in mode 3 it is the
     * PaintingLoader, which may be null. After bind it is the pulse ValueAnimator.
     */
    public Object extra;
    /**
     * In mode 2 this is the PaintingTaskResource; in mode 3 it is the SaveListener.
     */
    public Object callback;

    /**
     * Every Object field starts null, so bind must run before show.
     */
    public TaskResultCallback(int mode) {
        this.mode = mode;
    }

    /**
     * The container is found by a fixed id, but the mask is found by a resource name resolved at
     * runtime. getIdentifier gives 0 when that name does not exist, and show skips the mask when
     * it is null.
     */
    public void bind(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        target = (ConstraintLayout) activity.findViewById(R.id.cl_double_hints);
        Resources resources = activity.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
        attachment = (LottieAnimationView) activity.findViewById(resources.getIdentifier("lottie_double_hint_mask", "id", activity.getPackageName()));
        // Values run from 1.0 to 1.1 and back over 500 ms. setRepeatCount(3) adds three repeats,
        // so one start plays four pulses, or 2 seconds in all.
        ValueAnimator animator = ValueAnimator.ofFloat(1.0F, 1.1F, 1.0F);
        this.extra = animator;
        animator.addUpdateListener(new AnimatorUpdateHandler(this, 4));
        animator.addListener(new AnimatorEventListener(this, 2));
        animator.setRepeatCount(3);
        animator.setDuration(500L);
    }

    /**
     * Reports a failed save. Mode 2 removes the id from savingTasks before telling the listener,
     * while mode 3 tells the listener first. Neither mode refreshes holders, and only mode 3 asks
     * a non-null PaintingLoader to reload after releasing the resource.
     */
    public void onError(Throwable e) {
        switch (mode) {
            case 2:
                {
                    Intrinsics.checkNotNullParameter(e, "e");
                    TaskNode savingTasks = ConfigHolder.savingTasks;
                    String taskId = (String) this.target;
                    savingTasks.removeId(taskId);
                    ((SaveListener) this.attachment).onSaved(false);
                    if (needRemove) {
                        ((PaintingTaskResource) callback).release();
                        ConfigHolder.loadedTasks.remove(taskId);
                    }
                    return;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(e, "e");
                    ((SaveListener) callback).onSaved(false);
                    TaskNode savingTasks = ConfigHolder.savingTasks;
                    PaintingTask task = (PaintingTask) this.target;
                    savingTasks.removeId(task.getId());
                    if (needRemove) {
                        ((PaintingTaskResource) this.attachment).release();
                        ConfigHolder.loadedTasks.remove(task.getId());
                        PaintingLoader paintingLoader = (PaintingLoader) this.extra;
                        if (paintingLoader != null) {
                            paintingLoader.reload();
                        }
                    }
                    return;
                }
        }
    }

    /**
     * Both modes read o as a Boolean, so a null result throws on unboxing. Both check the same
     * holders and stores. Mode 2 matches them against extra, and it clears savingTasks and
     * notifies the listener before refreshing. Mode 3 uses the task's own id and notifies only at
     * the end, after any release and reload.
     */
    public void onResult(Object o) {
        switch (this.mode) {
            case 2:
                {
                    boolean booleanValue = (Boolean) o;
                    TaskNode savingTasks = ConfigHolder.savingTasks;
                    String taskId = (String) this.target;
                    savingTasks.removeId(taskId);
                    ((SaveListener) attachment).onSaved(booleanValue);
                    // Holders are matched with this second id, not with taskId, which only keys
                    // savingTasks and loadedTasks.
                    String id = (String) this.extra;
                    // Settings and region holders refresh with false, while section and list
                    // holders refresh with true.
                    for (Map.Entry entry : (Set<Map.Entry>) ConfigHolder.settingsMap.entrySet()) {
                        SettingsHolder value = (SettingsHolder) entry.getValue();
                        if (value.containsTask(id)) {
                            value.refresh(false);
                        }
                    }
                    for (Map.Entry entry : (Set<Map.Entry>) ConfigHolder.regionMap.entrySet()) {
                        RegionHolder value = (RegionHolder) entry.getValue();
                        if (value.containsTask(id)) {
                            value.refresh(false);
                        }
                    }
                    for (Map.Entry entry : (Set<Map.Entry>) ConfigHolder.sectionMap.entrySet()) {
                        SectionHolder value = (SectionHolder) entry.getValue();
                        if (value.containsTask(id)) {
                            value.refresh(true);
                        }
                    }
                    Iterator extraIterator = ConfigHolder.extraMap.entrySet().iterator();
                    if (extraIterator.hasNext()) {
                        ((Map.Entry) extraIterator.next()).getValue().getClass();
                        throw new ClassCastException();
                    }
                    // Color holders are visited twice: here with refresh(false), and again after
                    // the stores with refresh(true).
                    for (Map.Entry entry : (Set<Map.Entry>) ConfigHolder.colorMap.entrySet()) {
                        ColorHolder value = (ColorHolder) entry.getValue();
                        if (value.containsTask(id)) {
                            value.refresh(false);
                        }
                    }
                    // For challenge, collection and adventure holders, a match only reads
                    // EventItemKt.getForceHideEvent, and none of these holders is refreshed.
                    for (Map.Entry entry : (Set<Map.Entry>) ConfigHolder.challengeMap.entrySet()) {
                        if (((ChallengeHolder) entry.getValue()).containsTask(id)) {
                            EventItemKt.getForceHideEvent();
                        }
                    }
                    for (Map.Entry entry : (Set<Map.Entry>) ConfigHolder.collectionMap.entrySet()) {
                        if (((CollectionHolder) entry.getValue()).containsTask(id)) {
                            EventItemKt.getForceHideEvent();
                        }
                    }
                    for (Map.Entry entry : (Set<Map.Entry>) ConfigHolder.adventureMap.entrySet()) {
                        if (((AdventureHolder) entry.getValue()).containsTask(id)) {
                            EventItemKt.getForceHideEvent();
                        }
                    }
                    for (Map.Entry entry : (Set<Map.Entry>) ConfigHolder.challengeGameMap.entrySet()) {
                        ((ChallengeGameHolder) entry.getValue()).containsTask(id);
                    }
                    for (Map.Entry entry : (Set<Map.Entry>) ConfigHolder.listMap.entrySet()) {
                        ListHolder value = (ListHolder) entry.getValue();
                        if (value.containsTask(id)) {
                            value.refresh(true);
                        }
                    }
                    // Each store is checked only when its lazy is already initialized, so a save
                    // never forces a store to be created just to test membership.
                    PaintingCache paintingCache = ConfigHolder.lruCache;
                    if (ConfigHolder.defaultsLazy.isInitialized() && PaintingCache.getTaskStore().containsTask(id)) {
                        PaintingCache.getTaskStore().refresh();
                    }
                    if (ConfigHolder.puzzleStoreLazy.isInitialized() && PaintingCache.getPuzzleStore().containsTask(id)) {
                        PaintingCache.getPuzzleStore().refresh();
                    }
                    if (ConfigHolder.collectionStoreLazy.isInitialized() && PaintingCache.getCollectionStore().containsTask(id)) {
                        PaintingCache.getCollectionStore().refresh();
                    }
                    if (ConfigHolder.challengeStoreLazy.isInitialized() && PaintingCache.getChallengeStore().containsTask(id)) {
                        PaintingCache.getChallengeStore().refresh();
                    }
                    // The two brief stores are refreshed through UgcFilter.refresh with argument 3
                    // rather than through their own refresh.
                    if (ConfigHolder.recBriefStoreLazy.isInitialized() && PaintingCache.getRecBriefStore().containsTask(id)) {
                        UgcFilter.refresh(PaintingCache.getRecBriefStore(), 3);
                    }
                    if (ConfigHolder.fullBriefStoreLazy.isInitialized() && PaintingCache.getFullBriefStore().containsTask(id)) {
                        UgcFilter.refresh(PaintingCache.getFullBriefStore(), 3);
                    }
                    for (Map.Entry entry : (Set<Map.Entry>) ConfigHolder.colorMap.entrySet()) {
                        if (((ColorHolder) entry.getValue()).containsTask(id)) {
                            ((ColorHolder) entry.getValue()).refresh(true);
                        }
                    }
                    PaintingCache paintingCache2 = ConfigHolder.lruCache;
                    // Both search holders refresh on every result, whether or not they contain the
                    // task.
                    PaintingCache.getSearchHolder().refresh();
                    PaintingCache.getRecSearchHolder().refresh();
                    // Each registered listener receives the id after all refreshes have run.
                    for (Function1 listener : (ArrayList<Function1>) ConfigHolder.itemList) {
                        listener.invoke(id);
                    }
                    // The resource release and removal from loadedTasks come last, so every
                    // refresh above still sees the loaded task.
                    if (this.needRemove) {
                        ((PaintingTaskResource) callback).release();
                        ConfigHolder.loadedTasks.remove(taskId);
                    }
                    return;
                }
            default:
                {
                    boolean booleanValue = (Boolean) o;
                    PaintingCache paintingCache = ConfigHolder.lruCache;
                    String msg = "saveTask.onResult: " + booleanValue;
                    Intrinsics.checkNotNullParameter(msg, "msg");
                    // Logs the result under the PaintingTaskManager tag only when Logger2.isDebug
                    // returns true.
                    if ((Boolean) Logger2.isDebug.invoke()) {
                        Log.d("PaintingTaskManager", msg);
                    }
                    PaintingTask task = (PaintingTask) this.target;
                    for (Map.Entry entry : (Set<Map.Entry>) ConfigHolder.settingsMap.entrySet()) {
                        SettingsHolder value = (SettingsHolder) entry.getValue();
                        if (value.containsTask(task.getId())) {
                            value.refresh(false);
                        }
                    }
                    for (Map.Entry entry : (Set<Map.Entry>) ConfigHolder.regionMap.entrySet()) {
                        RegionHolder value = (RegionHolder) entry.getValue();
                        if (value.containsTask(task.getId())) {
                            value.refresh(false);
                        }
                    }
                    for (Map.Entry entry : (Set<Map.Entry>) ConfigHolder.sectionMap.entrySet()) {
                        SectionHolder value = (SectionHolder) entry.getValue();
                        if (value.containsTask(task.getId())) {
                            value.refresh(true);
                        }
                    }
                    Iterator extraIterator = ConfigHolder.extraMap.entrySet().iterator();
                    if (extraIterator.hasNext()) {
                        if (((Map.Entry) extraIterator.next()).getValue() == null) {
                            task.getId();
                            throw null;
                        }
                        throw new ClassCastException();
                    }
                    for (Map.Entry entry : (Set<Map.Entry>) ConfigHolder.colorMap.entrySet()) {
                        ColorHolder value = (ColorHolder) entry.getValue();
                        if (!value.containsTask(task.getId())) {
                            boolean enabled = FeatureFlags.enabled;
                            continue;
                        }
                        value.refresh(false);
                    }
                    for (Map.Entry entry : (Set<Map.Entry>) ConfigHolder.challengeMap.entrySet()) {
                        if (((ChallengeHolder) entry.getValue()).containsTask(task.getId())) {
                            EventItemKt.getForceHideEvent();
                        }
                    }
                    for (Map.Entry entry : (Set<Map.Entry>) ConfigHolder.collectionMap.entrySet()) {
                        if (((CollectionHolder) entry.getValue()).containsTask(task.getId())) {
                            EventItemKt.getForceHideEvent();
                        }
                    }
                    for (Map.Entry entry : (Set<Map.Entry>) ConfigHolder.adventureMap.entrySet()) {
                        if (((AdventureHolder) entry.getValue()).containsTask(task.getId())) {
                            EventItemKt.getForceHideEvent();
                        }
                    }
                    for (Map.Entry entry : (Set<Map.Entry>) ConfigHolder.challengeGameMap.entrySet()) {
                        ((ChallengeGameHolder) entry.getValue()).containsTask(task.getId());
                    }
                    for (Map.Entry entry : (Set<Map.Entry>) ConfigHolder.listMap.entrySet()) {
                        ListHolder value = (ListHolder) entry.getValue();
                        if (value.containsTask(task.getId())) {
                            value.refresh(true);
                        }
                    }
                    PaintingCache paintingCache2 = ConfigHolder.lruCache;
                    if (ConfigHolder.defaultsLazy.isInitialized() && PaintingCache.getTaskStore().containsTask(task.getId())) {
                        PaintingCache.getTaskStore().refresh();
                    }
                    // The puzzle store also refreshes when the task's status is Done, even if the
                    // store does not list the task yet.
                    if (ConfigHolder.puzzleStoreLazy.isInitialized() && (task.getExecuteStatus() == ExecuteStatus.Done
                            || PaintingCache.getPuzzleStore().containsTask(task.getId()))) {
                        PaintingCache.getPuzzleStore().refresh();
                    }
                    if (ConfigHolder.collectionStoreLazy.isInitialized() && PaintingCache.getCollectionStore().containsTask(task.getId())) {
                        PaintingCache.getCollectionStore().refresh();
                    }
                    if (ConfigHolder.challengeStoreLazy.isInitialized() && PaintingCache.getChallengeStore().containsTask(task.getId())) {
                        PaintingCache.getChallengeStore().refresh();
                    }
                    if (ConfigHolder.recBriefStoreLazy.isInitialized() && PaintingCache.getRecBriefStore().containsTask(task.getId())) {
                        UgcFilter.refresh(PaintingCache.getRecBriefStore(), 3);
                    }
                    if (ConfigHolder.fullBriefStoreLazy.isInitialized() && PaintingCache.getFullBriefStore().containsTask(task.getId())) {
                        UgcFilter.refresh(PaintingCache.getFullBriefStore(), 3);
                    }
                    for (Map.Entry entry : (Set<Map.Entry>) ConfigHolder.colorMap.entrySet()) {
                        if (((ColorHolder) entry.getValue()).containsTask(task.getId())) {
                            ((ColorHolder) entry.getValue()).refresh(true);
                        }
                    }
                    PaintingCache paintingCache3 = ConfigHolder.lruCache;
                    PaintingCache.getSearchHolder().refresh();
                    PaintingCache.getRecSearchHolder().refresh();
                    for (Function1 listener : (ArrayList<Function1>) ConfigHolder.itemList) {
                        listener.invoke(task.getId());
                    }
                    // On removal, the resource is released and the loader, if any, reloads before
                    // the listener hears the result.
                    if (this.needRemove) {
                        ((PaintingTaskResource) attachment).release();
                        ConfigHolder.loadedTasks.remove(task.getId());
                        PaintingLoader paintingLoader = (PaintingLoader) this.extra;
                        if (paintingLoader != null) {
                            paintingLoader.reload();
                        }
                    }
                    ((SaveListener) callback).onSaved(booleanValue);
                    // savingTasks is cleared only after the listener has been called, so the task
                    // still counts as saving while the listener runs.
                    ConfigHolder.savingTasks.removeId(task.getId());
                    if ((Boolean) Logger2.isDebug.invoke()) {
                        Log.d("PaintingTaskManager", "saveTask.onResult-");
                    }
                    return;
                }
        }
    }

    /**
     * Resets needRemove, makes the container visible and starts the pulse, then plays the mask if
     * one was found. It throws an uninitialized-property exception when bind has not set the
     * container or the animator.
     */
    public void show() {
        needRemove = false;
        ConstraintLayout container = (ConstraintLayout) this.target;
        if (container == null) {
            Intrinsics.throwUninitializedPropertyAccessException("clContainer");
            throw null;
        }
        container.setVisibility(View.VISIBLE);
        ValueAnimator animator = (ValueAnimator) this.extra;
        if (animator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("animator");
            throw null;
        }
        animator.start();
        LottieAnimationView mask = (LottieAnimationView) this.attachment;
        if (mask != null) {
            mask.playAnimation();
        }
    }

    /**
     * Builds a mode 3 callback. The loader may be null, in which case removal skips the reload.
     */
    public TaskResultCallback(PaintingTask task, boolean needRemove, PaintingTaskResource resource, PaintingLoader loader, SaveListener callback) {
        this.mode = 3;
        this.target = task;
        this.needRemove = needRemove;
        this.attachment = resource;
        this.extra = loader;
        this.callback = callback;
    }

    /**
     * Builds a mode 2 callback. taskId keys savingTasks and loadedTasks, while id is the value
     * matched against holders. The listener is stored in attachment and the resource in callback.
     */
    public TaskResultCallback(String taskId, SaveListener listener, String id, boolean needRemove, PaintingTaskResource resource) {
        this.mode = 2;
        this.target = taskId;
        this.attachment = listener;
        this.extra = id;
        this.needRemove = needRemove;
        this.callback = resource;
    }
}
