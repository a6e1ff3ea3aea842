package com.ixvonix.lib;

import kotlin.Lazy;
import kotlin.LazyKt;

/** Runs a task dialog's choices; the ad placement that a chosen task opens from is kept here. */
public class TaskDialogController {
    /** The placement state ({@link AdPlacementState}), made on first use. */
    public final Lazy adStateLazy = LazyKt.lazy(AdPlacementState::new);
}
