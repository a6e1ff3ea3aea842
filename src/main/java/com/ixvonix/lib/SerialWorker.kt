package com.ixvonix.lib

import java.util.concurrent.ExecutorService

/** A queue of the crash reporter's work that runs on the given executor. */
class SerialWorker(val executor: ExecutorService)
