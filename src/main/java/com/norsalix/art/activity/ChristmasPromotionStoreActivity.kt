/*
 * Runs a holiday-themed promotion store screen with three subscription cards (weekly, yearly,
 * monthly) and a row of hint and ad-removal in-app products. initViews inflates the layout, finds
 * every view, wires the click handlers and then calls applyPlan once to select the default card.
 * The base activity later supplies a map of SKU prices through priceListener, which writes the
 * formatted prices into the cached text fields. A card click or the initial call goes through
 * applyPlan, which swaps the normal and selected faces and stores currentPlan, and the subscribe
 * button then starts a purchase for that plan.
 */
package com.norsalix.art.activity

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.drawable.AnimationDrawable
import android.os.Build
import android.text.TextPaint
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModelProvider
import com.facebook.shimmer.ShimmerFrameLayout
import com.ixvonix.lib.AppVariant
import com.ixvonix.lib.BasePromotionStoreActivity
import com.ixvonix.lib.DisplayUtils
import com.ixvonix.lib.LoadingController
import com.ixvonix.lib.PaintingListViewModel
import com.ixvonix.lib.PaintingListViewModelFactory
import com.ixvonix.lib.PaintingPreviewAdapter
import com.ixvonix.lib.PrefsHelper
import com.ixvonix.lib.SkuConfig
import com.ixvonix.lib.SkuPrice
import com.ixvonix.lib.SubscriptionPlan
import com.ixvonix.lib.TypefaceCache
import com.norsalix.art.coloring.color.number.paint.animal.R
import com.ixvonix.lib.RemoteConfigManager
import com.norsalix.art.view.AutoScrollRecyclerView
import com.norsalix.art.view.ChristmasPromotionStoreHintsPlanView
import com.safedk.android.analytics.brandsafety.DetectTouchUtils

/**
 * Subclass of the shared promotion store activity. It supplies the layout, the price rendering,
 * the loading overlay and the hint reward animation through the base class's override points.
 */
open class ChristmasPromotionStoreActivity : BasePromotionStoreActivity() {

    /**
     * Nullable because these views are found by id or inside optional containers, so a layout
     * without them leaves the field null and every write to it uses the safe-call operator.
     */
    private var tvSubscribeButtonText: AppCompatTextView? = null
    private var tvPlan50Action: AppCompatTextView? = null
    private var tvPlan12Action: AppCompatTextView? = null
    private var tvPlanUnlimitedAction: AppCompatTextView? = null
    private var tvUnlimitedOriginalPrice: AppCompatTextView? = null
    private var tvRemoveAdAction: AppCompatTextView? = null
    private var tvSubscribeRenewalDescription: AppCompatTextView? = null

    /**
     * Two mutually exclusive content blocks. applyPlan shows the svip one for yearly plans and the
     * vip one for weekly and monthly plans.
     */
    private var vipPlanContent: View? = null
    private var svipPlanContent: View? = null

    private var hintPlan12: ChristmasPromotionStoreHintsPlanView? = null
    private var hintPlan50: ChristmasPromotionStoreHintsPlanView? = null
    private var hintPlanUnlimited: ChristmasPromotionStoreHintsPlanView? = null
    private var hintPlanAd: ChristmasPromotionStoreHintsPlanView? = null
    private var hintPlanRemoveAd: ChristmasPromotionStoreHintsPlanView? = null

    /**
     * Set in initViews and only read by showHintAnimation, so that animation must not run before
     * initViews.
     */
    private lateinit var tvHintCount: AppCompatTextView

    /**
     * The full-screen overlay shown during billing work. promotionLoader is created with the
     * activity and is attached and started each time the overlay is shown.
     */
    private lateinit var loadView: View
    private var promotionLoader = LoadingController()

    lateinit var tvTopTitle: AppCompatTextView

    /**
     * The weekly card is optional. If layout_plan_week is missing, all five weekly fields stay
     * null and applyPlan skips them.
     */
    private var weeklyPlan: View? = null
    private var weeklyPlanNormal: View? = null
    private var weeklyPlanSelected: View? = null
    private var tvWeeklyPlanPriceNormal: AppCompatTextView? = null
    private var tvWeeklyPlanPriceSelected: AppCompatTextView? = null

