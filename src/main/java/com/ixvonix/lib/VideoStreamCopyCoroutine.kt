/*
 * Copies a video from the stream opened on path into the file named by videoName, then reports the
 * id to the callback on the main dispatcher. The class is itself a suspend function of a
 * CoroutineScope, so it can be launched directly; invoke and run do the same work. Exceptions and
 * out-of-memory errors are caught here rather than passed on. A missing stream or an exception
 * deletes the source at path, an out-of-memory error deletes the target too, and the callback is
 * reached only after a full copy.
 */
package com.ixvonix.lib

import android.util.Log
import java.io.File
import java.io.FileOutputStream
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VideoStreamCopyCoroutine : suspend (CoroutineScope) -> Unit {
    private val callback: VideoLoader
    private val path: String
    private val videoName: String
    private val id: String

    constructor(path: String, id: String, videoName: String, callback: VideoLoader) {
        this.path = path
        this.id = id
        this.videoName = videoName
        this.callback = callback
    }

    /** The form RecyclerVideoPlayer launches: the same copy as a coroutine block. */
    constructor(path: String, id: String, videoName: String, callback: VideoLoader, continuation: Continuation<*>?) :
        this(path, id, videoName, callback)

    /**
     * The scope is not used; launching the object simply runs the copy.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        try {
            val parseSuccess = CancelReason.openStream(path, "video")
            // With no stream, the source is deleted and the method returns before the target is
            // created or the callback is made.
            if (parseSuccess == null) {
                val msg = "video file parsed failed: null input stream, id=$id"
                if (Logger2.isDebug.invoke()) {
                    Log.d("DD0", msg)
                }
                ImageSaver.deleteFile(File(path))
                return
            }

            val targetFile = File(videoName)
            if (!targetFile.exists()) {
                targetFile.createNewFile()
            }
            // use closes both streams even when the copy throws. The output stream truncates an
            // existing target, so an older copy is replaced, not appended to.
            parseSuccess.use { input ->
                FileOutputStream(targetFile).use { output ->
                    val buffer = ByteArray(8192)
                    var read: Int
                    while (input.read(buffer).also { read = it } != -1) {
                        output.write(buffer, 0, read)
                    }
                    output.flush()
                }
            }

            if (Logger2.isDebug.invoke()) {
                Log.d("DD0", "video file parsed successful")
            }
            // This suspends until the callback task finishes on the main dispatcher. An exception
            // from it is caught below like a copy failure and also deletes the source.
            withContext(Dispatchers.Main, VideoParsedCallbackTask(callback, id, null))
        } catch (e: OutOfMemoryError) {
            // Drop both the source and the partially written copy
            val msg = "video file parsed OOM, id=$id"
            if (Logger2.isDebug.invoke()) {
                Log.e("DD0", msg)
            }
            ImageSaver.deleteFile(File(path))
            ImageSaver.deleteFile(File(videoName))
        } catch (e: Exception) {
            e.printStackTrace(System.err)
            val msg = "video file parsed failed: ${e.message}"
            if (Logger2.isDebug.invoke()) {
                Log.d("DD0", msg)
            }
            ImageSaver.deleteFile(File(path))
        }
    }
}
