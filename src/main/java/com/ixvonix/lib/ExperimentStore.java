package com.ixvonix.lib;

import java.util.List;

/** A session's experiment (rollout) state: records are handed to the receiver under the session key. */
public final class ExperimentStore {
    public final String key;
    public final RecordReceiver receiver;

    public ExperimentStore(String key, RecordReceiver receiver) {
        this.key = key;
        this.receiver = receiver;
    }

    /** Takes a session's current records, for example to write them to its file. */
    public interface RecordReceiver {
        void onResult(String key, List records);
    }
}
