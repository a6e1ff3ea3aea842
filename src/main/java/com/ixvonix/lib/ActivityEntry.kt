package com.ixvonix.lib

/** The entry of an activity-scoped graph, made once its module, scope and repository stand. */
class ActivityEntry
