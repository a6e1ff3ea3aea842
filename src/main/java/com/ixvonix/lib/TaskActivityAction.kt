package com.ixvonix.lib

/** An action run on the painting screen. */
interface TaskActivityAction {
    fun invoke(): Any?
}
