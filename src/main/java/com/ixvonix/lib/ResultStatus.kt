package com.ixvonix.lib

/** How a task's save ended. */
enum class ResultStatus { SUCCESS, ERROR }
