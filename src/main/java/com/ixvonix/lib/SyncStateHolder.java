package com.ixvonix.lib;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The sync state as a flow its screens read.
 */
public final class SyncStateHolder {
    public final MutableStateFlow<SyncState> stateFlow = StateFlowKt.MutableStateFlow(SyncHelper.syncState);
}
