package com.ixvonix.lib;

import com.norsalix.art.database.entity.ExecuteState;
import com.norsalix.art.model.PaintingTask;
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

    /** The brief kept for the id, or null. */
    public static PaintingTaskBrief findTaskBrief(String id) {
        return briefs.get(id);
    }

    /**
     * Saves which regions of the task are painted, its status and the seconds spent on it. Returns
     * the row id, negative when the save failed.
     */
    public static long saveExecuteState(PaintingTask task, int usedSeconds) {
        StringBuilder items = new StringBuilder();
        for (Integer id : task.getExecutedSectionIds()) {
            if (items.length() > 0) {
                items.append(',');
            }
            items.append(id);
        }
        ExecuteState state = new ExecuteState(task.getId(), items.toString(), task.getExecuteStatus().name(),
                System.currentTimeMillis(), task.getSectionCount(), usedSeconds, 0, task.getGoogEyeShowCount());
        return AppComponentHolder.instance.getDatabase().executeStateDao().insert(state);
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
}
