package com.ixvonix.lib

/** The key an event's progress is saved under: the id of the event that runs now. */
@JvmInline
value class EventSaveKey(val value: String)
