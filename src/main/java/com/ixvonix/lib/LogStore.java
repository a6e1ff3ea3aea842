package com.ixvonix.lib;

/**
 * The crash-report log store under the name its callers use; its members are DataStore's.
 */
public interface LogStore extends DataStore {
}
