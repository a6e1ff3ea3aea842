package com.norsalix.art.model

import com.ixvonix.lib.CardEventSource
import com.ixvonix.lib.ConfigHolder
import com.ixvonix.lib.ThemeResult

/**
 * A card event as the server describes it: the images of its hidden-card tasks (lottery mask,
 * card border, unlock card) and of its wallpaper tasks (dynamic layer, unlock border, unlock layer).
 */
class CardEventInfo(
    var lotteryMaskLayer: String? = null,
    var bgBorder: String? = null,
    var imgUnlock: String? = null,
    var layerWallpaperDynamic: String? = null,
    var imgWallpaperUnlockBorder: String? = null,
    var layerWallpaperUnlock: String? = null
) {
    /** The event's key. */
    var id: String? = null

    /** The event's tasks. */
    var resList: List<PaintingTaskBrief> = emptyList()

    /** Whether the event's items are collected from themes' rewards. */
    var isEnableCollecting: Boolean = false

    /** Icon of the event's collected props, shown where a theme reward is a card-event item. */
    var topGatherPropsIcon: String? = null

    companion object {
        /** The card event running now, set when the events are loaded; null when none runs. */
        @JvmField
        var activeEvent: CardEventInfo? = null

        @JvmStatic
        fun getActivateEvent(): CardEventInfo? = activeEvent

        /** The card events loaded so far, by event key. */
        @JvmStatic
        val cardInfoMap: Map<Any, CardEventInfo>
            get() = ConfigHolder.cardEventMap.mapNotNull { (key, source) ->
                (((source as CardEventSource).liveData.value as ThemeResult?)?.data as CardEventInfo?)?.let { key to it }
            }.toMap()
    }
}