    /**
     * The yearly and monthly cards must exist in the layout. Reading any of these lateinit fields
     * before initViews assigns them throws.
     */
    private lateinit var yearlyPlan: View
    private lateinit var yearlyPlanNormal: View
    private lateinit var yearlyPlanSelected: View
    private lateinit var tvYearlyPlanPriceNormal: AppCompatTextView
    private lateinit var tvYearlyPlanPriceSelected: AppCompatTextView
    private lateinit var tvYearlyPlanOriginalPriceNormal: AppCompatTextView
    private lateinit var tvYearlyPlanOriginalPriceSelected: AppCompatTextView

    private lateinit var monthlyPlan: View
    private lateinit var monthlyPlanNormal: View
    private lateinit var monthlyPlanSelected: View
    private lateinit var tvMonthlyPlanPriceNormal: AppCompatTextView
    private lateinit var tvMonthlyPlanPriceSelected: AppCompatTextView
    /**
     * In discount or discount-test stores these two fields point at the same views as the monthly
     * price fields, so writing the "original price" replaces the main monthly price text.
     */
    private var tvMonthlyOriginalPriceNormal: AppCompatTextView? = null
    private var tvMonthlyOriginalPriceSelected: AppCompatTextView? = null

    private lateinit var hintImage: ImageView
    private lateinit var hintAnimation: RelativeLayout

    /**
     * The plan the subscribe button buys. It stays null until applyPlan runs, and a tap while it
     * is null does nothing.
     */
    private var currentPlan: SubscriptionPlan? = null
    /**
     * Read from remote config only in trial stores. When false, initViews strips the free-trial
     * labels from the yearly card.
     */
    private var freeTrialEnabled = true

