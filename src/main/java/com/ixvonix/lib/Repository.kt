package com.ixvonix.lib

/** The data repository an activity-scoped graph hands out. */
class Repository
