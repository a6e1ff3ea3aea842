/*
 * Shows one hint-pack offer in a store promotion, with icon, title, action text and background
 * filled from XML attributes at construction. The constructor reads every attribute, builds the
 * title string, inflates one of three layouts, binds the views and then applies the icon and
 * action. All of this runs inside try/finally, so the typed array is recycled even if a step
 * throws. The public setters let other code swap the icon, background and action-button background
 * later; each ignores resource id 0 and keeps the current one.
 */
package com.norsalix.art.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixvonix.lib.FeatureFlags
import com.ixvonix.lib.StoreConfig
import com.norsalix.art.R.styleable
import com.norsalix.art.coloring.color.number.paint.animal.R
import com.safedk.android.analytics.brandsafety.DetectTouchUtils

class ChristmasPromotionStoreHintsPlanView : ConstraintLayout {
    
    private val iconView: AppCompatImageView
    private val actionView: AppCompatTextView
    private val backgroundView: AppCompatImageView
    private val hintActionView: View
    /**
     * Read from attribute index 4; it only picks the large layout when no card style applies.
     */
    private var large = false
    
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs) {
        val styledAttrs =
            context.obtainStyledAttributes(attrs, styleable.ChristmasPromotionStoreHintsPlanView)
        try {
            val iconRes = styledAttrs.getResourceId(3, 0)
            val hintRes = styledAttrs.getResourceId(1, 0)
            val count = styledAttrs.getString(2)
            val unit = styledAttrs.getResourceId(5, 0)
            // The title is concatenated from the hint text, the unit text and " x count", skipping
            // any part that is unset. Example: hint "Hints", no unit and count "3" give "Hints x
            // 3"; with nothing set the title is empty.
            var title = ""
            if (hintRes != 0) {
                title += context.getString(hintRes)
            }
            if (unit != 0) {
                title += context.getString(unit)
            }
            if (count != null) {
                title += " x $count"
            }
            val actionRes = styledAttrs.getResourceId(0, 0)

            this.large = styledAttrs.getBoolean(4, false)

            LayoutInflater.from(context).inflate(
                when {
                    StoreConfig.isCardStyleStore() || StoreConfig.isCardStylePromotion() ||
                        StoreConfig.isCardStyleTestGroup() && FeatureFlags.cardStyleTestEnabled -> {
                        R.layout.layout_christmas_promotion_store_hints_plan_card
                    }
                    this.large -> {
                        R.layout.layout_christmas_promotion_store_hints_plan_large
                    }
                    else -> {
                        R.layout.layout_christmas_promotion_store_hints_plan
                    }
                }, this, true
            )
            // Bound after inflate, so each id is looked up in whichever of the three layouts was
            // chosen.
            iconView = findViewById(R.id.iv_icon)
            val titleView: TextView = findViewById(R.id.tv_title)
            actionView = findViewById(R.id.tv_action)
            backgroundView = findViewById(R.id.iv_bg)
            hintActionView = findViewById(R.id.christmas_promotion_store_btn_hint_action)
            
            titleView.text = title
            
            // Goes through the same public setter as outside callers, so an unset icon attribute
            // (0) keeps the layout's default image.
            setIcon(iconRes)

            setAction(actionRes)
        } finally {
            styledAttrs.recycle()
        }
    }
    
    /**
     * Zero means the attribute was unset, and the layout's own text is kept.
     */
    private fun setAction(@StringRes actionRes: Int) {
        if (actionRes != 0) {
            actionView.setText(actionRes)
        }
    }
    
    /**
     * Sets the background of the inner iv_bg view, not of this layout itself.
     */
    fun setBackground(bgRes: Int) {
        if (bgRes != 0) {
            backgroundView.setBackgroundResource(bgRes)
        }
    }
    
    /**
     * Targets the action button view; 0 leaves its background unchanged.
     */
    fun setHintActionResource(hintActionRes: Int) {
        if (hintActionRes != 0) {
            hintActionView.setBackgroundResource(hintActionRes)
        }
    }

    fun setIcon(@DrawableRes iconRes: Int) {
        if (iconRes != 0) {
            iconView.setImageResource(iconRes)
        }
    }

    /**
     * Reports each touch to DetectTouchUtils under the "bolts" tag, then dispatches normally with
     * the superclass's result.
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
