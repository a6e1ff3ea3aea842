package com.ixvonix.lib

/** State of a load. Observers branch on the ordinal, so the order is fixed. */
enum class LoadState {
    SUCCESS,
    ERROR,
    LOADING,
}
