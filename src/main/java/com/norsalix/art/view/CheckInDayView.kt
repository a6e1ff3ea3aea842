/*
 * Shows one day of a check-in calendar. The day number and reward counts come from XML attributes,
 * and refreshState turns them plus saved data into one of four statuses. It compares dayCount with
 * CheckInManager's current day and the stored set of claimed days, then sets the background,
 * status text, text color and icon from that status. A pulsing scale animation runs only while the
 * status is 2: it is created once, started or canceled on each refresh, and stopped and resumed
 * with window detach and attach. Callers must call refreshState again after a day is claimed,
 * since nothing here watches the stored set.
 */
package com.norsalix.art.view

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixvonix.lib.CheckInManager
import com.ixvonix.lib.CommonUtils
import com.ixvonix.lib.DisplayUtils
import com.norsalix.art.R.styleable
import com.norsalix.art.coloring.color.number.paint.animal.R
import com.safedk.android.analytics.brandsafety.DetectTouchUtils
import kotlin.math.roundToInt

@SuppressLint("SetTextI18n")
class CheckInDayView : ConstraintLayout {
    
    companion object {
        const val DEFAULT_VALUE = 0
    }
    
    /**
     * These counts are read once in the constructor from styled attribute indexes 0 to 2, with
     * default 0.
     */
    var dayCount = 0
        private set
    var hintRewardCount = 0
        private set
    var picRewardCount = 0
        private set
    private val containerView: ConstraintLayout
    private val statusIconView: AppCompatImageView
    /**
     * Bound to tv_text and shows the status wording; the separate day label tv_day is only a
     * constructor local.
     */
    private val dayTextView: AppCompatTextView
    var status = 0// 0 补签  1 已签到  2 签到  3 未到
        private set
    /**
     * Null until the first refresh that yields status 2, then reused for the life of the view.
     */
    private var animator: ValueAnimator? = null
    
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val styledAttrs = context.obtainStyledAttributes(attrs, styleable.CheckInDayView)
        try {
            dayCount = styledAttrs.getInteger(0, DEFAULT_VALUE)
            hintRewardCount = styledAttrs.getInteger(1, DEFAULT_VALUE)
            picRewardCount = styledAttrs.getInteger(2, DEFAULT_VALUE)
        } finally {
            styledAttrs.recycle()
        }
        LayoutInflater.from(context).inflate(R.layout.layout_check_in_day, this, true)
        containerView = findViewById(R.id.cl_container)
        // This local shadows the dayTextView field and points to a different view, tv_day.
        val dayTextView: TextView = findViewById(R.id.tv_day)
        val rewardView: AppCompatImageView = findViewById(R.id.iv_reward)
        statusIconView = findViewById(R.id.iv_status)
        this.dayTextView = findViewById(R.id.tv_text)
        
        // Example: dayCount 5 shows "12.5".
        dayTextView.text = "12.$dayCount"
    
        // When both reward kinds are present, the icon height is set to 28 dp, converted to pixels
        // and rounded. Reassigning layoutParams makes the change take effect.
        if (hintRewardCount > 0 && picRewardCount > 0) {
            rewardView.layoutParams.also {
                it.height = DisplayUtils.dpToPx(28F).roundToInt()
                rewardView.layoutParams = it
            }
        }
        
        // Both counts above zero use the special image; otherwise the hint image, then the picture
        // image. With neither, resource 0 clears the image.
        rewardView.setImageResource(when {
            hintRewardCount > 0 && picRewardCount > 0 -> {
                R.drawable.img_checkin_special
            }
            hintRewardCount > 0 -> {
                R.drawable.img_checkin_hint
            }
            picRewardCount > 0 -> {
                R.drawable.img_checkin_pic
            }
            else -> {
                DEFAULT_VALUE
            }
        })
        
        refreshState()
    }
    
    fun refreshState() {
        val nowDay = CheckInManager.getCurrentDay(context)
        // Reads a string set from the "misc_prefs" file. Its entries are day numbers stored as
        // strings, hence dayCount.toString() below.
        val sharedPref = context.applicationContext.getSharedPreferences("misc_prefs", Context.MODE_PRIVATE)
        val list = CommonUtils.getStringSetValue(sharedPref, "pref2022XmasCheckInDaySet")
        // Copied into a HashSet for contains lookups; an empty stored set means no day counts as
        // claimed.
        val hashSet = HashSet(list)
        // Order matters: a day that is today and already claimed yields 1, not 2. Example with
        // nowDay 5: day 7 gives 3, day 3 claimed gives 1, day 5 unclaimed gives 2, and day 3
        // unclaimed gives 0.
        status = when {
            dayCount > nowDay -> 3
            hashSet.contains(dayCount.toString()) -> 1
            dayCount == nowDay -> 2
            else -> 0
        }
        
        containerView.setBackgroundResource(when(status){
            0 -> R.drawable.img_checkin_makeup
            1 -> R.drawable.img_checkin_claimed
            2 -> R.drawable.img_checkin_checkin
            3 -> R.drawable.img_check_in_unclaimed
            else -> DEFAULT_VALUE
        })
        
        // Status 3 gets an empty string.
        dayTextView.text = when(status) {
            0 -> context.getString(R.string.day_status_makeup)
            1 -> context.getString(R.string.day_status_checked_in)
            2 -> context.getString(R.string.day_status_check_in)
            else -> ""
        }
        
        dayTextView.setTextColor(if (status == 2) Color.WHITE else Color.BLACK)
        
        // Only statuses 0 and 1 show an icon; resource 0 clears it for the others.
        statusIconView.setImageResource(when (status) {
            0 -> R.drawable.img_checkin_video
            1 -> R.drawable.img_checkin_right
            else -> 0
        })
    
        if (status == 2) {
            if (animator == null) {
                // Eleven keyframes spread over 2000 ms, about 200 ms apart. The scale holds at 1
                // for roughly the first 1000 ms, then dips to 0.90 and rises to 1.06 twice before
                // returning to 1, repeating indefinitely.
                animator = ValueAnimator.ofFloat(1f, 1f, 1f, 1f, 1f,1f,0.90f,1.06f,0.90f, 1.06f, 1f)
                    .also {
                    it.repeatCount = ValueAnimator.INFINITE
                    it.duration = 2000
                    it.addUpdateListener { animation ->
                        val current = animation.animatedValue as Float
                        // Scales the whole day view, background included, not a single child.
                        scaleX = current
                        scaleY = current
                    }
                }
            }
            animator?.start()
        } else {
            animator?.cancel()
        }
    }

    /**
     * Resumes the pulse after reattachment, because onDetachedFromWindow cancels it. A null
     * animator compares unequal to false, so nothing starts before one exists.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (status == 2 && animator?.isStarted == false) {
            animator?.start()
        }
    }

    /**
     * Canceling stops the infinite animator from updating a detached view.
     */
    override fun onDetachedFromWindow() {
        animator?.cancel()
        super.onDetachedFromWindow()
    }

    /**
     * Reports each touch to DetectTouchUtils under the "bolts" tag, then returns the superclass's
     * normal dispatch result.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        DetectTouchUtils.viewOnTouch("bolts", this, ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (1 == 0) {
            setMeasuredDimension(0, 0)
            return
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
