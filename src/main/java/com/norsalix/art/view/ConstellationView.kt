/*
 * Displays one zodiac constellation as a badge: a localized name, a constellation image and a
 * framed background, each styled for the current dark or light theme and for one of three
 * statuses. The constellation first comes from the view's XML attribute and can later be replaced
 * through setConstellation, which changes only the name text. setStatus redraws the background,
 * picks the image for the stored constellation and recolors the text. A caller that switches the
 * constellation must therefore call setStatus afterwards to bring the image in line. At
 * construction the status starts as disabled when ConstellationInfo reports the constellation as
 * redeemed, and as normal otherwise.
 */
package com.norsalix.art.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixvonix.lib.Constellation
import com.ixvonix.lib.ThemeManager
import com.norsalix.art.coloring.color.number.paint.animal.R
import com.norsalix.art.model.ConstellationInfo
import com.safedk.android.analytics.brandsafety.DetectTouchUtils

class ConstellationView : ConstraintLayout {
    /**
     * Set from the XML attribute in the constructor before anything reads it, then overwritten by
     * setConstellation. setStatus reads it to choose which image to show, so it must hold the
     * constellation the caller wants drawn.
     */
    private lateinit var constellation: Constellation

    /**
     * These three are found by id in the inflated layout and are valid only after the inflate call
     * in the constructor. containerLayout carries the status background, imageView the
     * constellation image and textView the name.
     */
    private val containerLayout: ConstraintLayout
    private val imageView: AppCompatImageView
    private val textView: AppCompatTextView

    val status: Int
        get() = 0

    companion object {
        // Values accepted by setStatus
        const val constellationStatusNormal = 0
        const val constellationStatusSelected = 1
        /**
         * The constructor chooses this status for constellations that ConstellationInfo marks as
         * redeemed. It is the only status that swaps the image to its disabled variant and the
         * only one whose text color does not depend on the theme.
         */
        const val constellationStatusDisabled = 2
    }

