package com.norsalix.art.model

import android.content.Context
import com.ixvonix.lib.PaintingTaskExecutor
import com.ixvonix.lib.PrefsHelper
import com.ixvonix.lib.SectionGroup
import com.ixvonix.lib.SectionHit
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking

/**
 * A painting task on this device: its numbered regions ([SectionHit]) in colour groups
 * ([SectionGroup]), which of them are painted and which number is picked. Each task keeps its
 * files in a folder named by its id under the app's files folder.
 */
class PaintingTask(val id: String, val type: Int) {
    /** Whether the sections are ready: LOADING until the contour is read, then READY or ERROR. */
    enum class Status { LOADING, READY, ERROR }

    var resourceStatus: ResourceStatus = ResourceStatus.None
    var sectionInfoStatus: Status = Status.LOADING
    var executeStatus: ExecuteStatus = ExecuteStatus.None
        private set

    private var width = 0
    private var height = 0
    val sectionGroupSet: LinkedHashSet<SectionGroup> = LinkedHashSet()
    private val sections = LinkedHashMap<Int, SectionHit>()
    private val executed = LinkedHashSet<Int>()

    /** The number picked in the palette; taps fill only regions of this number. */
    var activatedGroup = -1

    /** The region a hint points at, until the next paint clears it. */
    var hintSection: SectionHit? = null

    var googEyeShowCount = 0
    val smallSectionIdList: MutableList<Int> = ArrayList()
    var isPathRenderingEnabled = true

    /** The task's timelapse animation settings, read from its downloaded anim.json; null until read. */
    var animConfig: org.json.JSONObject? = null

    /** The ids of the painted regions, in the order they were painted. */
    val executedSectionList: List<Int>
        get() = executed.toList()

    /** The task's name where its picture is saved to the gallery: its id. */
    val title: String
        get() = id

    /** The finished picture, or null when it has not been written. */
    fun getFinishImage(context: Context): android.graphics.Bitmap? =
        getFinishedImagePath(context, id)?.let { android.graphics.BitmapFactory.decodeFile(it) }

    fun getWidth(): Int = width

    fun getHeight(): Int = height

    /** Sets the painting's size and its regions, grouped by number in reading order. */
    fun setSections(width: Int, height: Int, groups: Collection<SectionGroup>) {
        this.width = width
        this.height = height
        sectionGroupSet.clear()
        sections.clear()
        for (group in groups) {
            sectionGroupSet.add(group)
            for (section in group.sectionList) {
                sections[section.id] = section
            }
        }
        sectionInfoStatus = Status.READY
        checkActivateGroup(true)
    }

    fun getGroupList(): List<SectionGroup> = sectionGroupSet.toList()

    fun getSectionGroupById(id: Int): SectionGroup? = sectionGroupSet.firstOrNull { it.id == id }

    fun getSectionById(id: Int): SectionHit? = sections[id]

    val sectionCount: Int
        get() = sections.size

    val executedSectionCount: Int
        get() = executed.size

    /** The painted regions as saved in execute_state: their ids joined by commas, in painting order. */
    val executedSectionsInfo: String
        get() = executed.joinToString(",")

    /** When the current colouring session began (ms), or 0 when none is timed. */
    private var startColorTime = 0L

    fun setStartColorTime(time: Long) {
        startColorTime = time
    }

    /** The whole seconds of the current session; the session's start is cleared. */
    val useTimeSecondsAndClean: Int
        get() {
            val start = startColorTime
            startColorTime = 0L
            return if (start > 0L) ((System.currentTimeMillis() - start) / 1000).toInt() else 0
        }

    /** The picture as painted so far, saved when the painting is left; [getExecuted565Path] for RGB_565. */
    fun getExecutedPath(context: Context): String = File(taskDir(context, id), "executed.png").path

    fun getExecuted565Path(context: Context): String = File(taskDir(context, id), "executed565.png").path

    /** Where the executed picture is written before it is renamed over its path. */
    fun getExecutedTmpPath(context: Context): String = File(taskDir(context, id), "executed.tmp").path

    fun getPreviewPath(context: Context): String = getPreviewPath(context, id)

    /** Where the preview is written before it is renamed over [getPreviewPath]. */
    fun getPreviewTmpPath(context: Context): String = File(taskDir(context, id), "preview.tmp").path

    /** Ids of the painted regions, in the order they were painted. */
    fun getExecutedSectionIds(): List<Int> = executed.toList()

    fun isSectionExecuted(section: SectionHit): Boolean = executed.contains(section.id)

    fun getGroupNotExecutedSectionList(groupId: Int): List<SectionHit> =
        getSectionGroupById(groupId)?.sectionList?.filter { !executed.contains(it.id) } ?: emptyList()

    /**
     * The region of the picked number under the painting pixel (x, y), or null when the point is
     * outside every region or the region there has another number.
     */
    fun handleTouch(x: Int, y: Int): SectionHit? {
        val section = sections.values.firstOrNull { it.contains(x + 0.5f, y + 0.5f) } ?: return null
        return if (section.groupId == activatedGroup) section else null
    }

