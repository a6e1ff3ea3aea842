/*
 * Shows the star count next to a star icon whose look depends on ConstellationInfo. The icon is a
 * static full star once everything is redeemed, a playing Lottie animation when hasEnoughStar(400)
 * is true, and otherwise a static unfilled star plus a video icon. updateState reads this state on
 * demand, so it must be called again whenever the star count or redemption state changes. Clicks
 * go to a StarViewClickListener built with this view, and the ConstellationsStarListener set here
 * is exposed through getListener.
 */
package com.norsalix.art.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.ixvonix.lib.StarViewClickListener
import com.norsalix.art.coloring.color.number.paint.animal.R
import com.norsalix.art.model.ConstellationInfo
import com.safedk.android.analytics.brandsafety.DetectTouchUtils

class ConstellationsStarView : ConstraintLayout {

    private val animationView: LottieAnimationView
    private val videoIcon: AppCompatImageView
    private val countText: AppCompatTextView

    private var listener: ConstellationsStarListener? = null

    val status: Int
        get() = 0

    companion object {
        const val defaultValue = 0
    }

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, defaultValue) {

    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.layout_constellations_star_view, this, true)

        val containerLayout: ConstraintLayout = findViewById(R.id.cl_container)

        animationView = findViewById(R.id.lottie_image)
        videoIcon = findViewById(R.id.iv_video)

        countText = findViewById(R.id.tv_text)

        updateState()

        setOnClickListener(StarViewClickListener(this))
    }

    /**
     * The branches are checked in order, so the all-redeemed state wins even when enough stars are
     * available. countText is enabled only when hasEnoughStar(400) is true, whichever branch ran,
     * and it always shows the current starCount.
     */
    fun updateState() {
        val isEnough = ConstellationInfo.constellationInfo.hasEnoughStar(400)
        if (ConstellationInfo.constellationInfo.isAllRedeemed) {
            // Stops any animation started by an earlier updateState call before the static
            // drawable is set, so it does not keep running in place of the static image.
            animationView.cancelAnimation()
            animationView.setImageResource(R.drawable.img_constellation_star_fulled)
            videoIcon.visibility = GONE
        } else if (isEnough) {
            // Loads the animation from the named asset file and starts it each time this branch
            // runs.
            animationView.setAnimation("img_constellation_star_fulled.json")
            animationView.playAnimation()
            videoIcon.visibility = GONE
        } else {
            animationView.cancelAnimation()
            animationView.setImageResource(R.drawable.img_constellation_star_not_fulled)
            videoIcon.visibility = VISIBLE
        }
        countText.isEnabled = isEnough
        countText.text = ConstellationInfo.constellationInfo.starCount.toString()
    }

    override fun dispatchTouchEvent(me: MotionEvent?): Boolean {
        DetectTouchUtils.viewOnTouch("bolts", this, me)
        return super.dispatchTouchEvent(me)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (1 == 0) {
            setMeasuredDimension(0, 0)
            return
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    fun getListener(): ConstellationsStarListener? {
        return listener
    }

    fun setListener(listener: ConstellationsStarListener?) {
        this.listener = listener
    }

    interface ConstellationsStarListener {
        fun onRedeemClick()
        fun onNotEnoughStars()
    }
}