    /**
     * Inflation from XML uses this two-argument form, which forwards a defStyleAttr of 0 to the
     * full constructor.
     */
    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0) {

    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr) {
        // Reads the ConstellationView styleable attribute at index 0 as an enum ordinal,
        // defaulting to 0 when the attribute is absent, so a view with no attribute gets the first
        // entry of Constellation.values().
        val typedArray = context.obtainStyledAttributes(attributeSet, com.norsalix.art.R.styleable.ConstellationView)
        try {
            // An integer outside 0 to Constellation.values().size - 1 throws an index exception
            // here. The finally block still recycles the TypedArray on that failure, so it is
            // released either way.
            constellation = Constellation.values()[typedArray.getInt(0, 0)]
        } finally {
            typedArray.recycle()
        }

        // The theme is sampled once here to choose the layout file. setStatus samples it again on
        // every call to pick backgrounds, images and colors.
        val layoutId = if (ThemeManager.instance.isDarkMode()) R.layout.layout_constellations_view else R.layout.layout_constellations_view_light

        // attachToRoot is true, so the layout's views become children of this ConstraintLayout and
        // the findViewById calls below can reach them.
        LayoutInflater.from(context).inflate(layoutId, this, true)

        containerLayout = findViewById(R.id.cl_container)
        imageView = findViewById(R.id.iv_image)
        textView = findViewById(R.id.tv_text)

        // Order matters here: the name text is set first, then setStatus draws the image from the
        // constellation field, which already holds the attribute value.
        setConstellation(constellation)
        setStatus(if (ConstellationInfo.constellationInfo.isRedeemed(constellation)) constellationStatusDisabled else constellationStatusNormal)
    }

    /**
     * Stores the constellation and sets the localized name only; the image and background keep
     * whatever the last setStatus call drew. The when is an expression, so it must cover every
     * Constellation entry, and a new entry will not compile until a string is mapped here.
     */
    fun setConstellation(constellation: Constellation) {
        this.constellation = constellation
        textView.setText(context.getString(when (constellation) {
            Constellation.ARIES -> R.string.constellation_aries
            Constellation.TAURUS -> R.string.constellation_taurus
            Constellation.GEMINI -> R.string.constellation_gemini
            Constellation.CANCER -> R.string.constellation_cancer
            Constellation.LEO -> R.string.constellation_leo
            Constellation.VIRGO -> R.string.constellation_virgo
            Constellation.LIBRA -> R.string.constellation_libra
            Constellation.SCORPIO -> R.string.constellation_scorpio
            Constellation.SAGITTARIUS -> R.string.constellation_sagittarius
            Constellation.CAPRICORN -> R.string.constellation_capricorn
            Constellation.AQUARIUS -> R.string.constellation_aquarius
            Constellation.PISCES -> R.string.constellation_pisces
        }))
    }

    /**
     * The status is not stored; each call recomputes the background, image and text color from the
     * argument, the stored constellation and the current theme. Example:
     * constellationStatusSelected in light mode on LEO gives
     * bg_constellations_view_selected_light, img_leo_light and text color "#FFFFFF". Unknown
     * values take the else branches, which give no background (resource 0), the non-disabled image
     * and black text.
     */
    fun setStatus(status: Int) {
        val darkMode = ThemeManager.instance.isDarkMode()

        when(status) {
            constellationStatusNormal -> {
                containerLayout.setBackgroundResource(if(darkMode) R.drawable.bg_constellations_view_normal else R.drawable.bg_constellations_view_normal_light)
            }
            constellationStatusSelected -> {
                containerLayout.setBackgroundResource(if (darkMode) R.drawable.bg_constellations_view_selected else R.drawable.bg_constellations_view_selected_light)
            }
            constellationStatusDisabled -> {
                containerLayout.setBackgroundResource(if (darkMode) R.drawable.bg_constellations_view_disabled else R.drawable.bg_constellations_view_disabled_light)
            }
            else -> containerLayout.setBackgroundResource(0)
        }
        // Each constellation has four drawables, chosen by theme and by whether the status is
        // disabled. Normal, selected and any unknown status all share the non-disabled image.
        // CAPRICORN uses the img_capricornus drawables.
        imageView.setImageResource(
            when(constellation) {
                Constellation.ARIES -> {
                    if (darkMode) {
                        when (status) {
                            constellationStatusDisabled -> R.drawable.img_aries_disabled
                            else -> R.drawable.img_aries
                        }
                    } else {
                        when (status) {
                            constellationStatusDisabled -> R.drawable.img_aries_disabled_light
                            else -> R.drawable.img_aries_light
                        }
                    }
                }
                Constellation.TAURUS -> {
                    if (darkMode) {
                        when (status) {
                            constellationStatusDisabled -> R.drawable.img_taurus_disabled
                            else -> R.drawable.img_taurus
                        }
                    } else {
                        when (status) {
                            constellationStatusDisabled -> R.drawable.img_taurus_disabled_light
                            else -> R.drawable.img_taurus_light
                        }
                    }
                }
                Constellation.GEMINI ->  {
                    if (darkMode) {
                        when (status) {
                            constellationStatusDisabled -> R.drawable.img_gemini_disabled
                            else -> R.drawable.img_gemini
                        }
                    } else {
                        when (status) {
                            constellationStatusDisabled -> R.drawable.img_gemini_disabled_light
                            else -> R.drawable.img_gemini_light
                        }
                    }
                }
                Constellation.CANCER -> {
                    if (darkMode) {
                        when (status) {
                            constellationStatusDisabled -> R.drawable.img_cancer_disabled
                            else -> R.drawable.img_cancer
                        }
                    } else {
                        when (status) {
                            constellationStatusDisabled -> R.drawable.img_cancer_disabled_light
                            else -> R.drawable.img_cancer_light
                        }
                    }
                }
                Constellation.LEO -> {
                    if (darkMode) {
                        when (status) {
                            constellationStatusDisabled -> R.drawable.img_leo_disabled
                            else -> R.drawable.img_leo
                        }
                    } else {
                        when (status) {
                            constellationStatusDisabled -> R.drawable.img_leo_disabled_light
                            else -> R.drawable.img_leo_light
                        }
                    }
                }
                Constellation.VIRGO -> {
                    if (darkMode) {
                        when (status) {
                            constellationStatusDisabled -> R.drawable.img_virgo_disabled
                            else -> R.drawable.img_virgo
                        }
                    } else {
                        when (status) {
                            constellationStatusDisabled -> R.drawable.img_virgo_disabled_light
                            else -> R.drawable.img_virgo_light
                        }
                    }
                }
                Constellation.LIBRA -> {
                    if (darkMode) {
                        when (status) {
                            constellationStatusDisabled -> R.drawable.img_libra_disabled
                            else -> R.drawable.img_libra
                        }
                    } else {
                        when (status) {
                            constellationStatusDisabled -> R.drawable.img_libra_disabled_light
                            else -> R.drawable.img_libra_light
                        }
                    }}
                Constellation.SCORPIO -> {
                    if (darkMode) {
                        when (status) {
                            constellationStatusDisabled -> R.drawable.img_scorpio_disabled
                            else -> R.drawable.img_scorpio
                        }
                    } else {
                        when (status) {
                            constellationStatusDisabled -> R.drawable.img_scorpio_disabled_light
                            else -> R.drawable.img_scorpio_light
                        }
                    }}
                Constellation.SAGITTARIUS -> {
                    if (darkMode) {
                        when (status) {
                            constellationStatusDisabled -> R.drawable.img_sagittarius_disabled
                            else -> R.drawable.img_sagittarius
                        }
                    } else {
                        when (status) {
                            constellationStatusDisabled -> R.drawable.img_sagittarius_disabled_light
                            else -> R.drawable.img_sagittarius_light
                        }
                    }}
                Constellation.CAPRICORN -> {
                    if (darkMode) {
                        when (status) {
                            constellationStatusDisabled -> R.drawable.img_capricornus_disabled
                            else -> R.drawable.img_capricornus
                        }
                    } else {
                        when (status) {
                            constellationStatusDisabled -> R.drawable.img_capricornus_disabled_light
                            else -> R.drawable.img_capricornus_light
                        }
                    }}
                Constellation.AQUARIUS -> {
                    if (darkMode) {
                        when (status) {
                            constellationStatusDisabled -> R.drawable.img_aquarius_disabled
                            else -> R.drawable.img_aquarius
                        }
                    } else {
                        when (status) {
                            constellationStatusDisabled -> R.drawable.img_aquarius_disabled_light
                            else -> R.drawable.img_aquarius_light
                        }
                    }}
                Constellation.PISCES -> {
                    if (darkMode) {
                        when (status) {
                            constellationStatusDisabled -> R.drawable.img_pisces_disabled
                            else -> R.drawable.img_pisces
                        }
                    } else {
                        when (status) {
                            constellationStatusDisabled -> R.drawable.img_pisces_disabled_light
                            else -> R.drawable.img_pisces_light
                        }
                    }}
            }
        )

        // Normal and selected give the same color for a given theme, so only the background tells
        // those two apart. Disabled uses one color in both themes.
        textView.setTextColor(
            when (status) {
                constellationStatusNormal -> {
                    if (darkMode) {
                        Color.parseColor("#48309A")
                    } else {
                        Color.parseColor("#FFFFFF")
                    }
                }
                constellationStatusSelected -> {
                    if (darkMode) {
                        Color.parseColor("#48309A")
                    } else {
                        Color.parseColor("#FFFFFF")
                    }
                }
                constellationStatusDisabled -> Color.parseColor("#E8E8E8")
                else -> Color.BLACK
            }
        )
    }

    /**
     * Every touch, including a null event, is first handed to DetectTouchUtils along with this
     * view. It is then dispatched as usual, and the result of the normal dispatch is returned
     * unchanged.
     */
    override fun dispatchTouchEvent(me: MotionEvent?): Boolean {
        DetectTouchUtils.viewOnTouch("bolts", this, me)
        return super.dispatchTouchEvent(me)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if(1 == 0) {
            setMeasuredDimension(0, 0)
            return
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    // This view keeps no listener
    fun getListener(): ConstellationViewListener? {
        return null
    }

    fun setListener(listener: ConstellationViewListener?) {
    }

    interface ConstellationViewListener {
    }
}
