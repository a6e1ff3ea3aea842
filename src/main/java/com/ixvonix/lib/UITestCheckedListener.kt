package com.ixvonix.lib

import android.widget.CompoundButton
import com.norsalix.art.activity.UITestActivity
import com.norsalix.art.model.EventItem

/**
 * The developer test page's switches, by [kind]: 0 shows the test picture list, 1 the
 * recommended list, 2 turns on every puzzle event, 3 debugs the card event whose key is typed in.
 */
class UITestCheckedListener(private val activity: UITestActivity, private val kind: Int) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        when (kind) {
            0 -> PrefsHelper.putBoolean("prefShowTestList", isChecked)
            1 -> PrefsHelper.putBoolean("prefShowRecommendList", isChecked)
            2 -> EventItem.debuggingAllPuzzleEvent = isChecked
            3 -> EventItem.debuggingCardEventKey =
                if (isChecked) activity.cardEventKeyEdit?.text?.toString()?.trim().orEmpty() else ""
        }
    }
}
