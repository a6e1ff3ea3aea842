package com.ixvonix.lib

/** The finish page's task bookkeeping. */
class TaskFinishHelper
