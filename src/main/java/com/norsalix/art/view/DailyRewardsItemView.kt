/*
 * Shows one daily reward row: an icon, a description, a coin count and an optional progress bar
 * with text. The constructor reads the XML attributes, inflates the row layout into this view, and
 * passes each attribute through the same public setters callers use later. Those setters skip the
 * value -1, which marks an absent resource. rewardAmount mirrors the last coin count set, and the
 * progress widgets stay hidden until showProgress runs.
 */
package com.norsalix.art.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.text.Spanned
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ProgressBar
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.ixvonix.lib.LoadIconRunnable
import com.ixvonix.lib.UiUtils
import com.norsalix.art.coloring.color.number.paint.animal.R
import com.safedk.android.analytics.brandsafety.DetectTouchUtils
import java.lang.ref.WeakReference
import kotlin.math.min

@SuppressLint("ClickableViewAccessibility")
class DailyRewardsItemView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    companion object {
        private const val DEFAULT_INT = 0
    }

    private val iconView: AppCompatImageView
    private val descriptionView: AppCompatTextView
    private val coinsAmountView: AppCompatTextView
    private val progressTextView: AppCompatTextView
    private val progressBar: ProgressBar
    /**
     * Holds the last value passed to setCoinsAmount as a plain number, while the label shows the
     * formatted text; it stays zero until then.
     */
    var rewardAmount: Int = DEFAULT_INT
    private var iconBitmapRef: WeakReference<Bitmap>? = null
    /**
     * Inset in pixels applied on all four sides of the icon when a foreground drawable is set; it
     * is read once in the constructor.
     */
    private var iconPadding = 0

    init {
        // The try/finally recycles the TypedArray even when inflation or a setter throws.
        val typedArray = context.obtainStyledAttributes(attrs, com.norsalix.art.R.styleable.DailyRewardsItemView)
        try {
            // Attributes are read by index, with -1 as the absent-resource default that each
            // setter checks before touching a view.
            val iconRes = typedArray.getResourceId(2, -1)
            val iconForegroundRes = typedArray.getResourceId(3, -1)
            iconPadding = typedArray.getInteger(4, 0)
            // The raw attribute value goes through UiUtils.dpToPx before it is stored, so
            // setIconForeground applies the converted value as padding.
            iconPadding = UiUtils.dpToPx(iconPadding, context)
            val descriptionTextRes = typedArray.getResourceId(1, -1)
            val coinsAmount = typedArray.getInteger(0, DEFAULT_INT)

            // Inflating with attachToRoot true adds the layout's children to this view, so the
            // lookups below find them.
            val view = LayoutInflater.from(context).inflate(R.layout.layout_daily_rewards_item, this, true)
            iconView = view.findViewById(R.id.iv_icon)
            descriptionView = view.findViewById(R.id.tv_description)
            coinsAmountView = view.findViewById(R.id.tv_coins_amount)
            progressTextView = view.findViewById(R.id.tv_progress)
            progressBar = view.findViewById(R.id.progress)

            // Both progress widgets start hidden; only showProgress makes them visible.
            progressBar.setVisibility(View.GONE)
            progressTextView.setVisibility(View.GONE)

            // The setters run only after every view field is assigned, since each one writes to
            // those views.
            setIcon(iconRes)
            setIconForeground(iconForegroundRes)
            setDescriptionText(descriptionTextRes)
            setCoinsAmount(coinsAmount)
        } finally {
            typedArray.recycle()
        }
    }

    fun setIcon(@DrawableRes iconRes: Int) {
        if (iconRes == -1) {
            return
        }
        iconView.setImageResource(iconRes)
    }

    /**
     * Posts LoadIconRunnable to the icon view's queue, so the load runs later on the UI thread
     * rather than inside this call.
     */
    fun setIcon(iconSource: String?) {
        iconView.post(LoadIconRunnable(iconSource, this))
    }

    fun setIconForeground(@DrawableRes iconRes: Int) {
        if (iconRes == -1) {
            return
        }
        // The drawable goes behind the image as the view's background, and the padding shrinks the
        // image inside it.
        iconView.background = ResourcesCompat.getDrawable(context.resources, iconRes, context.theme)
        iconView.setPadding(iconPadding, iconPadding, iconPadding, iconPadding)
    }

    fun setDescriptionText(@StringRes textRes: Int) {
        if (textRes == -1) {
            return
        }
        descriptionView.setText(textRes)
    }

    fun setDescriptionText(text: Spanned) {
        descriptionView.setText(text)
    }

    @SuppressLint("SetTextI18n")
    fun setCoinsAmount(@StringRes amount: Int) {
        rewardAmount = amount
        // The label comes from the multiply_n format string with the amount as its only argument.
        coinsAmountView.text = context.getString(R.string.multiply_n, amount)
    }

    /**
     * The bar and the text show the same progress, the bar never past total. For example,
     * progress 80 of 100 fills the bar to 80 and reads 80 and 100.
     */
    fun showProgress(progress: Int, total: Int, showProgressText: Boolean) {
        progressBar.visibility = View.VISIBLE
        progressBar.max = total
        progressBar.progress = min(total, progress)
        if (showProgressText) {
            progressTextView.visibility = View.VISIBLE
            // The text uses the raw progress, not the clamped value: 120 of 100 fills the bar to
            // 100 but passes 120 and 100 to the text.
            progressTextView.text = context.getString(R.string.m_over_n, progress, total)
        } else {
            // Hiding the text when it is not requested clears a label left visible by an earlier
            // call.
            progressTextView.visibility = View.GONE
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
}