    /**
     * Receives the loaded prices as a map from SKU id to price. It routes each entry to the text
     * views for that SKU and ignores keys it does not list.
     */
    private val priceListener = object : BasePromotionStoreActivity.PriceListener() {

        override fun onPricesLoaded(priceMap: HashMap<String, SkuPrice>) {
            for (entry in priceMap.entries) {
                val k = entry.key
                val v = entry.value

                // Entries are handled independently. A HashMap has no fixed iteration order, so
                // when two SKUs write to the same view, the one processed last decides the text.
                when (k) {
                    "4.99usd_week" -> {
                        tvWeeklyPlanPriceNormal?.text = v.formattedPrice()
                        tvWeeklyPlanPriceSelected?.text = v.formattedPrice()
                    }
                    "9.99usd_month_discount" -> {
                        // Shows the discounted monthly price as a per-week figure, and only in
                        // discount stores.
                        if (AppVariant.isDiscountStore()) {
                            // Per-week value is micros / 1,000,000 / 4. For example, 9,990,000
                            // micros gives 9.99 / 4 = 2.4975, which "%.2f" renders as 2.50 in the
                            // default locale, followed by the currency code and then the weekly
                            // suffix string.
                            val weeklyPrice = "%s%.2f%s".format(
                                v.currencyCode(),
                                v.priceAmountMicros()?.let { it / 1_000_000F / 4 },
                                getString(R.string.weekly)
                            )
                            tvMonthlyOriginalPriceNormal?.text = weeklyPrice
                            tvMonthlyOriginalPriceSelected?.text = weeklyPrice
                        }
                    }
                    "6.99_remove_ads" -> {
                        tvRemoveAdAction?.text = v.formattedPrice()
                    }
                    "59.99usd_year_discount" -> {
                        // Applies in discount stores, or in trial stores with the discount test
                        // switched on. In either case the yearly price cell shows a weekly
                        // equivalent instead of the full price.
                        if (AppVariant.isDiscountStore() ||
                            (AppVariant.isTrialStore() && BasePromotionStoreActivity.discountTestEnabled)
                        ) {
                            // Yearly price is divided by 52 weeks. For example, 59,990,000 micros
                            // gives 59.99 / 52 ≈ 1.1537, shown as 1.15.
                            val weeklyPrice = "%s%.2f%s".format(
                                v.currencyCode(),
                                v.priceAmountMicros()?.let { it / 1_000_000F / 52 },
                                getString(R.string.weekly)
                            )
                            // Both the normal and the selected face of the card get the same text,
                            // so the price does not change when the selection toggles.
                            tvYearlyPlanPriceNormal.text = weeklyPrice
                            tvYearlyPlanPriceSelected.text = weeklyPrice
                        }
                    }
                    "89.99usd_year" -> {
                        // Sets the full yearly price unconditionally. In discount stores this can
                        // be overwritten by the 59.99usd_year_discount entry, depending on map
                        // order.
                        tvYearlyPlanPriceNormal.text = v.formattedPrice()
                        tvYearlyPlanPriceSelected.text = v.formattedPrice()

                        // The struck-through line under the yearly price is either a weekly
                        // breakdown (89.99 / 52 ≈ 1.73) or, when weekly prices are off, the
                        // original price that the base class builds for this currency.
                        val originalPrice = if (AppVariant.showsWeeklyPrice())
                            "%s%.2f%s".format(
                                v.currencyCode(),
                                v.priceAmountMicros()?.let { it / 1_000_000F / 52 },
                                getString(R.string.weekly)
                            )
                        else
                            BasePromotionStoreActivity.getYearlyOriginalPrice(
                                this@ChristmasPromotionStoreActivity,
                                v.currencyCode()
                            )
                        tvYearlyPlanOriginalPriceNormal.text = originalPrice
                        tvYearlyPlanOriginalPriceSelected.text = originalPrice
                    }
                    "12.99usd_month" -> {
                        // Sets the regular monthly price on both faces of the monthly card.
                        tvMonthlyPlanPriceNormal.text = v.formattedPrice()
                        tvMonthlyPlanPriceSelected.text = v.formattedPrice()

                        // Adds the weekly equivalent, 12.99 / 4 = 3.2475 shown as 3.25, only when
                        // the monthly original-price views were bound in initViews.
                        if (AppVariant.showsWeeklyPrice()) {
                            val weeklyPrice = "%s%.2f%s".format(
                                v.currencyCode(),
                                v.priceAmountMicros()?.let { it / 1_000_000F / 4 },
                                getString(R.string.weekly)
                            )
                            tvMonthlyOriginalPriceNormal?.text = weeklyPrice
                            tvMonthlyOriginalPriceSelected?.text = weeklyPrice
                        }
                    }
                    "1.99usd_12hints" -> {
                        // The 12-hint and 50-hint packs only show their store-formatted price on
                        // the action button.
                        tvPlan12Action?.text = v.formattedPrice()
                    }
                    "5.99usd_50hints" -> {
                        tvPlan50Action?.text = v.formattedPrice()
                    }
                    "4.99usd_unlimitedhint", "6.99usd_unlimitedhints_xmas", "3.99usd_unlimitedhints" -> {
                        // only the SKU currently configured for unlimited hints is shown
                        if (k == SkuConfig.getUnlimitedHintsSku()) {
                            tvPlanUnlimitedAction?.text = v.formattedPrice()

                            // USD prices use a fixed resource string for the original price. Other
                            // currencies get a price computed from the live amount.
                            val tvText = if (v.currencyCode() == "USD") {
                                getString(R.string.promotion_store_unlimited_hints_original_price_USD)
                            } else {
                                // The struck-through original price is three times the current
                                // price. For example, 4.99 becomes 14.97, formatted by the base
                                // class for the entry's currency; a missing micros value counts as
                                // 0.
                                BasePromotionStoreActivity.formatPrice(
                                    v.currencyCode(),
                                    3 * ((v.priceAmountMicros() ?: 0L) / 1_000_000F)
                                )
                            }

                            tvUnlimitedOriginalPrice?.text = tvText
                            if (tvText == "")
                                tvUnlimitedOriginalPrice?.text =
                                    getString(R.string.promotion_store_unlimited_hints_original_price_USD)
                        }
                    }
                    "9.99usd_unlimitedhints" -> {
                        // This SKU only updates the action price and, unlike the group above,
                        // shows no original price.
                        if (k == SkuConfig.getUnlimitedHintsSku()) {
                            tvPlanUnlimitedAction?.text = v.formattedPrice()
                        }
                    }
                    "" -> {
                        if (AppVariant.isTrialStore()) {
                            val ftFirebaseRemoteConfig =
                                RemoteConfigManager.get(this@ChristmasPromotionStoreActivity)
                            if (ftFirebaseRemoteConfig.isWeeklyPriceEnabled()) {
                                val weeklyPrice = "%s%.2f%s".format(
                                    v.currencyCode(),
                                    v.priceAmountMicros()?.let { it / 1_000_000F / 4 },
                                    getString(R.string.weekly)
                                )
                                tvMonthlyOriginalPriceNormal?.text = weeklyPrice
                                tvMonthlyOriginalPriceSelected?.text = weeklyPrice
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Hands the base class the single listener instance, so all price updates land in this
     * activity's views.
     */
    override fun getPriceListener(): BasePromotionStoreActivity.PriceListener {
        return priceListener
    }

    /**
     * Builds the whole screen. Field assignments must finish before applyPlan near the end,
     * because applyPlan touches the lateinit card views. The lint suppression covers the touch
     * listener on the loading overlay, which has no matching performClick.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun initViews() {
        setContentView(R.layout.activity_christmas_promotion_store)

        // The close icon goes through the same path as the system back button, so onStoreClosed
        // runs in both cases.
        findViewById<AppCompatImageView>(R.id.iv_close_btn).setOnClickListener {
            onBackPressed()
        }

        tvTopTitle = findViewById(R.id.tv_top_title)
        tvTopTitle.typeface =
                TypefaceCache.getTypeface(this, "Exo2-Black.ttf")

        // Posted so that the title already has its text and typeface when it is measured.
        // Otherwise measureText could return a width for the wrong font.
        if (AppVariant.showsWeeklyPrice().not()) {
            (tvTopTitle.post {
                val paint: TextPaint = tvTopTitle.getPaint()
                val width = paint.measureText(tvTopTitle.text.toString())

                // The gradient runs from (0,0) to (measured text width, text size) with clamped
                // edges. It goes pink, then yellow, then pink across the title, and applies only
                // when weekly prices are not shown.
                val textShader = LinearGradient(
                    0f, 0f, width, tvTopTitle.textSize,
                    intArrayOf(
                        Color.parseColor("#FF026E"),
                        Color.parseColor("#FFEB65"),
                        Color.parseColor("#FF026E")
                    ),
                    null,
                    Shader.TileMode.CLAMP
                )
                tvTopTitle.paint.shader = textShader
                tvTopTitle.invalidate()
            })
        }

        findViewById<AppCompatTextView>(R.id.tv_top_title_shadow)?.apply {
            typeface =
                    TypefaceCache.getTypeface(this@ChristmasPromotionStoreActivity, "Exo2-Black.ttf")
        }

        // Looked up by resource name rather than R.id, so a layout without these ids gives id 0
        // and findViewById returns null, which these nullable fields accept.
        vipPlanContent =
                findViewById<View>(resources.getIdentifier("cl_plan_content_vip", "id", packageName))
        svipPlanContent =
                findViewById<View>(resources.getIdentifier("cl_plan_content_svip", "id", packageName))

        // Inside apply, findViewById runs on the card view itself. That is why the shared ids
        // tv_price_normal and tv_price_selected resolve to this card's own text views rather than
        // another card's.
        weeklyPlan = findViewById<View>(R.id.layout_plan_week)?.apply {
            weeklyPlanNormal = findViewById<View>(R.id.cl_week_normal)
            weeklyPlanSelected = findViewById<View>(R.id.cl_week_selected)
            tvWeeklyPlanPriceNormal = findViewById<AppCompatTextView>(R.id.tv_price_normal)
            tvWeeklyPlanPriceSelected = findViewById<AppCompatTextView>(R.id.tv_price_selected)

            setOnClickListener {
                applyPlan(SubscriptionPlan.WEEKLY)
            }
        }
        // Same scoping as the weekly card. Here the result is non-null and lateinit, so
        // layout_plan_year must exist.
        yearlyPlan = findViewById<View>(R.id.layout_plan_year).apply {
            yearlyPlanNormal = findViewById<View>(R.id.cl_year_normal)
            yearlyPlanSelected = findViewById<View>(R.id.cl_year_selected)
            tvYearlyPlanPriceNormal = findViewById<AppCompatTextView>(R.id.tv_price_normal)
            tvYearlyPlanPriceSelected = findViewById<AppCompatTextView>(R.id.tv_price_selected)
            tvYearlyPlanOriginalPriceNormal =
                findViewById<AppCompatTextView>(R.id.tv_original_price_normal)
            tvYearlyPlanOriginalPriceSelected =
                findViewById<AppCompatTextView>(R.id.tv_original_price_selected)

            // The yearly variant is chosen in a fixed order. Trial store with discount test gives
            // YEARLY_DISCOUNT_TEST, otherwise a discount store gives YEARLY_DISCOUNT, and
            // otherwise the result is YEARLY. The initial selection below uses the same rule.
            setOnClickListener {
                applyPlan(
                    if (AppVariant.isTrialStore() && BasePromotionStoreActivity.discountTestEnabled)
                        SubscriptionPlan.YEARLY_DISCOUNT_TEST
                    else if (AppVariant.isDiscountStore())
                        SubscriptionPlan.YEARLY_DISCOUNT
                    else SubscriptionPlan.YEARLY
                )
            }
        }
        // Assigning the flags field sets strikethrough as the paint's only flag. It is skipped
        // when the original-price line holds a weekly breakdown rather than an old price.
        if (AppVariant.showsWeeklyPrice().not()) {
            tvYearlyPlanOriginalPriceNormal.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            tvYearlyPlanOriginalPriceSelected.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        }

        // Trial stores decide the free-trial badge from remote config.
        if (AppVariant.isTrialStore()) {
            val ftFirebaseRemoteConfig = RemoteConfigManager.getInstance()
            // The fallback comes from the remote config defaults map and is cast to Boolean.
            // getBoolean then returns the fetched value, or that default when no value was
            // fetched.
            val finebase = ftFirebaseRemoteConfig
                .defaults.get("yearly_subscription_freetrial_enable") as Boolean
            freeTrialEnabled = ftFirebaseRemoteConfig
                .getBoolean("yearly_subscription_freetrial_enable", finebase)

            // Without a free trial, the yearly card uses the monthly card's backgrounds, hides
            // both free-trial labels and pushes each price text down by a 25 dp top margin.
            if (!freeTrialEnabled) {
                val hidden = yearlyPlan.findViewById<View>(resources.getIdentifier("tv_free_trial", "id", packageName))
                val hiddenNormal = yearlyPlan.findViewById<View>(resources.getIdentifier("tv_free_trial_normal", "id", packageName))

                val normal = yearlyPlan.findViewById<View>(resources.getIdentifier("cl_year_normal", "id", packageName))
                normal.setBackgroundResource(R.drawable.bg_promotion_store_monthly_normal)
                val selected = yearlyPlan.findViewById<View>(resources.getIdentifier("cl_year_selected", "id", packageName))
                selected.setBackgroundResource(R.drawable.bg_promotion_store_monthly_selected)

                // The margin only applies when the price view's layout params support margins.
                // requestLayout makes the new margin take effect.
                val price = yearlyPlan.findViewById<View>(resources.getIdentifier("tv_price_normal", "id", packageName))
                val margin = DisplayUtils.dpToPx(25f).toInt()
                if (price.layoutParams is ViewGroup.MarginLayoutParams) {
                    val p = price.layoutParams as ViewGroup.MarginLayoutParams
                    p.setMargins(0, margin, 0, 0)
                    price.requestLayout()
                }

                val priceSelected = yearlyPlan.findViewById<View>(resources.getIdentifier("tv_price_selected", "id", packageName))
                val marginSelected = DisplayUtils.dpToPx(25f).toInt()
                if (priceSelected.layoutParams is ViewGroup.MarginLayoutParams) {
                    val p = priceSelected.layoutParams as ViewGroup.MarginLayoutParams
                    p.setMargins(0, marginSelected, 0, 0)
                    priceSelected.requestLayout()
                }

                hidden.visibility = View.GONE
                hiddenNormal.visibility = View.GONE

                yearlyPlan.invalidate()
            }
        }

        // Required card, with the same receiver-scoped id lookup as the yearly card.
        monthlyPlan = findViewById<View>(R.id.layout_plan_month).apply {
            monthlyPlanNormal = findViewById<View>(R.id.cl_month_normal)
            monthlyPlanSelected = findViewById<View>(R.id.cl_month_selected)
            tvMonthlyPlanPriceNormal = findViewById<AppCompatTextView>(R.id.tv_price_normal)
            tvMonthlyPlanPriceSelected = findViewById<AppCompatTextView>(R.id.tv_price_selected)
            // Weekly-price variants bind the separate original-price line. Discount variants
            // instead bind the main price views, so discounted weekly figures replace the monthly
            // price text. In any other variant both fields stay null.
            if (AppVariant.showsWeeklyPrice()) {
                tvMonthlyOriginalPriceNormal =
                    findViewById<AppCompatTextView>(R.id.tv_original_price_normal)
                tvMonthlyOriginalPriceSelected =
                    findViewById<AppCompatTextView>(R.id.tv_original_price_selected)
            }
            else if (AppVariant.isDiscountStore() ||
                (AppVariant.isTrialStore() && BasePromotionStoreActivity.discountTestEnabled)
            ) {
                tvMonthlyOriginalPriceNormal =
                    findViewById<AppCompatTextView>(R.id.tv_price_normal)
                tvMonthlyOriginalPriceSelected =
                    findViewById<AppCompatTextView>(R.id.tv_price_selected)
            }

            // Uses the same variant precedence as the yearly card: discount test, then discount
            // store, then plain monthly.
            setOnClickListener {
                applyPlan(
                    if (AppVariant.isTrialStore() && BasePromotionStoreActivity.discountTestEnabled)
                        SubscriptionPlan.MONTHLY_DISCOUNT_TEST
                    else if (AppVariant.isDiscountStore())
                        SubscriptionPlan.MONTHLY_DISCOUNT
                    else
                        SubscriptionPlan.MONTHLY
                )
            }
        }

        // The shimmer button starts a purchase for whatever applyPlan last stored.
        findViewById<ShimmerFrameLayout>(R.id.cl_subscribe_button).apply {
            setOnClickListener {
                currentPlan?.let { plan -> startPurchaseFlow(plan) }
            }
        }
        tvSubscribeButtonText = findViewById<AppCompatTextView>(R.id.tv_subscribe_button_text)
        tvSubscribeRenewalDescription =
            findViewById<AppCompatTextView>(R.id.iv_subscribe_renewal_description)

        // Each hint plan view is optional. Every later use goes through the safe-call operator, so
        // a missing view simply skips its setup.
        hintPlan12 = findViewById(R.id.hint_plan12)
        hintPlan50 = findViewById(R.id.hint_plan50)
        hintPlanUnlimited = findViewById(R.id.hint_plan_unlimited)
        hintPlanAd = findViewById(R.id.hint_plan_ad)
        hintPlanRemoveAd =
            findViewById(resources.getIdentifier("hint_plan_remove_ad", "id", packageName))

        tvPlan12Action = hintPlan12?.findViewById<AppCompatTextView>(R.id.tv_action)
        tvPlan50Action = hintPlan50?.findViewById<AppCompatTextView>(R.id.tv_action)
        tvPlanUnlimitedAction = hintPlanUnlimited?.findViewById<AppCompatTextView>(R.id.tv_action)
        // The unlimited-hints tile always shows its sale badge and a struck-through original
        // price, and the price listener fills that price in later.
        hintPlanUnlimited?.findViewById<AppCompatImageView>(R.id.iv_sale)?.visibility = View.VISIBLE

        tvUnlimitedOriginalPrice =
            hintPlanUnlimited?.findViewById<AppCompatTextView>(R.id.tv_uh_original_price)?.apply {
                visibility = View.VISIBLE
                paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            }

        tvRemoveAdAction = hintPlanRemoveAd?.findViewById<AppCompatTextView>(R.id.tv_action)

        // Links each tile to its SKU. The unlimited and remove-ads SKUs come from SkuConfig, so
        // the same ids decide which price entries update those tiles. The ad tile gets no SKU.
        hintPlanUnlimited?.let {
            bindHintPlan(it, SkuConfig.getUnlimitedHintsSku(), "inapp", null)
        }
        hintPlan50?.let {
            bindHintPlan(it, "5.99usd_50hints", "inapp", null)
        }
        hintPlan12?.let {
            bindHintPlan(it, "1.99usd_12hints", "inapp", null)
        }
        hintPlanAd?.let {
            bindHintPlan(it, null, null, null)
        }
        hintPlanRemoveAd?.let {
            bindHintPlan(it, SkuConfig.getRemoveAdsSku(), "inapp", null)
        }

        // A non-null result is required here, because showLoading and hideLoading use this
        // lateinit field.
        loadView = findViewById<View>(R.id.loading)
        // swallow touches while the loading overlay is shown
        loadView.setOnTouchListener { _, _ -> return@setOnTouchListener true }

        // Both links are handled by the base class.
        findViewById<AppCompatTextView>(R.id.tv_terms_of_service).setOnClickListener {
            showToSOnInternet()
        }
        findViewById<AppCompatTextView>(R.id.tv_privacy_policy).setOnClickListener {
            showPrivacyPolicyOnInternet()
        }

        // Views for the hint reward overlay that showHintAnimation drives.
        hintImage = findViewById(R.id.light)
        hintAnimation = findViewById(R.id.hint_animation)
        tvHintCount = findViewById(R.id.tv_hint_count)

        // Selects the yearly variant as the default, which also sets currentPlan so the subscribe
        // button works before any card is tapped.
        applyPlan(
            if (AppVariant.isTrialStore() && BasePromotionStoreActivity.discountTestEnabled)
                SubscriptionPlan.YEARLY_DISCOUNT_TEST
            else if (AppVariant.isDiscountStore())
                SubscriptionPlan.YEARLY_DISCOUNT
            else SubscriptionPlan.YEARLY
        )

        // Discount and discount-test stores get an HTML description and an auto-scrolling preview
        // strip of paintings.
        if (AppVariant.isDiscountStore() ||
            (AppVariant.isTrialStore() && BasePromotionStoreActivity.discountTestEnabled)
        ) {
            findViewById<TextView>(
                resources.getIdentifier(
                    "tv_unlock_and_unlimited_hints_description",
                    "id",
                    packageName
                )
            )?.let {
                // The description string holds HTML. In trial stores every occurrence of one hex
                // color is swapped for the other before parsing, which recolors that markup.
                var s = it.resources.getString(R.string.unlock_pics_and_unlimited_hints_description)
                s = if (AppVariant.isTrialStore()) {
                    val mainTextColor = "#F85D74"
                    val dateTextColor = "#FFF754"
                    s.replace(mainTextColor, dateTextColor)
                } else { s }

                it.text = HtmlCompat.fromHtml(s,  HtmlCompat.FROM_HTML_MODE_LEGACY)
            }
            // The recycler is looked up by name and used without a null check, so this branch
            // needs rv_auto_scroll in the layout.
            findViewById<AutoScrollRecyclerView>(
                resources.getIdentifier(
                    "rv_auto_scroll",
                    "id",
                    packageName
                )
            ).apply {

                // The adapter is created empty. Items arrive through the LiveData observer below,
                // and onItemsLoaded runs the scroll listener bound to this recycler.
                val adapter = PaintingPreviewAdapter(this@ChristmasPromotionStoreActivity)
                adapter.onItemsLoaded = HintsScrollListener(this@apply)
                this.adapter = adapter

                // The source id depends on the store variant, and any other variant gets an empty
                // source.
                val source = if (AppVariant.isTrialStore()) {
                    "ULypFlA-Zr"
                } else if (AppVariant.isDiscountStore()) {
                    "0zBHo6DD7G"
                } else { "" }

                val application = this@ChristmasPromotionStoreActivity.application
                // The factory passes the source, the "store" label and the value 8 into
                // PaintingListViewModel. ViewModelProvider scopes the model to this activity, so
                // it outlives configuration changes.
                val factory = PaintingListViewModelFactory(application, source, "store", 8)
                // Observing with the activity as the lifecycle owner delivers updates only while
                // it is started and removes the observer when it is destroyed.
                val model = ViewModelProvider(this@ChristmasPromotionStoreActivity, factory)[PaintingListViewModel::class.java]
                model.getPaintingList().observe(this@ChristmasPromotionStoreActivity, PromotionDataObserver(adapter))

            }
        }

        // The flag goes to PrefsHelper below API 26 and straight to "misc_prefs" from API 26 up, so
        // each API level keeps it in a different store.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            // Written on every initViews call, so the flag reads true once this screen has been
            // opened.
            PrefsHelper.putBoolean("prefHalloweenPromotionShownWhenLaunchApp", true)
        } else {
            applicationContext.getSharedPreferences("misc_prefs", Context.MODE_PRIVATE).edit()
                .putBoolean("prefHalloweenPromotionShownWhenLaunchApp", true).apply()
        }
    }

    /**
     * Does not call super.onBackPressed. Closing always runs onStoreClosed first, then finish.
     */
    override fun onBackPressed() {
        onStoreClosed()
        finish()
    }

    /**
     * Delegates unchanged to the base finish.
     */
    override fun finish() {
        super.finish()
    }

    /**
     * Returns no image URL.
     */
    override fun getImageURLFromFirebase(): String? {
        return null
    }

    /**
     * The identifier this activity reports to the base class.
     */
    override fun getTag(): String {
        return "HintStore"
    }

    /**
     * The overlay becomes visible before the loader is attached and started, and attach must
     * precede start.
     */
    override fun showLoading() {
        loadView.visibility = View.VISIBLE
        promotionLoader.attach(this)
        promotionLoader.start(this)
    }

    /**
     * Reverses showLoading: hides the overlay and stops the loader.
     */
    override fun hideLoading() {
        loadView.visibility = View.GONE
        promotionLoader.stop()
    }

    /**
     * Plays the reward overlay for a number of hints: the count text is formatted into a string
     * resource, then a frame animation plays on the light image while a scale animation runs on
     * the container.
     */
    override fun showHintAnimation(hints: Int) {
        tvHintCount.text = getString(
            R.string.achievement_task_list_get_hint_animation,
            hints
        )
        // The cast requires that this drawable resource inflates to an AnimationDrawable. Setting
        // it again each call restarts from the first frame.
        hintImage.setImageResource(R.drawable.hint_animation_change_image)
        (hintImage.drawable as AnimationDrawable).start()
        hintAnimation.visibility = View.VISIBLE

        // Loaded fresh each call. The listener hides the overlay when the scale animation ends, so
        // the overlay never stays on screen after playback.
        val animation = AnimationUtils.loadAnimation(this, R.anim.hint_animation_scale)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                hintAnimation.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })

        hintAnimation.startAnimation(animation)
    }

    /**
     * Reports each touch event to the analytics helper and then returns the normal dispatch
     * result, leaving touch handling unchanged.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        DetectTouchUtils.activityOnTouch("bolts", ev)
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Marks one card as selected and updates the shared labels. Each card has normal and selected
     * faces stacked in the same space, and exactly one card shows its selected face after the
     * monthly, yearly or weekly branches.
     */
    fun applyPlan(plan: SubscriptionPlan) {

        // The discount and test variants share the look of their base plan, and only the stored
        // value differs, which changes what startPurchaseFlow buys.
        when (plan) {
            SubscriptionPlan.MONTHLY,
            SubscriptionPlan.MONTHLY_DISCOUNT,
            SubscriptionPlan.MONTHLY_DISCOUNT_TEST -> {
                weeklyPlanNormal?.visibility = View.VISIBLE
                weeklyPlanSelected?.visibility = View.INVISIBLE

                yearlyPlanNormal.visibility = View.VISIBLE
                yearlyPlanSelected.visibility = View.INVISIBLE

                monthlyPlanNormal.visibility = View.INVISIBLE
                monthlyPlanSelected.visibility = View.VISIBLE

                // Monthly and weekly plans show the vip block, and yearly plans show the svip
                // block.
                vipPlanContent?.visibility = View.VISIBLE
                svipPlanContent?.visibility = View.INVISIBLE

                tvSubscribeButtonText?.text =
                    getString(R.string.christmas_promotion_store_btn_subscribe)

                tvSubscribeRenewalDescription?.setText(R.string.promotion_store_subscribe_button_description_monthly)
            }
            SubscriptionPlan.YEARLY,
            SubscriptionPlan.YEARLY_DISCOUNT,
            SubscriptionPlan.YEARLY_DISCOUNT_TEST -> {
                weeklyPlanNormal?.visibility = View.VISIBLE
                weeklyPlanSelected?.visibility = View.INVISIBLE

                yearlyPlanNormal.visibility = View.INVISIBLE
                yearlyPlanSelected.visibility = View.VISIBLE

                monthlyPlanNormal.visibility = View.VISIBLE
                monthlyPlanSelected.visibility = View.INVISIBLE

                vipPlanContent?.visibility = View.INVISIBLE
                // The yearly branch is the only one that switches to the svip content and the
                // year-specific button text.
                svipPlanContent?.visibility = View.VISIBLE

                tvSubscribeButtonText?.text =
                    getString(R.string.christmas_promotion_store_btn_subscribe_year)

                tvSubscribeRenewalDescription?.setText(R.string.promotion_store_subscribe_button_description_yearly)
            }
            SubscriptionPlan.WEEKLY -> {
                weeklyPlanNormal?.visibility = View.INVISIBLE
                weeklyPlanSelected?.visibility = View.VISIBLE

                yearlyPlanNormal.visibility = View.VISIBLE
                yearlyPlanSelected.visibility = View.INVISIBLE

                monthlyPlanNormal.visibility = View.VISIBLE
                monthlyPlanSelected.visibility = View.INVISIBLE

                vipPlanContent?.visibility = View.VISIBLE
                svipPlanContent?.visibility = View.INVISIBLE

                tvSubscribeButtonText?.text =
                    getString(R.string.christmas_promotion_store_btn_subscribe)

                tvSubscribeRenewalDescription?.setText(R.string.promotion_store_subscribe_button_description_weekly)
            }
            else -> {
            }
        }

        // Visibility changes alone do not resize the cards, so each card is asked to lay out
        // again. The weekly card is skipped when absent.
        weeklyPlan?.requestLayout()
        yearlyPlan.requestLayout()
        monthlyPlan.requestLayout()

        // Stored after the UI update, even for values that match no branch. Those values leave the
        // views unchanged but still become the plan the subscribe button buys.
        currentPlan = plan
    }
}
