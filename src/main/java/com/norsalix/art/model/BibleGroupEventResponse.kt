/*
 * Wraps the single event object that a response body carries under its "event" key.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class BibleGroupEventResponse(
    @JsonField(name = ["event"])
    var bibleGroupEventInfo: BibleGroupEventInfo? = null)
