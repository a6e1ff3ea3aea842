/*
 * Draws one day cell of a check-in calendar and picks one of four states for it from today's date
 * and a saved set of checked-in dates. refresh reads the date and the set and assigns status. It
 * then styles the background, label, text colour, ad icon and animation from that status. The
 * constructor calls refresh once, and callers can call it again to restyle the cell. Clicks go to
 * a CheckInClickListener built with this view.
 */
package com.norsalix.art.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.ixvonix.lib.CheckInClickListener
import com.ixvonix.lib.CommonUtils
import com.norsalix.art.coloring.color.number.paint.animal.R
import com.safedk.android.analytics.brandsafety.DetectTouchUtils
import java.util.Calendar

class EasterCheckInDayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = DEFAULT_INT
) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    companion object {
        private const val DEFAULT_INT = 0
    }

    private val containerView: ConstraintLayout
    private val adImageView: AppCompatImageView
    private val textView: AppCompatTextView
    private val lottieView: LottieAnimationView
    /**
     * Callback slot for check-in changes; the code here only stores it.
     */
    var listener: OnCheckInListener? = null
    /**
     * 0 is a past day not checked in, 1 is checked in, 2 is today not yet checked in, and 3 is a
     * day still to come; only refresh assigns it.
     */
    var status = 0
        private set
    /**
     * month and day default to 3 and 1, so date reads "3_1" and refresh compares against that day.
     */
    var month = 3
        private set
    var day = 1
        private set

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_easter_check_in_day, this, true)
        containerView = view.findViewById(R.id.cl_container)
        adImageView = view.findViewById(R.id.iv_ad)
        textView = view.findViewById(R.id.tv_text)
        lottieView = view.findViewById(R.id.lottie_today)
        refresh()
        setOnClickListener(CheckInClickListener(this))
    }

    /**
     * Builds a key of the form month_day, which refresh matches against the strings in the saved
     * set.
     */
    val date: String get() = "$month" + "_" + "$day"

    @SuppressLint("SetTextI18n")
    fun refresh() {
        // Calendar.MONTH counts from 0, so 1 is added to match the 1-based month field.
        val currentMonth = Calendar.getInstance()[Calendar.MONTH] + 1
        val currentDay = Calendar.getInstance()[Calendar.DAY_OF_MONTH]

        val sharedPreferences = getContext().applicationContext.getSharedPreferences(
            "misc_prefs", Context.MODE_PRIVATE)
        // Dates already checked in, stored under this key in the misc_prefs preferences file.
        val checkInDateSet = CommonUtils.getStringSetValue(sharedPreferences, "pref2024EasterCheckInDateSet")
        val checkInDateSetCopy = HashSet(checkInDateSet)
        // The future test comes first, so a future day never shows as checked in. For example, if
        // today is April 5 and the cell is 3/1, it is not in the future; it becomes 1 if "3_1" is
        // saved, and otherwise 0, since it is not today.
        status = if ((month > currentMonth) || (month == currentMonth && day > currentDay)) {
            3
        } else if (checkInDateSetCopy.contains(date)) {
            1
        } else if (month == currentMonth && day == currentDay) {
            2
        } else {
            0
        }

        var containerBgRes = R.drawable.btn_easter_normal

        when (status) {
            0 -> {
                containerBgRes = R.drawable.btn_easter_normal
            }

            1 -> {
                containerBgRes = R.drawable.btn_easter_cheched_in
            }

            2 -> {
                // Resource 0 removes the container background for today's cell.
                containerBgRes = 0
            }

            3 -> {
                containerBgRes = R.drawable.btn_easter_normal
            }
        }
        containerView.setBackgroundResource(containerBgRes)
        // The ad icon appears only on a past day that was not checked in.
        adImageView.visibility = if (status == 0) VISIBLE else GONE
        textView.text = when (status) {
            0 -> context.getString(R.string.day_status_makeup)
            1 -> context.getString(R.string.day_status_checked_in)
            2 -> context.getString(R.string.day_status_check_in)
            // Future days show their date through the m_over_n format, with month and day as
            // arguments.
            3 -> context.getString(R.string.m_over_n, month, day)
            else -> ""
        }

        textView.setTextColor(when (status) {
            0 -> Color.parseColor("#FA6766") // makeup
            1 -> Color.parseColor("#D56E00") // checked in
            2 -> Color.WHITE // check in
            3 -> Color.parseColor("#629B96") // m / n
            else -> Color.BLACK
        })

        // Only today's unchecked cell animates; cancelling in every other state stops an animation
        // left from an earlier refresh.
        if (status == 2) {
            lottieView.visibility = VISIBLE
            lottieView.playAnimation()
        } else {
            lottieView.visibility = GONE
            lottieView.cancelAnimation()
        }
    }

    override fun dispatchTouchEvent(me: MotionEvent?): Boolean {
        // Report the touch to SafeDK before the normal dispatch
        DetectTouchUtils.viewOnTouch("bolts", this, me)
        return super.dispatchTouchEvent(me)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Never true; measuring always goes to the superclass
        if (1 == 0) {
            setMeasuredDimension(0, 0)
            return
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * Receives the view and a flag for whether it is now checked in.
     */
    interface OnCheckInListener {
        fun onCheckInChanged(view: EasterCheckInDayView, checked: Boolean)
    }
}
