package com.ixvonix.lib

/** Whether a pop is in flight. */
class PopState {
    var isPopping = false
}
