/*
 * Handles LiveData emissions for several screens with one Observer, where type picks which target
 * and value types are expected. Each branch casts target and value, so a wrong pairing throws
 * ClassCastException when the value arrives. The types cover a config list merge, a diamond count,
 * an attachment count, a task id list, refresh states, a form submission result and, by default, a
 * theme result passed to a callback.
 */
package com.ixvonix.lib

import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import com.common.firebase.remoteconfig.validation.activity.AdmConfigSearchActivity
import com.common.firebase.remoteconfig.validation.model.FirebaseConfigItem
import com.norsalix.art.activity.DiamondRewardFinishActivity
import com.norsalix.art.activity.PaintingTaskListActivity
import com.norsalix.art.activity.SubmitFormActivity
import com.norsalix.art.coloring.color.number.paint.animal.R.string as StringRes
import com.norsalix.art.model.ThemeInfo
import zendesk.classic.messaging.ui.InputBox

class ResultObserver(
    val target: Any,
    val type: Int,
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val t = target
        when (type) {
            0 -> {
                val activity = t as AdmConfigSearchActivity
                val items = value as List<FirebaseConfigItem>
                val adapter = activity.adapter
                val existing = adapter.currentList
                // Each incoming item keeps the expand flag of the current item with the same key.
                // For example, key "a" expanded before stays expanded. Unmatched keys keep their
                // own flag, and each lookup scans the whole current list.
                val result = items.mapTo(ArrayList(10)) { item ->
                    existing.find { it.key == item.key }?.let { item.copy(expand = it.expand) } ?: item
                }
                // allItems and the submitted list are the same merged list, set in that order.
                adapter.allItems = result
                adapter.submitList(result)
                return
            }
            1 -> {
                val activity = t as DiamondRewardFinishActivity
                val count = value as Int
                val diamondCountText = activity.diamondCountText
                // The count is shown as decimal text, and nothing happens when the text view is
                // null.
                diamondCountText?.setText(count.toString())
                return
            }
            2 -> {
                val inputBox = t as InputBox
                val count = value as Int
                inputBox.setAttachmentsCount(count)
                return
            }
            3 -> {
                // A null result does nothing. Otherwise the items are read as Strings until
                // TaskIdFilter accepts one, and a non-String item throws at the cast.
                val result = value as ListResult?
                if (result != null) {
                    val items = result.`items` as Iterable<*>
                    if (items !is Collection<*> || !items.isEmpty()) {
                        val iterator = items.iterator()
                        while (iterator.hasNext()) {
                            if (TaskIdFilter.accepts(iterator.next() as String)) {
                                break
                            }
                        }
                    }
                    t as PaintingTaskListActivity
                }
                return
            }
            4 -> {
                val fragment = t as ThemeListFragment
                val state = value as LoadState
                val holder = fragment.refreshHolder
                // Without a refresh holder the state is dropped. Otherwise it is stored on the
                // controller before the layout is updated.
                if (holder != null) {
                    val controller = holder.refreshController
                    controller.loadState = state
                    // Branches follow the declaration order of LoadState.
                    when (state.ordinal) {
                        // Ordinal 0 finishes the refresh as successful and enables load more.
                        // Ordinal 1 finishes it as failed and disables load more. Ordinal 2 only
                        // records the state.
                        0 -> {
                            val refreshLayout = controller.refreshLayout
                            refreshLayout?.finishRefresh(true)
                            val refreshLayout2 = controller.refreshLayout
                            refreshLayout2?.setEnableLoadMore(true)
                        }
                        1 -> {
                            val refreshLayout = controller.refreshLayout
                            refreshLayout?.finishRefresh(0, false, null)
                            val refreshLayout3 = controller.refreshLayout
                            refreshLayout3?.setEnableLoadMore(false)
                        }
                        2 -> {
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                return
            }
            5 -> {
                val activity = t as SubmitFormActivity
                val success = value as Boolean
                // On success, the selections, image list and video are reset, loading is hidden,
                // and a toast built on the application context is shown before the activity
                // finishes.
                if (success) {
                    activity.selectedImages.clear()
                    activity.updateImageList()
                    activity.resetVideoView()
                    val binding = activity.binding
                    binding.loadingView.setVisibility(View.GONE)
                    AppToast.make(StringRes.submitted_successfully, activity.getApplicationContext(), Toast.LENGTH_SHORT)
                        .show()
                    activity.finish()
                } else {
                    val binding = activity.binding
                    binding.loadingView.setVisibility(View.GONE)
                    AppToast.make(StringRes.upload_failed, activity, Toast.LENGTH_SHORT).show()
                }
                return
            }
            else -> {
                val callback = t as ActionRouter
                val result = value as ThemeResult?
                if (result != null && result.status == LoadState.SUCCESS) {
                    val theme = (result.data as ThemeInfo?)?.theme
                    if (theme != null) {
                        callback.invoke(theme)
                    }
                }
                return
            }
        }
    }
}
