package com.ixvonix.lib

/**
 * What the user chose on the constellation reward: put it away, or start colouring its task.
 */
enum class CallbackResult {
    Cancel,
    Color
}
