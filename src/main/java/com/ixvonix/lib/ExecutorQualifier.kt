package com.ixvonix.lib

/** Marks the executor that components run their background work on. */
@Retention(AnnotationRetention.RUNTIME)
annotation class ExecutorQualifier
