package com.ixvonix.lib

/** A Compose snapshot apply observer: told of the changed objects and the applied snapshot. */
typealias SnapshotApplyObserver = Function2<Any?, Any?, Any?>
