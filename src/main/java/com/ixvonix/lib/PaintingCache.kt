/*
 * Looks up painting tasks and their list sources, parses line-based SVG path data into SvgPathItem
 * objects, and, per instance, encodes C40 and Base256 data and picks barcode writers. The
 * companion creates each list source the first time its key is asked for and stores it in a map on
 * ConfigHolder (imported as RepositoryHolder), so later calls with that key return the same
 * LiveData. findTaskBrief then searches the current values of those same maps for a brief by id.
 * Instances differ only by type, which picks the branch in encode and in get. C40 data flows from
 * encode through encodeCharacter into a buffer that encodeC40Triplet drains into
 * EncodingState.codewords, and encodeC40Codewords then finishes the run.
 */
package com.ixvonix.lib

import android.app.Application
import androidx.core.graphics.PathParser
import com.google.android.material.animation.AnimationUtils as AnimUtils
import com.google.android.material.internal.ViewUtils
import com.google.android.material.tabs.TabLayout.TabView as TabItemView
import com.ixvonix.lib.ConfigHolder as RepositoryHolder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable as DisposableTask
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlin.collections.IntIterator as IntSequenceIterator
import kotlin.random.Random as RandomSource
import kotlin.collections.IntIterator as IntRangeIterator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import android.content.Context
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList
import com.google.android.material.tabs.TabLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.norsalix.art.PaintingApplication
import com.norsalix.art.model.Badge
import com.norsalix.art.model.BadgeEventInfo
import com.norsalix.art.model.CardEventInfo
import com.norsalix.art.model.PaintingTaskBrief
import com.norsalix.art.model.PaintingTaskBriefList
import com.norsalix.art.model.PuzzleEventInfo
import com.norsalix.art.model.RecTaskBriefList
import com.norsalix.art.model.SearchResult
import com.norsalix.art.model.SimilarResource
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.IOException
import java.util.EnumMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import org.json.JSONArray
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * type is fixed at construction and is the only field that changes behaviour: 8 selects Base256 in
 * encode, with every other value selecting C40, and 14 selects the shared default in get. The
 * entries map is the only other per-instance state, and several interface methods here are empty
 * or return constants.
 */
