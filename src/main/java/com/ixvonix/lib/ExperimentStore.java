package com.ixvonix.lib;

import java.util.ArrayList;
import java.util.List;

/** A session's experiment (rollout) state: records are handed to the receiver under the session key. */
public final class ExperimentStore {
    public final String key;
    public final RecordReceiver receiver;
    /** The session's current rollouts (guarded by itself). */
    public final RolloutList rollouts = new RolloutList();
    /** Where snapshots of the rollouts are queued for writing. */
    public final Worker worker = new Worker();

    public ExperimentStore(String key, RecordReceiver receiver) {
        this.key = key;
        this.receiver = receiver;
    }

    /** Takes a session's current records, for example to write them to its file. */
    public interface RecordReceiver {
        void onResult(String key, List records);
    }

    /** Holds up to 128 rollout records. */
    public static final class RolloutList {
        private final List records = new ArrayList();

        /** Replaces the records with (at most 128 of) the given ones; true when they changed. */
        public synchronized boolean replaceAll(List newRecords) {
            List capped = newRecords.size() > 128 ? newRecords.subList(0, 128) : newRecords;
            if (records.equals(capped)) {
                return false;
            }
            records.clear();
            records.addAll(capped);
            return true;
        }

        /** A copy of the current records. */
        public synchronized List getRollouts() {
            return new ArrayList(records);
        }
    }

    /** The background worker whose queue runs the store's writes in order. */
    public static final class Worker {
        public final Object queue = new TaskQueue();
    }
}
