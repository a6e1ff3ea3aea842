/*
 * Holds one event read from JSON by LoganSquare. Each property is bound to a snake_case key. Most
 * properties default to null, while the list background colour defaults to white, the two image
 * fields default to an empty string and the resource list defaults to an empty list. A companion
 * map stores events by id so that other code can look them up.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class BibleGroupEventInfo(
    @JsonField(name = ["id"])
    var id: String? = null,

    @JsonField(name = ["type"])
    var type: Int? = null,

    @JsonField(name = ["name"])
    var name: String? = null,

    @JsonField(name = ["desc"])
    var desc: String? = null,

    @JsonField(name = ["banner"])
    var banner: String? = null,

    @JsonField(name = ["start_at"])
    var startAt: Long? = null,

    @JsonField(name = ["col_name_color"])
    var nameTextColor: String? = null,

    @JsonField(name = ["col_content_color"])
    var descContentTextColor: String? = null,

    @JsonField(name = ["col_pic_list_bg_color"])
    var backgroundColor: String = "#FFFFFF",

    @JsonField(name = ["col_bg"])
    var firstImageUrl: String = "",

    @JsonField(name = ["col_pic_border"])
    var secondHeaderUrl: String = "",

    @JsonField(name = ["res_list"])
    var resList: List<PaintingTaskBrief> = listOf()
){

    companion object{
        /**
         * Shared by every instance for as long as the class is loaded. It is a plain mutable map
         * with no locking.
         */
        val eventInfoMap : MutableMap<String, BibleGroupEventInfo> = mutableMapOf()

        /**
         * Returns null both for a null id and for an id that has no entry.
         */
        fun getEvent(id: String?): BibleGroupEventInfo? = eventInfoMap[id]

        // Preference key under which the info of the given event is kept
        private fun getSavedKey(id: String): String = "prefBadgeEventInfo" + id
    }

}
