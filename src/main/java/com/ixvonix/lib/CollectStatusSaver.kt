/*
 * Runs SaveCollectStatusTask on the IO dispatcher, then notifies SyncHelper of a "type_my_work"
 * change; an exception from either step is caught and logged only when logging is enabled.
 */
package com.ixvonix.lib

import android.util.Log
import com.norsalix.art.model.PaintingTaskBrief
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun saveCollectStatus(viewHolder: PaintingViewHolder, brief: PaintingTaskBrief, position: Int) {
    try {
        withContext(Dispatchers.IO) { SaveCollectStatusTask(brief, position) }
        SyncHelper.notifyChanged(viewHolder.itemView.context.applicationContext, "type_my_work")
    } catch (e: Exception) {
        val msg: String = "Save CollectStatus to db failed: " + e.message
        if (Logger2.isEnabled.invoke()) {
            Log.w("E70", msg)
        }
    }
}
