/*
 * Shows a transparent card banner with hint and picture counts, visible only during the Halloween
 * colour task interval. Visibility is decided once in the constructor, so the banner does not
 * appear or hide on its own if the interval starts or ends later. Callers fill the two counts
 * through the setters.
 */
package com.norsalix.art.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.norsalix.art.coloring.color.number.paint.animal.R
import com.norsalix.art.model.HalloweenActivityInterval
import com.safedk.android.analytics.brandsafety.DetectTouchUtils

class HalloweenColorTaskBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    private val hintCountView: TextView
    private val picCountView: TextView

    init {
        // Inflate the layout
        LayoutInflater.from(context).inflate(R.layout.halloween_color_task_banner_view, this, true)

        // Initialize the hint and pic count views
        hintCountView = findViewById(R.id.hint_count)
        picCountView = findViewById(R.id.pic_count)

        // Set the background color
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // HalloweenActivityInterval is checked only here, and GONE also removes the banner from
        // the layout.
        visibility = if (HalloweenActivityInterval.isInHalloweenColorTaskInterval()) VISIBLE else GONE
    }

    /**
     * Both counts use the multiply_n format with the count as its argument, the same format as the
     * coin label in DailyRewardsItemView.
     */
    fun setHintCount(count: Int) {
        hintCountView.text = context.getString(R.string.multiply_n, count)
    }

    fun setPicsCount(count: Int) {
        picCountView.text = context.getString(R.string.multiply_n, count)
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
}