class PaintingCache(@JvmField val type: Int) : SymbolEncoder, ObjectFactory, ValueSupplier, TimeSource, ComponentCreator,
    Callback<Any?>, PaintingMarker, DataStore, LogStore, BarcodeWriter, Extractor<Any?, Any?>, ServiceHandle, StatusFlag {

    companion object {
        /**
         * A single mutable slot shared by all callers; nothing in this class reads or writes it,
         * so its meaning is set by whoever assigns it.
         */
        @JvmField
        var current: PaintingCache? = null

        /**
         * Shared instances for types 1, 2, 3 and 6. Each of them falls into the C40 branch of
         * encode and the DefaultHolder branch of get, because neither 8 nor 14 is among these
         * types.
         */
        @JvmField
        val TYPE_ONE = PaintingCache(1)

        @JvmField
        val TYPE_TWO = PaintingCache(2)

        @JvmField
        val TYPE_THREE = PaintingCache(3)

        @JvmField
        val TYPE_SIX = PaintingCache(6)

        /** The user's own paintings (my works), newest first, as saved in execute_state; set by [refresh]. */
        @JvmField
        val myWorks = MutableLiveData<List<PaintingTaskBrief>>()

        /** Reads the saved progress again, off the main thread, and posts the painted tasks to [myWorks]. */
        @JvmStatic
        fun refresh() {
            TaskExecutor.submit {
                val works = ArrayList<PaintingTaskBrief>()
                // Sorted newest first by lastUpdateTime, so the first element posted is the most
                // recently changed task.
                for (state in ExecuteStateRepository.INSTANCE.snapshot.sortedByDescending { it.lastUpdateTime }) {
                    // Matches the stored status string against the enum names exactly. A string
                    // that matches no constant gives null, and that state is skipped just like
                    // None.
                    val status = com.norsalix.art.model.ExecuteStatus.values().firstOrNull { it.name == state.status }
                    if (status == null || status == com.norsalix.art.model.ExecuteStatus.None) continue
                    // Takes the brief that ExecuteStateRepository knows, or else a bare brief
                    // built from the id alone. This way every painted state yields an entry, even
                    // when no list has loaded that task.
                    val brief = ExecuteStateRepository.findTaskBrief(state.taskId) ?: PaintingTaskBrief(state.taskId)
                    brief.executeStatus = status
                    works.add(brief)
                }
                // postValue is used because this code runs on the executor thread, not on the main
                // thread; observers get the list on a later pass of the main thread.
                myWorks.postValue(works)
            }
        }

        /**
         * Returns the LiveData of the ModuleTaskSource stored under moduleKey, creating and
         * storing one on the first call. mode is used only on creation, so a later call with a
         * different mode still returns the source that was built with the first mode.
         */
        @JvmStatic
        fun getModuleLiveData(mode: Int, moduleKey: String): MutableLiveData<*> {
            val moduleMap = RepositoryHolder.moduleMap
            val source = moduleMap[moduleKey] as ModuleTaskSource?
            if (source != null) {
                return source.liveData
            }
            val newSource = ModuleTaskSource(moduleKey, mode)
            // The source is stored before it is returned, so findTaskBrief and moduleHolders see
            // it from now on.
            moduleMap[moduleKey] = newSource
            return newSource.liveData
        }

        /**
         * Returns the task LiveData of the PaintingTaskResource cached under id. A cached resource
         * is reloaded on every call. A missing one is built with whatever brief findTaskBrief
         * finds, which may be null, and is then cached, so each id has at most one resource in
         * taskResourceMap.
         */
        @JvmStatic
        fun getPaintingTask(application: Application, id: String): MutableLiveData<*> {
            val taskResourceMap = RepositoryHolder.taskResourceMap
            val cached = taskResourceMap[id] as PaintingTaskResource?
            val msg = "getPaintingTask, cacheTaskResource: " + cached + "  | " + null
            // Logs only when Logger2.isDebug returns true; the message string is built either way.
            if (Logger2.isDebug.invoke() as Boolean) {
                Log.d("PaintingTaskManager", msg)
            }
            val liveData: MutableLiveData<*>
            if (cached != null) {
                cached.reload()
                liveData = cached.taskLiveData
            } else {
                // When no loaded list holds the id, findTaskBrief returns null and the resource is
                // created without a brief.
                val brief = findTaskBrief(id)
                val resource = PaintingTaskResource(application, id, brief)
                taskResourceMap[id] = resource
                liveData = resource.taskLiveData
            }
            return liveData
        }

        /**
         * Looks up a brief by id in everything already held in memory and returns the first match,
         * or null; nothing is fetched. The order is: the cached PaintingTaskResource, the module
         * list for the current context, both search holders, the ML manager, each map of sources
         * in turn, and finally the two brief stores. A LiveData with no value, or with null data,
         * is passed over.
         */
        @JvmStatic
        fun findTaskBrief(id: String): PaintingTaskBrief? {
            val taskResourceMap = RepositoryHolder.taskResourceMap
            if ((taskResourceMap[id] as PaintingTaskResource?)?.brief != null) {
                return (taskResourceMap[id] as PaintingTaskResource?)?.brief
            }
            // Uses the first non-null of three: the held context, the provider's context and the
            // application instance. The last one is forced with !!, so this throws if all three
            // are null.
            val context: Context = (ContextHolder.contextRef?.get() as Context?)
                ?: AppContextProvider.getContext()
                ?: PaintingApplication.instance!!

            // Paged module lists of the current context.
            val moduleSource = RepositoryHolder.moduleMap[ModuleKeys.forContext(context)] as ModuleTaskSource?
            val moduleResult = moduleSource?.liveData?.value as ThemeResult?
            val modulePages = moduleResult?.data as PagedList<*>?
            if (modulePages != null) {
                val iterator = modulePages.iterator()
                while (iterator.hasNext()) {
                    val brief = iterator.next() as PaintingTaskBrief
                    if (brief.id == id) {
                        return brief
                    }
                }
            }

            // Search results.
            val searchResult = (getSearchHolder().resultLiveData.value as ThemeResult?)?.data as SearchResult?
            if (searchResult != null) {
                for (brief in searchResult.searchList) {
                    if (brief.id == id) {
                        return brief
                    }
                }
                for (brief in searchResult.recList) {
                    if (brief.id == id) {
                        return brief
                    }
                }
            }
            val searchTabResult = (getSearchTabHolder().resultLiveData.value as ThemeResult?)?.data as SearchResult?
            if (searchTabResult != null) {
                for (brief in searchTabResult.searchList) {
                    if (brief.id == id) {
                        return brief
                    }
                }
                for (brief in searchTabResult.recList) {
                    if (brief.id == id) {
                        return brief
                    }
                }
            }

            // Checked with isInitialized first, so a lookup does not create the ML manager just to
            // search it.
            if (RepositoryHolder.mlResourceManager.isInitialized()) {
                val result = getMlResourceManager().liveData.value as ThemeResult?
                if (result != null) {
                    val briefList = result.data as PaintingTaskBriefList?
                    if (briefList != null) {
                        val fullList = briefList.fullList
                        if (fullList != null) {
                            for (brief in fullList) {
                                if (brief.id == id) {
                                    return brief
                                }
                            }
                        }
                    }
                }
            }

            // Each map of sources is walked in its own iteration order, and the first entry whose
            // current data holds the id wins. If the same id appears in several lists, the map
            // searched earlier in this method decides which brief object is returned.
            for (entry in RepositoryHolder.taskListMap.entries) {
                val result = (entry.value as TaskListSource).liveData.value as ThemeResult?
                if (result != null) {
                    val pages = result.data as PagedList<*>?
                    if (pages != null) {
                        // Each item is cast to PaintingTaskBrief and compared by id.
                        for (item in pages) {
                            val brief = item as PaintingTaskBrief
                            if (brief.id == id) {
                                return brief
                            }
                        }
                    }
                }
            }

            for (entry in RepositoryHolder.cardEventMap.entries) {
                val result = (entry.value as CardEventSource).liveData.value as ThemeResult?
                if (result != null) {
                    val info = result.data as CardEventInfo?
                    if (info != null) {
                        val resList = info.resList
                        if (resList != null) {
                            for (brief in resList) {
                                if (brief.id == id) {
                                    return brief
                                }
                            }
                        }
                    }
                }
            }

            for (entry in RepositoryHolder.puzzleEventMap.entries) {
                val result = (entry.value as PuzzleEventSource).liveData.value as ThemeResult?
                if (result != null) {
                    val info = result.data as PuzzleEventInfo?
                    if (info != null) {
                        val resList = info.resList
                        if (resList != null) {
                            for (brief in resList) {
                                if (brief.id == id) {
                                    return brief
                                }
                            }
                        }
                    }
                }
            }

            for (entry in RepositoryHolder.badgeEventMap.entries) {
                val result = (entry.value as BadgeEventSource).liveData.value as ThemeResult?
                if (result != null) {
                    val info = result.data as BadgeEventInfo?
                    if (info != null) {
                        val resList = info.resList
                        if (resList != null) {
                            for (brief in resList) {
                                if (brief.id == id) {
                                    return brief
                                }
                            }
                        }
                    }
                }
            }

            val pendingIterator = RepositoryHolder.pendingEventMap.entries.iterator()
            if (pendingIterator.hasNext()) {
                pendingIterator.next().value as PendingEventSource
                throw NullPointerException()
            }

            for (entry in RepositoryHolder.badgeMap.entries) {
                val result = (entry.value as BadgeSource).liveData.value as ThemeResult?
                if (result != null) {
                    val badge = result.data as Badge?
                    if (badge != null) {
                        val resList = badge.resList
                        if (resList != null) {
                            for (brief in resList) {
                                if (brief.id == id) {
                                    return brief
                                }
                            }
                        }
                    }
                }
            }

            val extraIterator = RepositoryHolder.extraResourceMap.entries.iterator()
            if (extraIterator.hasNext()) {
                extraIterator.next().value!!
                throw ClassCastException()
            }

            // This second pass over moduleMap covers the modules keyed for other contexts as well
            // as the one checked above.
            for (entry in RepositoryHolder.moduleMap.entries) {
                val result = (entry.value as ModuleTaskSource).liveData.value as ThemeResult?
                if (result != null) {
                    val pages = result.data as PagedList<*>?
                    if (pages != null) {
                        for (item in pages) {
                            val brief = item as PaintingTaskBrief
                            if (brief.id == id) {
                                return brief
                            }
                        }
                    }
                }
            }

            for (entry in RepositoryHolder.recListMap.entries) {
                val result = (entry.value as RecListSource).liveData.value as ThemeResult?
                if (result != null) {
                    val recList = result.data as RecTaskBriefList?
                    if (recList != null) {
                        val fullList = recList.fullList
                        if (fullList != null) {
                            for (brief in fullList) {
                                if (brief.id == id) {
                                    return brief
                                }
                            }
                        }
                    }
                }
            }

            for (entry in RepositoryHolder.similarMap.entries) {
                val result = (entry.value as SimilarSource).liveData.value as ThemeResult?
                if (result != null) {
                    val similar = result.data as SimilarResource?
                    if (similar != null) {
                        val resultList = similar.resultList
                        if (resultList != null) {
                            for (brief in resultList) {
                                if (brief.id == id) {
                                    return brief
                                }
                            }
                        }
                    }
                }
            }

            // Brief stores are only searched once they finished loading.
            if (RepositoryHolder.recBriefStore.isInitialized()) {
                val result = getRecBriefStore().liveData.value as ThemeResult?
                if (result != null && result.status == LoadState.SUCCESS) {
                    val pages = result.data as PagedList<*>?
                    if (pages != null) {
                        val iterator = pages.iterator()
                        while (iterator.hasNext()) {
                            val brief = iterator.next() as PaintingTaskBrief
                            if (brief.id == id) {
                                return brief
                            }
                        }
                    }
                }
            }
            if (RepositoryHolder.fullBriefStore.isInitialized()) {
                val result = getFullBriefStore().liveData.value as ThemeResult?
                if (result != null && result.status == LoadState.SUCCESS) {
                    val pages = result.data as PagedList<*>?
                    if (pages != null) {
                        val iterator = pages.iterator()
                        while (iterator.hasNext()) {
                            val brief = iterator.next() as PaintingTaskBrief
                            if (brief.id == id) {
                                return brief
                            }
                        }
                    }
                }
            }
            // Reached when no source holds the id. getPaintingTask and getPaintingTaskProgress
            // then build the resource with a null brief.
            return null
        }

        /**
         * Uses the same create-once pattern as getModuleLiveData. The three flags reach
         * TaskListSource only when the key is first seen; later calls with other flags get the
         * existing source unchanged.
         */
        @JvmStatic
        fun getTaskListLiveData(taskListKey: String, firstOption: Boolean, secondOption: Boolean, thirdOption: Boolean): MutableLiveData<*> {
            val taskListMap = RepositoryHolder.taskListMap
            val source = taskListMap[taskListKey] as TaskListSource?
            if (source != null) {
                return source.liveData
            }
            val newSource = TaskListSource(taskListKey, firstOption, secondOption, thirdOption)
            taskListMap[taskListKey] = newSource
            return newSource.liveData
        }

        /**
         * Returns progressLiveData rather than taskLiveData. Bit 8 of mask makes a cached resource
         * reload; a resource created here is not reloaded by this method. Example: mask 9 has bit
         * 8 set and reloads, while mask 7 does not. No other bit is read.
         */
        @JvmStatic
        fun getPaintingTaskProgress(application: Application, id: String, mask: Int): MutableLiveData<*> {
            val reload = (mask and 8) != 0
            val taskResourceMap = RepositoryHolder.taskResourceMap
            val cached = taskResourceMap[id] as PaintingTaskResource?
            val msg = "getPaintingTaskProgress, cacheTaskResource: " + cached
            if (Logger2.isDebug.invoke() as Boolean) {
                Log.d("PaintingTaskManager", msg)
            }
            val liveData: MutableLiveData<*>
            if (cached != null) {
                if (reload) {
                    cached.reload()
                }
                liveData = cached.progressLiveData
            } else {
                val brief = findTaskBrief(id)
                val resource = PaintingTaskResource(application, id, brief)
                taskResourceMap[id] = resource
                liveData = resource.progressLiveData
            }
            return liveData
        }

        @JvmStatic
        fun getPuzzleEventLiveData(key: String): MutableLiveData<*> {
            // Create-once by key into puzzleEventMap, in the same way as the other LiveData
            // getters.
            val puzzleEventMap = RepositoryHolder.puzzleEventMap
            val source = puzzleEventMap[key] as PuzzleEventSource?
            if (source != null) {
                return source.liveData
            }
            val newSource = PuzzleEventSource(key)
            puzzleEventMap[key] = newSource
            return newSource.liveData
        }

        @JvmStatic
        fun getSearchHolder(): SearchHolder {
            // Reads the searchHolder value on each call; the cast throws if that value is not a
            // SearchHolder.
            return RepositoryHolder.searchHolder.value as SearchHolder
        }

        @JvmStatic
        fun getIndexedLiveData(index: Int): MutableLiveData<*> {
            // Keys similarMap by the boxed Int index. The same map is read by findTaskBrief and
            // exposed as themeHolders.
            val similarMap = RepositoryHolder.similarMap
            val source = similarMap[index] as SimilarSource?
            if (source != null) {
                return source.liveData
            }
            val newSource = SimilarSource(index)
            similarMap[index] = newSource
            return newSource.liveData
        }

        @JvmStatic
        fun getRecBriefStore(): BriefStore {
            // Reads recBriefStore.value without the isInitialized check that findTaskBrief makes
            // before calling this.
            return RepositoryHolder.recBriefStore.value as BriefStore
        }

        @JvmStatic
        fun getFullBriefStore(): BriefStore {
            return RepositoryHolder.fullBriefStore.value as BriefStore
        }

        /**
         * Reads an SVG file line by line and appends one SvgPathItem for each line whose first
         * token contains path. Returns true when the whole file was read and false on any
         * Throwable. Items added before a failure stay in svgValueList, so a false result can
         * leave a partial list. isBonusSvg is passed to finish for every item.
         */
        @JvmStatic
        fun parseSvgFile(svgValueList: ArrayList<Any?>, file: File, isBonusSvg: Boolean): Boolean {
            var reader: BufferedReader? = null
            try {
                reader = BufferedReader(FileReader(file))
                var line: String? = reader.readLine()
                // The root item holds the defaults that a path falls back to when no group style
                // applies. rootFill and rootStroke get the same width, miter and colour.
                val rootItem = SvgPathItem()
                val rootStroke = rootItem.strokePaint
                val rootFill = rootItem.fillPaint
                rootFill.strokeWidth = 4.0f
                rootFill.strokeMiter = 4.0f
                rootFill.color = -16777216
                rootStroke.strokeWidth = 4.0f
                rootStroke.strokeMiter = 4.0f
                rootStroke.color = -16777216
                rootItem.strokeWidth = 4.0f
                // rootStyled lets only the first style line change the root; later style lines
                // change only the group item.
                var rootStyled = false
                // groupItem is the parent for the paths that follow a style line; while it is
                // null, paths inherit from rootItem.
                var groupItem: SvgPathItem? = null
                while (line != null) {
                    val tokens = ArrayList<String>()
                    // Empty pieces from the split are dropped, so tokens holds only non-empty
                    // strings.
                    for (token in line.split(*charArrayOf())) {
                        if (token.length > 0) {
                            tokens.add(token)
                        }
                    }
                    if (!tokens.isEmpty()) {
                        if (tokens[0].contains("path", false)) {
                            val item = SvgPathItem()
                            val stroke = item.strokePaint
                            val fill = item.fillPaint
                            val parent = groupItem ?: rootItem
                            var styled = false
                            for (index in 1 until tokens.size) {
                                val token = tokens[index]
                                // A token directly after one that ends in style is taken as the
                                // style value. styled stops a second such token from restyling the
                                // same item.
                                if (!styled && tokens[index - 1].endsWith("style", false)) {
                                    SharedHelpers.applyStyle(token, fill, stroke, item, parent)
                                    styled = true
                                } else if (token.startsWith("", false)) {
                                    // The path data runs from the second character up to the next
                                    // double quote at index 2 or later. A token with no such quote
                                    // makes indexOf return -1 and substring throw, which ends
                                    // parsing with false.
                                    val pathData = token.substring(1, token.indexOf("\"", 2, false))
                                    item.path = PathParser.createPathFromPathData(pathData)
                                } else if (token.startsWith("\"matrix", false)) {
                                    val matrix = token.substring(
                                        token.indexOf('(', 0, false) + 1,
                                        token.indexOf(')', 0, false)
                                    )
                                    SharedHelpers.applyTransform(matrix, item)
                                }
                            }
                            // An item without a style token still gets applyStyle with an empty
                            // value, so it inherits its paint from parent.
                            if (!styled) {
                                SharedHelpers.applyStyle("", fill, stroke, item, parent)
                            }
                            // finish runs after the path, transform and style are all set on the
                            // item.
                            item.finish(isBonusSvg)
                            svgValueList.add(item)
                        } else if (line.contains("style", false)) {
                            for (index in 1 until tokens.size) {
                                val token = tokens[index]
                                if (tokens[index - 1].endsWith("style", false)) {
                                    if (!rootStyled) {
                                        SharedHelpers.applyStyle(token, rootFill, rootStroke, rootItem, null)
                                        rootStyled = true
                                    }
                                    if (groupItem == null) {
                                        // The group item is created lazily on the first style
                                        // token and then reused, so later group styles are applied
                                        // on top of earlier ones.
                                        groupItem = SvgPathItem()
                                    }
                                    SharedHelpers.applyStyle(token, groupItem.fillPaint, groupItem.strokePaint, groupItem, rootItem)
                                }
                            }
                        }
                        if (line.contains("", false)) {
                            groupItem = null
                        }
                    }
                    line = reader.readLine()
                }
                // An error while closing after a full read is ignored, so the result stays true.
                try {
                    reader.close()
                } catch (e: IOException) {
                }
                return true
            } catch (e: Throwable) {
                try {
                    if (ReportingState.reporter != null) {
                        if (100 > RandomSource.Default.nextInt(0, 100)) {
                            FirebaseCrashlytics.getInstance().recordException(e)
                        }
                    }
                } finally {
                    // reader is null when the FileReader constructor failed, so there is nothing
                    // to close.
                    if (reader != null) {
                        try {
                            reader.close()
                        } catch (e1: IOException) {
                        }
                    }
                }
                return false
            }
        }

        /**
         * Applies the same line rules as parseSvgFile to a string split with lineSequence, so
         * there is no stream to close. Each item is finished with true rather than with a caller's
         * flag. Returns false on any Throwable and keeps the items added before it.
         */
        @JvmStatic
        fun parseSvgString(value: String, svgValueList: ArrayList<Any?>): Boolean {
            var success = true
            try {
                val rootItem = SvgPathItem()
                val rootStroke = rootItem.strokePaint
                val rootFill = rootItem.fillPaint
                rootFill.strokeWidth = 4.0f
                rootFill.strokeMiter = 4.0f
                rootFill.color = -16777216
                rootStroke.strokeWidth = 4.0f
                rootStroke.strokeMiter = 4.0f
                rootStroke.color = -16777216
                rootItem.strokeWidth = 4.0f
                val lines = value.lineSequence().iterator()
                var rootStyled = false
                var groupItem: SvgPathItem? = null
                while (lines.hasNext()) {
                    System.nanoTime()
                    val line = lines.next() as String
                    System.nanoTime()
                    val tokens = ArrayList<String>()
                    for (token in line.split(*charArrayOf())) {
                        if (token.length > 0) {
                            tokens.add(token)
                        }
                    }
                    if (!tokens.isEmpty()) {
                        System.nanoTime()
                        if (tokens[0].contains("path", false)) {
                            System.nanoTime()
                            val item = SvgPathItem()
                            val stroke = item.strokePaint
                            val fill = item.fillPaint
                            val parent = groupItem ?: rootItem
                            var styled = false
                            for (index in 1 until tokens.size) {
                                val token = tokens[index]
                                // The style and transform handling match parseSvgFile, so a change
                                // to the rules there must be made here as well.
                                if (!styled && tokens[index - 1].endsWith("style", false)) {
                                    System.nanoTime()
                                    SharedHelpers.applyStyle(token, fill, stroke, item, parent)
                                    styled = true
                                } else if (token.startsWith("", false)) {
                                    val end = token.indexOf("\"", 2, false)
                                    System.nanoTime()
                                    val pathData = token.substring(1, end)
                                    item.path = PathParser.createPathFromPathData(pathData)
                                } else if (token.startsWith("\"matrix", false)) {
                                    System.nanoTime()
                                    val matrix = token.substring(
                                        token.indexOf('(', 0, false) + 1,
                                        token.indexOf(')', 0, false)
                                    )
                                    SharedHelpers.applyTransform(matrix, item)
                                }
                            }
                            if (!styled) {
                                System.nanoTime()
                                SharedHelpers.applyStyle("", fill, stroke, item, parent)
                            }
                            System.nanoTime()
                            item.finish(true)
                            svgValueList.add(item)
                        } else {
                            System.nanoTime()
                            // As in the file parser, a style line styles the root once and the
                            // shared group item every time.
                            if (line.contains("style", false)) {
                                for (index in 1 until tokens.size) {
                                    val token = tokens[index]
                                    if (tokens[index - 1].endsWith("style", false)) {
                                        System.nanoTime()
                                        if (!rootStyled) {
                                            SharedHelpers.applyStyle(token, rootFill, rootStroke, rootItem, null)
                                            rootStyled = true
                                        }
                                        if (groupItem == null) {
                                            groupItem = SvgPathItem()
                                        }
                                        SharedHelpers.applyStyle(token, groupItem.fillPaint, groupItem.strokePaint, groupItem, rootItem)
                                    }
                                }
                            }
                        }
                        System.nanoTime()
                        if (line.contains("", false)) {
                            groupItem = null
                        }
                    }
                }
            } catch (e: Throwable) {
                // success starts true, and only a Throwable turns it false.
                success = false
                if (ReportingState.reporter != null) {
                    if (100 > RandomSource.Default.nextInt(0, 100)) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
            }
            return success
        }

        /**
         * Caches a new resource for this brief only if none is stored under its id, so an existing
         * resource and its brief are kept. getPaintingTask, by contrast, reloads a cached
         * resource.
         */
        @JvmStatic
        fun addTaskBrief(application: Application, taskBrief: PaintingTaskBrief) {
            val id = taskBrief.id
            val taskResourceMap = RepositoryHolder.taskResourceMap
            if (taskResourceMap[id] != null) {
                return
            }
            taskResourceMap[id] = PaintingTaskResource(application, id, taskBrief)
        }

        @JvmStatic
        fun refreshAllTaskLists() {
            // Calls refresh(true) on every TaskListSource created so far; keys that were never
            // requested have no source and are not refreshed.
            for (entry in RepositoryHolder.taskListMap.entries) {
                (entry.value as TaskListSource).refresh(true)
            }
        }

        @JvmStatic
        fun refreshAllManagers() {
            // Refreshes only the managers whose holder reports isInitialized, so this never
            // creates a manager just to refresh it.
            if (RepositoryHolder.myResourceManager.isInitialized()) {
                getMyResourceManager().refresh()
            }
            if (RepositoryHolder.mlResourceManager.isInitialized()) {
                getMlResourceManager().refresh()
            }
            if (RepositoryHolder.puzzleResourceManager.isInitialized()) {
                getPuzzleResourceManager().refresh()
            }
            if (RepositoryHolder.weeklyChallengeManager.isInitialized()) {
                getWeeklyChallengeManager().refresh()
            }
        }

        @JvmStatic
        fun refreshTaskList(taskListKey: String) {
            // A key with no source yet is ignored, not created.
            val source = RepositoryHolder.taskListMap[taskListKey] as TaskListSource?
            if (source != null) {
                source.refresh(true)
            }
        }

        @JvmStatic
        fun saveTaskIds(key: String, list: ArrayList<Any?>) {
            // Runs SyncUserTasksJob on a new IO scope and returns at once. The scope is not kept,
            // so the caller cannot wait for the job or cancel it.
            CoroutineScope(Dispatchers.IO).launch(block = SyncUserTasksJob(key, list, null))
        }

        @JvmStatic
        fun refreshTaskResource(taskId: String, taskListKey: String, primaryFlag: Boolean, secondaryFlag: Boolean) {
            // Same pattern as saveTaskIds: a new IO scope, a job started with the four arguments,
            // and an immediate return.
            CoroutineScope(Dispatchers.IO).launch(
                block =
                RefreshTaskJob(taskId, taskListKey, primaryFlag, secondaryFlag, null)
            )
        }

        /**
         * Loads each file in the reports directory through CrashReportLoader, keeps the reports
         * whose isValid is true and orders them with ReportComparator(5). The first five of them,
         * or fewer, are sent as one JSON array under crash_reports. A missing directory or a null
         * listFiles result gives an empty array, and that empty array is still sent.
         */
        @JvmStatic
        fun uploadCrashReports() {
            if (com.facebook.internal.O.z()) {
                return
            }
            val reportsDir = CrashReportFiles.reportsDir()
            val files: Array<File> = if (reportsDir == null) {
                arrayOf()
            } else {
                reportsDir.listFiles(com.facebook.internal.M(6)) ?: arrayOf()
            }
            val reports = ArrayList<Any?>(files.size)
            for (file in files) {
                reports.add(CrashReportLoader.load(file))
            }
            val validReports = ArrayList<Any?>()
            for (report in reports) {
                if ((report as CrashReport).isValid()) {
                    validReports.add(report)
                }
            }
            val sortedReports = validReports.sortedWith(ReportComparator(5))
            val array = JSONArray()
            // Send at most five reports.
            val iterator = (0 until Math.min(sortedReports.size, 5)).iterator()
            while ((iterator as IntRangeIterator).hasNext()) {
                // Example: with 8 valid reports the range is 0 until 5, so indexes 0 to 4 are put;
                // with 3 reports it is 0 until 3.
                array.put(sortedReports[(iterator as IntSequenceIterator).nextInt()])
            }
            // ReportCallback gets the full sorted list, not only the part that was sent.
            CrashReportFiles.sendReports("crash_reports", array, ReportCallback(sortedReports, 1))
        }

        // Packs three C40 values into two codewords.
        @JvmStatic
        fun encodeC40Triplet(context: EncodingState, triplet: StringBuilder) {
            val first = triplet[0]
            // Follows C40 packing: value is 1600 times the first value, plus 40 times the second,
            // plus the third, plus one. Example: values 14, 15 and 16 give 22400 + 600 + 16 + 1 =
            // 23017. That splits into a high part of 89 and a low part of 233, since 89 × 256 =
            // 22784.
            val value = triplet[1].code * 40 + first.code * 1600 + triplet[2].code + 1
            val high = (value / 256).toChar()
            val low = (value % 256).toChar()
            val codewords = String(charArrayOf(high, low))
            context.codewords.append(codewords)
            // Removes the three values just packed, so callers can loop while the buffer holds
            // three or more.
            triplet.delete(0, 3)
        }

        @JvmStatic
        fun acknowledgePurchase(sku: String) {
            // Rewards by the ordinal of the merchandise category. Ordinal 1 adds
            // merchandise.amount. Ordinal 2 grants premium and then calls applyAmount with 0 and
            // false. Any other ordinal does nothing. An unknown sku only logs, and only when
            // Logger2.isDebug is true.
            val merchandise = CommonUtils.findMerchandise(sku)
            if (merchandise != null) {
                val ordinal = merchandise.category.ordinal
                if (ordinal != 1) {
                    if (ordinal == 2) {
                        val context: Context = (ContextHolder.contextRef?.get() as Context?)
                            ?: AppContextProvider.getContext()
                            ?: PaintingApplication.instance!!
                        PurchaseRewards.applyPremium(context, true)
                        PurchaseRewards.applyAmount(0, false)
                    }
                } else {
                    PurchaseRewards.applyAmount(merchandise.amount, true)
                }
            } else {
                val msg = "acknowledgeNonConsumablePurchases sku not found: " + sku
                if (Logger2.isDebug.invoke() as Boolean) {
                    Log.e("", msg)
                }
            }
        }

        @JvmStatic
        fun startRecSync(index: Int, wave: Int) {
            // The new IO scope is passed into RecSyncJob along with index and wave; this method
            // returns without waiting for the job.
            val scope = CoroutineScope(Dispatchers.IO)
            scope.launch(block = RecSyncJob(index, wave, scope, null))
        }

        /**
         * Gives the rect that an indicator should cover for a tab view. It is the whole view when
         * the layout draws full-width indicators or the view is not a TabView. Otherwise it is a
         * content-sized rect centred on the view and at least 24dp wide. A null view gives an
         * empty RectF at the origin.
         */
        @JvmStatic
        fun getViewBounds(layout: TabLayout, view: View?): RectF {
            if (view == null) {
                return RectF()
            }
            if (!layout.isTabIndicatorFullWidth && view is TabItemView) {
                val contentWidth = view.contentWidth
                val contentHeight = view.contentHeight
                val minWidth = ViewUtils.dpToPx(view.context, 24).toInt()
                // Narrow content is widened to the minimum, and wider content keeps its own width.
                // Example: left 100, right 200, content width 40 and a minimum of 48 px give width
                // 48, so x runs from 126 to 174.
                val width = if (contentWidth < minWidth) minWidth else contentWidth
                val left = view.left
                val centerX = (view.right + left) / 2
                val top = view.top
                val centerY = (view.bottom + top) / 2
                val halfWidth = width / 2
                // Uses integer halves, so an odd content height loses a pixel. Example: height 21
                // at centre 50 gives 40 to 60.
                val boundsTop = centerY - contentHeight / 2
                val boundsBottom = contentHeight / 2 + centerY
                return RectF(
                    (centerX - halfWidth).toFloat(),
                    boundsTop.toFloat(),
                    (halfWidth + centerX).toFloat(),
                    boundsBottom.toFloat()
                )
            }
            return RectF(view.left.toFloat(), view.top.toFloat(), view.right.toFloat(), view.bottom.toFloat())
        }

        /**
         * Returns at once if no resource is cached under taskId. Otherwise it sets progress to 90
         * and loads the task again off the main thread.
         */
        @JvmStatic
        fun onDownloadComplete(taskId: String) {
            val msg = "downloadComplete, taskId: " + taskId
            if (Logger2.isDebug.invoke() as Boolean) {
                Log.d("PaintingTaskManager", msg)
            }
            val resource = RepositoryHolder.taskResourceMap[taskId] as PaintingTaskResource? ?: return
            val resourceId = resource.id
            val handleMsg = "handleTaskResourceDownloadResult, id: " + resourceId
            if (Logger2.isDebug.invoke() as Boolean) {
                Log.d("PaintingTaskResource", handleMsg)
            }
            resource.setProgress(90)
            val empty = TextUtils.isEmpty(resourceId)
            val liveData = resource.taskLiveData
            // An empty id posts ERROR with Invalid data and records an exception instead of
            // loading.
            if (empty) {
                (liveData as MutableLiveData<Any?>).postValue(ThemeResult(LoadState.ERROR, null, "Invalid data"))
                val error = RuntimeException("handleTaskResourceDownloadResult invalid data: id is empty")
                if (100 > RandomSource.Default.nextInt(0, 100)) {
                    FirebaseCrashlytics.getInstance().recordException(error)
                }
            } else {
                val disposable = resource.disposable
                // An earlier load that is still running is disposed first, so its result cannot
                // arrive after the new one.
                if (disposable != null && !(disposable as DisposableTask).isDisposed()) {
                    (disposable as DisposableTask).dispose()
                }
                (liveData as MutableLiveData<Any?>).postValue(ThemeResult(LoadState.LOADING, null, null))
                // The load runs on the io scheduler, and its result is delivered on the main
                // thread to TaskResultObserver.
                val callable = LoadTaskCallable(resource)
                val single = Single.fromCallable(callable).subscribeOn(Schedulers.io())
                val scheduler = AndroidSchedulers.mainThread()
                val observer = TaskResultObserver(resource)
                try {
                    single.observeOn(scheduler).subscribe(observer)
                } catch (e: NullPointerException) {
                    throw e
                } catch (e: Throwable) {
                    throw Errors.subscribeFailure(e, "subscribeActual failed", e)
                }
            }
        }

        @JvmStatic
        fun getBadgeLiveData(badgeId: String): MutableLiveData<*> {
            // Create-once by badgeId into badgeMap, the same map that findTaskBrief and
            // collectionHolders read.
            val badgeMap = RepositoryHolder.badgeMap
            val source = badgeMap[badgeId] as BadgeSource?
            if (source != null) {
                return source.liveData
            }
            val newSource = BadgeSource(badgeId)
            badgeMap[badgeId] = newSource
            return newSource.liveData
        }

        @JvmStatic
        fun getBadgeEventLiveData(key: String): MutableLiveData<*> {
            // Create-once by key into badgeEventMap, exposed as questHolders.
            val badgeEventMap = RepositoryHolder.badgeEventMap
            val source = badgeEventMap[key] as BadgeEventSource?
            if (source != null) {
                return source.liveData
            }
            val newSource = BadgeEventSource(key)
            badgeEventMap[key] = newSource
            return newSource.liveData
        }

        @JvmStatic
        fun getCardEventLiveData(key: String): MutableLiveData<*> {
            // Create-once by key into cardEventMap, exposed as eventHolders.
            val cardEventMap = RepositoryHolder.cardEventMap
            val source = cardEventMap[key] as CardEventSource?
            if (source != null) {
                return source.liveData
            }
            val newSource = CardEventSource(key)
            cardEventMap[key] = newSource
            return newSource.liveData
        }

        @JvmStatic
        fun createListController(context: Context, index: Int, listener: ListListener?, flag: Boolean, mask: Int): ListController {
            // Reads three bits of mask: 4 drops the listener, 8 takes FeatureFlags.enabled
            // (otherwise false), and 16 sets the fifth argument. Example: mask 0x1C passes no
            // listener, the feature flag and true; mask 0 passes the listener, false and false.
            val actualListener = if ((mask and 4) != 0) null else listener
            val enabled = if ((mask and 8) != 0) FeatureFlags.enabled else false
            return ListController(context, index, actualListener, enabled, (mask and 0x10) != 0, flag)
        }

        @JvmStatic
        fun getMyResourceManager(): ResourceManager {
            // These manager getters read their value with no isInitialized check, unlike
            // refreshAllManagers and findTaskBrief.
            return RepositoryHolder.myResourceManager.value as ResourceManager
        }

        @JvmStatic
        fun getPuzzleResourceManager(): ResourceManager {
            return RepositoryHolder.puzzleResourceManager.value as ResourceManager
        }

        @JvmStatic
        fun getSearchTabHolder(): SearchHolder {
            return RepositoryHolder.searchTabHolder.value as SearchHolder
        }

        @JvmStatic
        fun getMlResourceManager(): ResourceManager {
            return RepositoryHolder.mlResourceManager.value as ResourceManager
        }

        @JvmStatic
        fun getWeeklyChallengeManager(): ResourceManager {
            return RepositoryHolder.weeklyChallengeManager.value as ResourceManager
        }

        // The lists that show a task, under the names the preview dialog refreshes them by.
        @Suppress("UNCHECKED_CAST")
        val categoryHolders get() = RepositoryHolder.recListMap as Map<Any?, RecListSource>

        /**
         * These properties are casts of the same maps, not copies, so sources added later by the
         * getters show up through them. The value type is not checked until an entry is read.
         */
        @Suppress("UNCHECKED_CAST")
        val themeHolders get() = RepositoryHolder.similarMap as Map<Any?, SimilarSource>

        @Suppress("UNCHECKED_CAST")
        val collectionHolders get() = RepositoryHolder.badgeMap as Map<Any?, BadgeSource>

        @Suppress("UNCHECKED_CAST")
        val albumHolders get() = RepositoryHolder.extraResourceMap as Map<Any?, TaskListSource>

        @Suppress("UNCHECKED_CAST")
        val moduleHolders get() = RepositoryHolder.moduleMap as Map<Any?, ModuleTaskSource>

        @Suppress("UNCHECKED_CAST")
        val eventHolders get() = RepositoryHolder.cardEventMap as Map<Any?, CardEventSource>

        @Suppress("UNCHECKED_CAST")
        val questHolders get() = RepositoryHolder.badgeEventMap as Map<Any?, BadgeEventSource>

        @Suppress("UNCHECKED_CAST")
        val puzzleHolders get() = RepositoryHolder.puzzleEventMap as Map<Any?, PuzzleEventSource>

        @Suppress("UNCHECKED_CAST")
        val storyHolders get() = RepositoryHolder.pendingEventMap as Map<Any?, PendingEventSource>

        @Suppress("UNCHECKED_CAST")
        val challengeHolders get() = RepositoryHolder.taskListMap as Map<Any?, TaskListSource>

        /**
         * The Lazy-suffixed properties return the holder itself, so callers can test isInitialized
         * without creating the store. The plain properties read its value.
         */
        val taskStoreLazy get() = RepositoryHolder.myResourceManager

        @JvmStatic
        val taskStore get() = getMyResourceManager()

        val libraryStoreLazy get() = RepositoryHolder.puzzleResourceManager

        val libraryStore get() = getPuzzleResourceManager()

        val dailyStoreLazy get() = RepositoryHolder.mlResourceManager

        val dailyStore get() = getMlResourceManager()

        val bonusStoreLazy get() = RepositoryHolder.weeklyChallengeManager

        val bonusStore get() = getWeeklyChallengeManager()

        val taskPagerLazy get() = RepositoryHolder.recBriefStore

        val taskPager get() = getRecBriefStore()

        val workPagerLazy get() = RepositoryHolder.fullBriefStore

        val workPager get() = getFullBriefStore()

        /**
         * JvmName gives the Java getter the name searchHolder, because the default name
         * getSearchHolder would clash with the function above.
         */
        @get:JvmName("searchHolder")
        val searchHolder get() = getSearchHolder()

        val recommendSearchHolder get() = getSearchTabHolder()

        // The stores under the names TaskResultCallback reads them by.
        @JvmStatic
        val puzzleStore get() = getPuzzleResourceManager()

        /**
         * collectionStore reads the ML manager and challengeStore reads the weekly challenge
         * manager; recSearchHolder returns the same holder as recommendSearchHolder.
         */
        @JvmStatic
        val collectionStore get() = getMlResourceManager()

        @JvmStatic
        val challengeStore get() = getWeeklyChallengeManager()

        @JvmStatic
        val recSearchHolder get() = getSearchTabHolder()
    }

    // Writes the buffered C40 values and handles the end of the symbol.
    fun encodeC40Codewords(context: EncodingState, buffer: StringBuilder) {
        // Two codewords for each full triplet; shl binds after the division. Example: length 7
        // gives 7 / 3 = 2, shifted to 4, with a rest of 1.
        val codewordCount = buffer.length / 3 shl 1
        val rest = buffer.length % 3
        val requiredLength = context.codewords.length + codewordCount
        // updateSymbolInfo picks a symbol for the needed length, and available is the data
        // capacity left after these codewords.
        context.updateSymbolInfo(requiredLength)
        val available = context.symbolInfo.dataCapacity - requiredLength
        if (rest == 2) {
            // A pair of leftover values is padded with a zero value to make a final triplet.
            buffer.append('\u0000')
            while (buffer.length >= 3) {
                encodeC40Triplet(context, buffer)
            }
            if (context.hasMoreCharacters()) {
                context.writeCodeword('\u00fe')
            }
        } else if (available == 1 && rest == 1) {
            while (buffer.length >= 3) {
                encodeC40Triplet(context, buffer)
            }
            if (context.hasMoreCharacters()) {
                context.writeCodeword('\u00fe')
            }
            context.pos--
        } else {
            if (rest != 0) {
                // In every other case the buffer must hold whole triplets; any other leftover
                // throws.
                throw IllegalStateException("Unexpected case. Please report!")
            }
            while (buffer.length >= 3) {
                encodeC40Triplet(context, buffer)
            }
            // Codeword 254 is written when capacity remains or more input follows. A symbol that
            // is filled exactly at the end of the input gets none.
            if (available > 0 || context.hasMoreCharacters()) {
                context.writeCodeword('\u00fe')
            }
        }
        // Every branch resets newEncoding to 0 before returning.
        context.newEncoding = 0
    }

    /**
     * Moves an int from LegacyPrefs to PrefStore under key and name, then removes the legacy
     * entry; when name is absent nothing happens. Because the write comes before the removal, a
     * failing put leaves the old value in place.
     */
    suspend fun fetchBadgeAsync(context: Context, key: PrefKey, name: String) {
        if (LegacyPrefs.contains(context, name)) {
            val value = LegacyPrefs.getInt(context, name)
            PrefStore.put(context, key, name, value)
            LegacyPrefs.remove(context, name)
        }
    }

    /**
     * Same as fetchBadgeAsync, for a String value, with the application as the context.
     */
    suspend fun fetchTaskAsync(application: PaintingApplication, key: PrefKey, name: String) {
        if (LegacyPrefs.contains(application, name)) {
            val value = LegacyPrefs.getString(application, name)
            PrefStore.put(application, key, name, value)
            LegacyPrefs.remove(application, name)
        }
    }

    /**
     * Same as fetchBadgeAsync, for a string set.
     */
    suspend fun fetchRecommendationsAsync(context: Context, key: PrefKey, name: String) {
        if (LegacyPrefs.contains(context, name)) {
            val values = LegacyPrefs.getStringSet(context, name)
            PrefStore.put(context, key, name, values)
            LegacyPrefs.remove(context, name)
        }
    }

    /**
     * Moves the indicator between two tabs. left and right are lerped by fraction from the start
     * view's bounds to the end view's, while top and bottom keep the indicator's current values.
     * Example: left 0 to 100 at fraction 0.25 gives 25. A null view contributes an empty rect, so
     * its edges are 0.
     */
    fun updateIndicatorBounds(layout: TabLayout, startView: View?, endView: View?, fraction: Float, indicator: Drawable) {
        val startBounds = getViewBounds(layout, startView)
        val endBounds = getViewBounds(layout, endView)
        indicator.setBounds(
            AnimUtils.lerp(startBounds.left.toInt(), endBounds.left.toInt(), fraction),
            indicator.bounds.top,
            AnimUtils.lerp(startBounds.right.toInt(), endBounds.right.toInt(), fraction),
            indicator.bounds.bottom
        )
    }

    /**
     * Encodes from context.pos, using Base256 for type 8 and C40 for every other type. Both
     * branches read characters until the input ends or the look-ahead chooses another mode, set
     * newEncoding to 0 in that case, and write codewords into context.
     */
    override fun encode(context: EncodingState) {
        when (type) {
            8 -> {
                // Base256: length prefix followed by randomized bytes.
                val buffer = StringBuilder()
                var i = 0
                // Index 0 holds a placeholder for the length prefix, which is filled in below.
                buffer.append('\u0000')
                while (context.hasMoreCharacters()) {
                    buffer.append(context.currentChar())
                    val pos = ++context.pos
                    // The current character is already in the buffer before this check, so a mode
                    // switch never drops it.
                    if (SharedHelpers.lookAheadTest(context.message, pos, 5) != 5) {
                        context.newEncoding = 0
                        break
                    }
                }
                val dataCount = buffer.length - 1
                val codewords = context.codewords
                val requiredLength = codewords.length + dataCount + 1
                context.updateSymbolInfo(requiredLength)
                // mustPad is true when the chosen symbol still has room after these bytes.
                val mustPad = context.symbolInfo.dataCapacity - requiredLength > 0
                // The length prefix is set only when more input follows or the symbol has room.
                // Otherwise it stays the zero char.
                if (context.hasMoreCharacters() || mustPad) {
                    if (dataCount <= 249) {
                        // Example: 200 bytes give one prefix of 200. 300 bytes give 300 / 250 +
                        // 249 = 250, followed by 300 % 250 = 50.
                        buffer.setCharAt(0, dataCount.toChar())
                    } else {
                        if (dataCount > 1555) {
                            throw IllegalStateException("Message length not in valid ranges: " + dataCount.toString())
                        }
                        // Counts from 250 up to 1555 take this two-part prefix, and larger counts
                        // throw above.
                        buffer.setCharAt(0, (dataCount / 250 + 249).toChar())
                        buffer.insert(1, (dataCount % 250).toChar())
                    }
                }
                val length = buffer.length
                while (i < length) {
                    val c = buffer[i]
                    // Each byte, the prefix included, is randomized by its 1-based codeword
                    // position, read afresh on each pass from codewords.length. The offset
                    // (position × 149 mod 255) + 1 is added, and 256 is subtracted when the sum
                    // passes 255. Example: at position 1 the offset is 150, so byte 10 becomes 160
                    // and byte 200 becomes 94.
                    var value = (codewords.length + 1) * 149 % 255 + 1 + c.code
                    if (value > 255) {
                        value -= 256
                    }
                    context.writeCodeword(value.toChar())
                    i++
                }
            }
            else -> {
                // C40: three values per two codewords.
                val buffer = StringBuilder()
                while (context.hasMoreCharacters()) {
                    val c = context.currentChar()
                    // pos moves on before the capacity check, so after the last character
                    // hasMoreCharacters is false.
                    context.pos++
                    var lastCharSize = encodeCharacter(c, buffer)
                    // Counts only full triplets; a leftover of 1 or 2 values is not yet counted
                    // against capacity.
                    val unwritten = buffer.length / 3 shl 1
                    val currentLength = context.codewords.length + unwritten
                    context.updateSymbolInfo(currentLength)
                    val available = context.symbolInfo.dataCapacity - currentLength
                    if (!context.hasMoreCharacters()) {
                        val removed = StringBuilder()
                        // At the end of input, with two values left and anything other than
                        // exactly two codewords free, the last character's values are taken out
                        // and pos is moved back. That character is encoded again later, and
                        // symbolInfo is cleared so that capacity is picked afresh.
                        if (buffer.length % 3 == 2 && (available < 2 || available > 2)) {
                            val length = buffer.length
                            buffer.delete(length - lastCharSize, length)
                            context.pos--
                            lastCharSize = encodeCharacter(context.currentChar(), removed)
                            context.symbolInfo = null
                        }
                        // While one value is still left over, more characters are taken back. Each
                        // pass deletes lastCharSize values, moves pos back one and measures the
                        // character now at pos, which the next pass then deletes. With sizes of at
                        // most 3, the loop also stops once exactly one codeword is free.
                        while (buffer.length % 3 == 1 && (lastCharSize <= 3 && available != 1 || lastCharSize > 3)) {
                            val length = buffer.length
                            buffer.delete(length - lastCharSize, length)
                            context.pos--
                            lastCharSize = encodeCharacter(context.currentChar(), removed)
                            context.symbolInfo = null
                        }
                        break
                    }
                    // Mode changes are considered only at triplet boundaries, so a triplet is
                    // never split.
                    if (buffer.length % 3 != 0) {
                        continue
                    }
                    val pos = context.pos
                    val mode = getTripletSize()
                    // getTripletSize returns 1, so encoding goes on while the look-ahead keeps
                    // returning 1.
                    if (SharedHelpers.lookAheadTest(context.message, pos, mode) != getTripletSize()) {
                        context.newEncoding = 0
                        break
                    }
                }
                // Runs whether the loop ended at the end of input or on a mode change: it writes
                // the triplets and finishes the run.
                encodeC40Codewords(context, buffer)
            }
        }
    }

    override fun isAvailable(): Boolean {
        return true
    }

    /**
     * The logging methods here keep nothing: reads return null and writes are dropped.
     */
    override fun getLogBytes(): ByteArray? {
        return null
    }

    override fun construct(): Any {
        // Returns a new empty ConcurrentHashMap on each call, not a shared one.
        return ConcurrentHashMap<Any, Any>()
    }

    override fun closeLogFile() {
    }

    override fun writeToLog(timestamp: Long, message: String) {
    }

    override fun extract(input: Any?): Any? {
        // Returns input unchanged, null included.
        return input
    }

    override fun deleteLog() {
    }

    override fun encodeBarcode(contents: String, format: Int, hints: EnumMap<*, *>): BitGrid {
        // Chooses a writer by the ordinal of format and passes it the same arguments, building a
        // new writer on each call. Ordinals 9, 12 and 13, and any ordinal not listed, throw
        // IllegalArgumentException naming the format.
        val writer: BarcodeWriter = when (BarcodeFormats.ordinalOf(format)) {
            0 -> ProductCodeWriter(8)
            1 -> SimpleCodeWriter()
            2 -> LinearCodeWriter(2)
            3 -> LinearCodeWriter(3)
            4 -> LinearCodeWriter(1)
            5 -> ProductCodeWriter(12)
            6 -> MatrixCodeWriter(1)
            7 -> MatrixCodeWriter(0)
            8 -> LinearCodeWriter(0)
            10 -> MultiTypeWriter(19)
            11 -> SharedTypeWriter(21)
            14 -> StackedCodeWriter()
            15 -> MatrixCodeWriter(2)
            else -> throw IllegalArgumentException("No encoder available for format " + BarcodeFormats.nameOf(format))
        }
        return writer.encodeBarcode(contents, format, hints)
    }

    override fun get(): Any {
        // Type 14 returns the shared SharedDefaults instance; any other type returns a new
        // DefaultHolder on each call.
        return when (type) {
            14 -> SharedDefaults.instance
            else -> DefaultHolder()
        }
    }

    override fun getTime(): Long {
        // Wall-clock milliseconds, so the value can jump when the device clock is changed.
        return System.currentTimeMillis()
    }

    override fun getLogText(): String? {
        return null
    }

    override fun release() {
    }

    override fun create(container: ComponentRegistry): Any {
        // Looks up the Executor registered in container under ExecutorQualifier and wraps it as a
        // coroutine dispatcher, so coroutines on it run on that executor's threads. The cast
        // throws if the registered object is not an Executor.
        val executor = container.get(QualifiedKey(ExecutorQualifier::class.java, Executor::class.java))
        return (executor as Executor).asCoroutineDispatcher()
    }

    // Maps one character to its C40 values, returns how many were written.
    fun encodeCharacter(c: Char, buffer: StringBuilder): Int {
        if (c == ' ') {
            buffer.append('\u0003')
            return 1
        }
        // Example: '7' (55) gives 11 and 'A' (65) gives 14, so digits take 4 to 13 and letters
        // take 14 to 39.
        if (c in '0'..'9') {
            buffer.append((c.code - 44).toChar())
            return 1
        }
        if (c in 'A'..'Z') {
            buffer.append((c.code - 51).toChar())
            return 1
        }
        // Characters below space take two values: 0, then the character itself.
        if (c < ' ') {
            buffer.append('\u0000')
            buffer.append(c)
            return 2
        }
        // Punctuation takes 1 followed by an offset. Example: '!' gives 1 then 0, '@' (64) gives 1
        // then 21, and '_' (95) gives 1 then 26.
        if (c in '!'..'/') {
            buffer.append('\u0001')
            buffer.append((c.code - 33).toChar())
            return 2
        }
        if (c in ':'..'@') {
            buffer.append('\u0001')
            buffer.append((c.code - 43).toChar())
            return 2
        }
        if (c in '['..'_') {
            buffer.append('\u0001')
            buffer.append((c.code - 69).toChar())
            return 2
        }
        // '`' through DEL take 2 followed by the code minus 96; for example, 'a' gives 2 then 1.
        if (c in '`'..'\u007f') {
            buffer.append('\u0002')
            buffer.append((c.code - 96).toChar())
            return 2
        }
        buffer.append("")
        // For codes above 127, this recurses on the code 128 lower and adds 2 to the count
        // returned.
        return encodeCharacter((c.code - 128).toChar(), buffer) + 2
    }

    /**
     * Both Retrofit callbacks ignore the call and its outcome.
     */
    override fun onFailure(call: Call<Any?>, t: Throwable) {
    }

    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
    }

    override fun shutdown() {
    }

    /**
     * Fixed at 1; encode compares the look-ahead result with it at each triplet boundary.
     */
    fun getTripletSize(): Int {
        return 1
    }

    /**
     * Returns SharedRegistry.instance, creating and storing it under a lock on this PaintingCache
     * the first time. The second null check inside the lock stops two threads that both saw null,
     * and that lock the same object, from each creating one.
     */
    fun getInstance(): SharedRegistry {
        val existing = SharedRegistry.instance
        if (existing != null) {
            return existing
        }
        synchronized(this) {
            val current = SharedRegistry.instance
            if (current != null) {
                return current
            }
            val created = SharedRegistry()
            SharedRegistry.instance = created
            return created
        }
    }

    /** What put keeps: the task type of each task list key, as its pages were served. */
    private val entries = LinkedHashMap<String, Any?>()

    /** Keeps value under key. */
    fun put(key: String, value: Any?) {
        // A repeated key replaces its value, and LinkedHashMap keeps the order in which keys were
        // first inserted.
        entries[key] = value
    }
}
