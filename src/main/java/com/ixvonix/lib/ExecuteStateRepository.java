package com.ixvonix.lib;

import com.norsalix.art.database.entity.ExecuteState;
import com.norsalix.art.model.PaintingTaskBrief;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The briefs of the paintings opened in this run, and each painting's progress in the
 * execute_state table.
 */
public final class ExecuteStateRepository {
    public static final ExecuteStateRepository INSTANCE = new ExecuteStateRepository();
    private static final ConcurrentHashMap<String, PaintingTaskBrief> briefs = new ConcurrentHashMap<>();

    /** Keeps the brief of a painting about to be opened. */
    public static void addTaskBrief(PaintingTaskBrief brief) {
        briefs.put(brief.getId(), brief);
    }

    /**
     * Checks which tasks of the callback's list (its owner) are collected (resource_status rows with
     * is_collect 1) and answers the callback with a CollectResult; on the main thread when onMain is
     * set, as the callback updates views.
     */
    public static void execute(boolean onMain, CallbackHolder callback) {
        post(() -> {
            java.util.Set<String> collected = new java.util.HashSet<>();
            for (com.norsalix.art.database.entity.ResourceState state : AppComponentHolder.instance.getDatabase().resourceStateDao().getCollected()) {
                collected.add(state.id);
            }
            java.util.Set<String> listed = new java.util.HashSet<>();
            for (Object item : (java.util.List) callback.owner) {
                listed.add(((PaintingTaskBrief) item).getId());
            }
            collected.retainAll(listed);
            CollectResult result = new CollectResult(collected);
            if (onMain) {
                new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> callback.onSuccess(result));
            } else {
                callback.onSuccess(result);
            }
        });
    }

    /** Runs the action on the repository's background thread. */
    public static void post(Runnable action) {
        TaskExecutor.submit(action);
    }

    /** Runs the action on the repository's background thread, as post does. */
    public static void execute(Runnable action) {
        post(action);
    }

    /** The brief kept for the id, or null. */
    public static PaintingTaskBrief findTaskBrief(String id) {
        return briefs.get(id);
    }

    /** The saved state of the task, or null when it was never painted. */
    public static ExecuteState findExecuteState(String id) {
        return AppComponentHolder.instance.getDatabase().executeStateDao().findById(id);
    }

    /** The ids of the painted regions in a saved state. */
    public static List<Integer> executedIds(ExecuteState state) {
        List<Integer> ids = new ArrayList<>();
        if (state != null && state.executedItems != null && !state.executedItems.isEmpty()) {
            for (String item : state.executedItems.split(",")) {
                ids.add(Integer.parseInt(item.trim()));
            }
        }
        return ids;
    }

    /** The saved paintings, read now (off the main thread). */
    public List<ExecuteState> getSnapshot() {
        return AppComponentHolder.instance.getDatabase().executeStateDao().getAll();
    }

    /** Each task's resource status as last set, by task id. */
    public static final java.util.Map<String, com.norsalix.art.model.ResourceStatus> resourceStatuses = new java.util.concurrent.ConcurrentHashMap<>();

    public static void updateResourceStatus(String id, com.norsalix.art.model.ResourceStatus status) {
        resourceStatuses.put(id, status);
    }

    /**
     * Saves a task's state with the given painted items, status and section count, the used
     * seconds and the eye-hint show count. Returns the row id, negative when the save failed.
     */
    public static long saveExecuteStatus(String id, String items, com.norsalix.art.model.ExecuteStatus status, int sectionCount, int usedSeconds, int googEyeShowCount) {
        ExecuteState state = new ExecuteState(id, items, status.name(), System.currentTimeMillis(), sectionCount, usedSeconds, 0, googEyeShowCount);
        return AppComponentHolder.instance.getDatabase().executeStateDao().insert(state);
    }

    /**
     * Marks the task's saved state as finished (status Done, updated now); a task never saved
     * is left alone. Reads and writes the database, so call it off the main thread.
     */
    public static void markTaskFinished(String taskId) {
        ExecuteState state = findExecuteState(taskId);
        if (state != null && !com.norsalix.art.model.ExecuteStatus.Done.name().equals(state.status)) {
            state.status = com.norsalix.art.model.ExecuteStatus.Done.name();
            state.lastUpdateTime = System.currentTimeMillis();
            AppComponentHolder.instance.getDatabase().executeStateDao().insert(state);
        }
    }

    /**
     * Stores the task's resource status in resource_status; a task without a row gets one from its
     * brief. Returns the row id, negative when the save failed.
     */
    public static long saveResourceStatus(PaintingTaskBrief brief, com.norsalix.art.model.ResourceStatus status) {
        ResourceStatusDataBaseDao dao = AppComponentHolder.instance.getDatabase().resourceStateDao();
        com.norsalix.art.database.entity.ResourceState state = dao.findById(brief.getId());
        if (state == null) {
            state = new com.norsalix.art.database.entity.ResourceState(brief.getId(), brief.title, brief.preview,
                    brief.previewClean, brief.previewSquare, brief.previewFinish, null, brief.url, null, null, null,
                    null, 0, 0, brief.taskType, null, 0, 0, null, false, System.currentTimeMillis(), 0, null, false,
                    false, false, brief.blind, brief.animUrl, null, 0, brief.date, null, null);
        }
        state.status = status.name();
        updateResourceStatus(brief.getId(), status);
        return dao.insert(state);
    }

    /**
     * The collected paintings (resource_status rows with is_collect 1), the latest collected first,
     * as briefs. Reads the database, so call it off the main thread.
     */
    public static List<PaintingTaskBrief> collectedBriefs() {
        List<PaintingTaskBrief> briefs = new ArrayList<>();
        for (com.norsalix.art.database.entity.ResourceState state : AppComponentHolder.instance.getDatabase().resourceStateDao().getCollected()) {
            PaintingTaskBrief brief = new PaintingTaskBrief(state.id);
            brief.title = state.title;
            brief.preview = state.preview;
            brief.previewClean = state.previewClean;
            brief.previewSquare = state.previewSquare;
            brief.previewFinish = state.previewFinish;
            brief.url = state.url;
            brief.taskType = state.taskType;
            brief.blind = state.blind;
            brief.animUrl = state.animUrl;
            brief.date = state.date;
            briefs.add(brief);
        }
        return briefs;
    }

    /** Sets the task's stored resource status back to None: its files must be fetched again. */
    public static void clearResourceState(String id) {
        resourceStatuses.remove(id);
        ResourceStatusDataBaseDao dao = AppComponentHolder.instance.getDatabase().resourceStateDao();
        com.norsalix.art.database.entity.ResourceState state = dao.findById(id);
        if (state != null) {
            state.status = com.norsalix.art.model.ResourceStatus.None.name();
            dao.insert(state);
        }
    }

    /**
     * Forgets a deleted task: its execute_state row and its stored resource status (its files are
     * gone). Reads and writes the database, so call it off the main thread.
     */
    public static void deleteExecuteState(String id) {
        AppComponentHolder.instance.getDatabase().executeStateDao().delete(id);
        clearResourceState(id);
    }

    private static final androidx.lifecycle.MutableLiveData<Object> state = new androidx.lifecycle.MutableLiveData<>();

    /** The repository's state as live data, one for the process. */
    public static androidx.lifecycle.MutableLiveData<Object> getState() {
        return state;
    }
}
