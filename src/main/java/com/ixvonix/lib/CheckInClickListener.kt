package com.ixvonix.lib

import android.view.View
import com.norsalix.art.view.EasterCheckInDayView

/**
 * A tap on an Easter calendar day that has come: the day's listener hears of it, with whether the
 * day is already checked in. Days still to come take no taps.
 */
class CheckInClickListener(private val dayView: EasterCheckInDayView) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (dayView.status == 3) return
        dayView.listener?.onCheckInChanged(dayView, dayView.status == 1)
    }
}
