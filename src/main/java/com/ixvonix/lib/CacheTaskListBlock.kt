package com.ixvonix.lib

import com.bumptech.glide.Glide
import kotlin.coroutines.Continuation

/** Fetches the previews of the library's paintings into the image cache, off the main thread. */
class CacheTaskListBlock(@JvmField val resource: LibraryTaskListResource, @JvmField val completion: Continuation<Unit>?) {
    suspend operator fun invoke() {
        val tasks = resource.taskList?.taskItems() ?: return
        for (task in tasks) {
            val preview = task.preview ?: continue
            try {
                Glide.with(resource.context).downloadOnly().load(preview).submit()
            } catch (ignored: Exception) {
            }
        }
    }
}
