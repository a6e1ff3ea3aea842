package com.norsalix.art.model

/**
 * How far the user has got with a painting task: not started, being painted, or finished.
 */
enum class ExecuteStatus {
    None,
    Processing,
    Done
}
