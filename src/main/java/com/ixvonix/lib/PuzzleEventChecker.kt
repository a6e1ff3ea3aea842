/*
 * A view model that picks which event is current and checks, from JSON saved in preferences,
 * whether an event is finished. resolveSaveKey reads the recommended event ids from remote config
 * and asks isEventCompleted about each one in order. getCurrentPuzzleKey wraps the chosen id in an
 * EventSaveKey. Exceptions in these lookups are reported to Crashlytics and answered with a
 * fallback value.
 */
package com.ixvonix.lib

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.norsalix.art.model.CardEventSaveInfo
import com.norsalix.art.model.PuzzleEventSaveInfo

class PuzzleEventChecker(appContext: Application) : AndroidViewModel(appContext) {
    private val application = appContext
    val puzzleEventsLazy = lazy(ValueProvider(25))
    val cardEventsLazy = lazy(ValueProvider(26))
    val eventSettingsLazy = lazy(ValueProvider(27))

    /**
     * Fallback key, returned when remote config lists no events or the lookup throws.
     */
    private val defaultKey = "tNw9z9He_V"

    //返回正在进行中的id
    suspend fun resolveSaveKey(): String {
        try {
            val puzzleEvents = RemoteConfigManager.instanceHolder.getInstance().getEventRecommendKeys()
            return if (puzzleEvents.isEmpty()) {
                defaultKey
            } else {
                var activeIndex = ""
                // The first unfinished id wins, and when all are finished the first id is used;
                // for example, with [a, b, c] where only a is finished, b is returned.
                for (puzzleEvent in puzzleEvents) {
                    val isEventFinished = isEventCompleted(puzzleEvent)
                    if (!isEventFinished) {
                        activeIndex = puzzleEvent
                        break
                    }
                }
                if (activeIndex.isEmpty()) {
                    activeIndex = puzzleEvents[0]
                }
                activeIndex
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        return defaultKey
    }

    suspend fun getCurrentPuzzleKey() = EventSaveKey(resolveSaveKey()).value

    suspend fun isEventCompleted(eventId: String): Boolean {
        try {
            val context = application.applicationContext
            val puzzleEventSaveInfoJson =
                PreferenceStore.getString(
                    context,
                    PreferenceGroup.PUZZLE_TEMPLATE_EVENTS,
                    "prefPuzzleEventInfo" + eventId,
                    null
                )
            // If puzzle save info is stored, it alone decides: six or more finished tasks mean
            // complete, so 5 gives false, and the card info is not read.
            puzzleEventSaveInfoJson.takeIf { it.isNotEmpty() }?.let {
                return Gson().fromJson(it, PuzzleEventSaveInfo::class.java).finishedTaskIdSet.size >= 6
            }
            val cardEventSaveInfoJson =
                PreferenceStore.getString(
                    context,
                    PreferenceGroup.CARD_TEMPLATE_EVENTS,
                    "prefCardEventInfo" + eventId,
                    null
                )
            return cardEventSaveInfoJson.takeIf { it.isNotEmpty() }?.let {
                val cardEventSaveInfo = Gson().fromJson(it, CardEventSaveInfo::class.java)
                // A card event counts as complete only with a non-empty task list and at least as
                // many finished ids as tasks; 3 finished of 4 tasks gives false.
                cardEventSaveInfo.taskIdList.isNotEmpty() && cardEventSaveInfo.finishedTaskIdList.size >= cardEventSaveInfo.taskIdList.size
            } ?: false
        } catch (e: Exception) {
            // Malformed JSON or any other exception is printed and reported, and the event is
            // treated as not completed.
            e.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        return false
    }
}