    /** Marks the region painted. */
    fun executeSection(section: SectionHit) {
        if (executed.add(section.id)) {
            if (hintSection?.id == section.id) {
                hintSection = null
            }
            checkExecuteStatus()
        }
    }

    /** Marks the regions of the given ids painted, as restored from the saved progress. */
    fun restoreExecuted(ids: Collection<Int>) {
        for (id in ids) {
            if (sections.containsKey(id)) {
                executed.add(id)
            }
        }
        checkExecuteStatus()
        checkActivateGroup(true)
    }

    /** Paints every region at once (the developer auto-complete), through PaintingTaskExecutor. */
    @Suppress("UNCHECKED_CAST")
    fun executeAllSection() {
        runBlocking(block = PaintingTaskExecutor(this, null) as suspend CoroutineScope.() -> Unit)
    }

    /** Done when every region is painted, Processing once any is, else None. */
    fun checkExecuteStatus() {
        executeStatus = when {
            sections.isNotEmpty() && executed.size == sections.size -> ExecuteStatus.Done
            executed.isNotEmpty() -> ExecuteStatus.Processing
            else -> ExecuteStatus.None
        }
    }

    /**
     * When the picked number has nothing left to paint (or none is picked), picks the first
     * number that has; a picked number is kept while it has regions left. Returns whether the
     * pick changed. [auto] tells a pick made by loading (true) from one after a paint (false);
     * the latter moves on only while auto-change colour (prefAutoChangeColor, on by default) is on.
     */
    fun checkActivateGroup(auto: Boolean): Boolean {
        if (getGroupNotExecutedSectionList(activatedGroup).isNotEmpty()
            || !auto && !PrefsHelper.getBoolean("prefAutoChangeColor", true)) {
            return false
        }
        val next = sectionGroupSet.firstOrNull { getGroupNotExecutedSectionList(it.id).isNotEmpty() } ?: return false
        val changed = next.id != activatedGroup
        activatedGroup = next.id
        return changed
    }

    /** An unpainted region to show as a hint, of the picked number when it has one left. */
    fun selectHintTargetSection(): SectionHit? {
        checkActivateGroup(false)
        val target = getGroupNotExecutedSectionList(activatedGroup).firstOrNull()
        hintSection = target
        return target
    }

    companion object {
        private fun taskDir(context: Context, id: String) = File(context.filesDir, "tasks/$id")

        /** The picture of the task as painted so far, written while the user paints. */
        fun getPreviewPath(context: Context, id: String): String =
            File(taskDir(context, id), "preview.png").path

        /** The animated GIF of the task's painting, written when it is shared. */
        fun getAnimGif(context: Context, id: String): String =
            File(taskDir(context, id), "anim.gif").path

        /** The picture of the finished task. */
        fun getFinishedImagePath(context: Context, id: String): String? =
            File(taskDir(context, id), "finished.png").path

        /** The folder of the task's downloaded content (its "contourv" and "finished" entries). */
        fun getContentCryptPath(context: Context, id: String): String =
            File(taskDir(context, id), "content").path

        fun isContentCryptFileExist(context: Context, id: String): Boolean =
            File(getContentCryptPath(context, id), "contourv").isFile

        /** The downloaded zip of the task's animation. */
        fun getAnimZipPath(context: Context, id: String): String =
            File(taskDir(context, id), "anim.zip").path

        /** The folder the animation zip is unpacked into. */
        fun getAnimFolder(context: Context, id: String): String =
            File(taskDir(context, id), "anim").path

        /** The animation's settings file inside the unpacked folder. */
        fun getAnimConfig(context: Context, id: String): String =
            File(getAnimFolder(context, id), "anim.json").path

        /** Reads the animation settings JSON into [task]; unreadable JSON leaves them unset. */
        fun parseAnimConfig(task: PaintingTask, json: String?) {
            task.animConfig = try {
                if (json.isNullOrEmpty()) null else org.json.JSONObject(json)
            } catch (e: org.json.JSONException) {
                null
            }
        }

        /** The video of the task being painted, made when the task is finished. */
        fun getFinishVideoPath(context: Context, id: String): String =
            File(taskDir(context, id), "finish.mp4").path

        /** The short preview of the finish video that a list plays in the task's cell. */
        fun getFinishPreviewVideoPath(context: Context, id: String): String =
            File(taskDir(context, id), "finish_preview.mp4").path

        /** The task's preview video as a list plays it, decoded from the downloaded one. */
        fun getPreviewVideoPath(context: Context, id: String): String =
            File(taskDir(context, id), "preview.mp4").path

        /** The task's preview video as downloaded (encrypted). */
        fun getPreviewEncryptVideoPath(context: Context, id: String): String =
            File(taskDir(context, id), "preview_video").path
    }
}
