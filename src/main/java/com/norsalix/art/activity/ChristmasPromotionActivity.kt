/*
 * Shows a holiday subscription offer with weekly, monthly and yearly plans, fills in their store
 * prices as they arrive, and records when the offer was last shown. The base store activity calls
 * initView to bind views, and priceListener.onPriceLoaded writes prices into them. initView must
 * therefore run before any price callback, or the lateinit fields are still unset. selectPlan
 * switches each plan card between its normal and selected layers and updates the subscribe button
 * texts. The companion's createIntent checks store flags in a fixed order to pick which store
 * screen to open; only its last branch targets this activity and adds its extras.
 */
package com.norsalix.art.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Build
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.facebook.shimmer.ShimmerFrameLayout
import com.ixvonix.lib.BaseStoreActivity
import com.ixvonix.lib.TypefaceCache as FontCache
import com.ixvonix.lib.PlanType
import com.ixvonix.lib.PrefsHelper
import com.ixvonix.lib.RemoteFlags
import com.ixvonix.lib.SkuInfo
import com.ixvonix.lib.StoreConfig
import com.ixvonix.lib.SyncHelper
import com.ixvonix.lib.ai5
import com.ixvonix.lib.cb5
import com.ixvonix.lib.ei5
import com.ixvonix.lib.s3
import com.ixvonix.lib.sb5
import com.ixvonix.lib.u00
import com.ixvonix.lib.x2
import com.norsalix.art.coloring.color.number.paint.animal.R
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils
import com.safedk.android.analytics.brandsafety.DetectTouchUtils
import com.safedk.android.utils.Logger
import java.util.HashMap

/**
 * Open so it can be subclassed. Page name, price listener and source are supplied through the base
 * class's override hooks below.
 */
open class ChristmasPromotionActivity : BaseStoreActivity() {

    lateinit var tvTopTitle: AppCompatTextView

    lateinit var planContentSvip: View
    lateinit var planContentVip: View

    lateinit var weeklyPlan: View
    lateinit var weeklyPlanNormal: View
    lateinit var weeklyPlanSelected: View
    lateinit var tvWeeklyPlanPriceNormal: AppCompatTextView
    lateinit var tvWeeklyPlanPriceSelected: AppCompatTextView

    lateinit var yearlyPlan: View
    lateinit var yearlyPlanNormal: View
    lateinit var yearlyPlanSelected: View
    lateinit var tvYearlyPlanPriceNormal: AppCompatTextView
    lateinit var tvYearlyPlanPriceSelected: AppCompatTextView
    lateinit var tvYearlyPlanOriginalPriceNormal: AppCompatTextView
    lateinit var tvYearlyPlanOriginalPriceSelected: AppCompatTextView

    lateinit var monthlyPlan: View
    lateinit var monthlyPlanNormal: View
    lateinit var monthlyPlanSelected: View
    lateinit var tvMonthlyPlanPriceNormal: AppCompatTextView
    lateinit var tvMonthlyPlanPriceSelected: AppCompatTextView
    /**
     * Nullable rather than lateinit because initView binds them only in the weekly price style.
     * The price listener writes to them with safe calls, so in the other style those writes do
     * nothing.
     */
    var tvMonthlyPlanOriginalPriceNormal: AppCompatTextView? = null
    var tvMonthlyPlanOriginalPriceSelected: AppCompatTextView? = null

    lateinit var tvSubscribeBtnText: AppCompatTextView
    lateinit var tvSubscribeBtnDescription: AppCompatTextView
    lateinit var tvSubscribeRenewalDescription: AppCompatTextView
    /**
     * Holds the last plan passed to selectPlan. It stays null until initView makes its first
     * selection.
     */
    var selectedPlan: PlanType? = null

    /**
     * The map is keyed by store SKU id. Each recognised SKU writes its localized price into both
     * the normal and the selected copy of its card, so the right text shows whichever layer is
     * visible.
     */
    private val priceListener = object : BaseStoreActivity.PriceListener {

        @SuppressLint("SetTextI18n")
        override fun onPriceLoaded(map: HashMap<String, SkuInfo>) {
            // Entries whose SKU matches none of the three ids are skipped silently, and a plan
            // missing from the map keeps whatever text the layout already had.
            for ((sku, skuDetails) in map) {
                when (sku) {
                    "4.99usd_week" -> {
                        // weekly
                        tvWeeklyPlanPriceNormal.text = skuDetails.price
                        tvWeeklyPlanPriceSelected.text = skuDetails.price
                    }
                    "12.99usd_month" -> {
                        // month
                        tvMonthlyPlanPriceNormal.text = skuDetails.price
                        tvMonthlyPlanPriceSelected.text = skuDetails.price

                        // In weekly style the monthly card also shows a per-week figure: the
                        // micros are divided by one million and then by 4. For example, 20000000
                        // micros with code USD gives "USD5.00" followed by the weekly suffix
                        // string.
                        if (StoreConfig.isWeeklyPriceStyle()) {
                            // weekly equivalent of the monthly price
                            val originalPrice = "%s%.2f%s".format(skuDetails.priceCurrencyCode, skuDetails.priceAmountMicros?.let { it / 1000000f / 4.0f }, getString(R.string.weekly))
                            tvMonthlyPlanOriginalPriceNormal?.text = originalPrice
                            tvMonthlyPlanOriginalPriceSelected?.text = originalPrice
                        }
                    }
                    "89.99usd_year" -> {
                        // year
                        tvYearlyPlanPriceNormal.text = skuDetails.price
                        tvYearlyPlanPriceSelected.text = skuDetails.price

                        // Weekly style divides the yearly micros by one million and by 52:
                        // 89990000 micros gives 89.99 / 52 = 1.7305…, which is printed as "1.73"
                        // after the currency code. Otherwise the text comes from
                        // formatOriginalPrice and is drawn struck through, because initView set
                        // the strike flag.
                        val originalPrice = if (StoreConfig.isWeeklyPriceStyle()) "%s%.2f%s".format(skuDetails.priceCurrencyCode, skuDetails.priceAmountMicros?.let { it / 1000000f / 52.0f }, getString(R.string.weekly)) else BaseStoreActivity.formatOriginalPrice(
                            this@ChristmasPromotionActivity,
                            skuDetails.priceCurrencyCode
                        )
                        tvYearlyPlanOriginalPriceNormal.text = originalPrice
                        tvYearlyPlanOriginalPriceSelected.text = originalPrice

                        // Replaces the initial text that initView put in the button description,
                        // so the yearly offer shows the price actually loaded.
                        tvSubscribeBtnDescription.text = getString(R.string.christmas_promotion_store_btn_subscribe_description, skuDetails.price)
                    }
                }
            }
        }
    }

    override fun getPageName() = "ChristmasPage"

    override fun getPriceListener(): BaseStoreActivity.PriceListener = priceListener

    /**
     * The safe call on intent makes this return null when there is no intent or no "from" extra.
     */
    override fun getFromSource() = intent?.getStringExtra("from")

    /**
     * After this activity finishes, it can open the painting task list, forwarding every extra of
     * its own intent, but only when the launching intent asked for that.
     */
    override fun finish() {
        super.finish()

        if (intent.getBooleanExtra("launch_task_list_activity", false)) startActivityWithBrandSafety(this, Intent(this, PaintingTaskListActivity::class.java).putExtras(intent))
    }

    override fun initView() {
        // Order matters here: every view that selectPlan and the price listener touch is bound
        // before the first selectPlan call near the end.
        setContentView(R.layout.activity_christmas_promotion)
        findViewById<AppCompatImageView>(R.id.iv_close_btn).setOnClickListener(u00(this, 0))

        tvTopTitle = findViewById(R.id.tv_top_title)
        tvTopTitle.typeface = FontCache.getTypeface(this, "Exo2-Black.ttf")
        tvTopTitle.post(s3(this, 28))
        findViewById<AppCompatTextView>(R.id.tv_top_title_shadow).typeface = FontCache.getTypeface(this, "Exo2-Black.ttf")
        // These two containers are looked up by resource name at run time rather than through the
        // generated R constants.
        planContentVip = findViewById<View>(resources.getIdentifier("cl_plan_content_vip", "id", packageName))
        planContentSvip = findViewById<View>(resources.getIdentifier("cl_plan_content_svip", "id", packageName))

        // weekly
        weeklyPlan = findViewById<View>(R.id.layout_plan_week)
        weeklyPlanNormal = weeklyPlan.findViewById(R.id.cl_week_normal)
        weeklyPlanSelected = weeklyPlan.findViewById(R.id.cl_week_selected)
        tvWeeklyPlanPriceNormal = weeklyPlan.findViewById(R.id.tv_price_normal)
        tvWeeklyPlanPriceSelected = weeklyPlan.findViewById(R.id.tv_price_selected)
        weeklyPlan.setOnClickListener(x2(this, 2))

        // year
        yearlyPlan = findViewById<View>(R.id.layout_plan_year)
        yearlyPlanNormal = yearlyPlan.findViewById(R.id.cl_year_normal)
        yearlyPlanSelected = yearlyPlan.findViewById(R.id.cl_year_selected)
        tvYearlyPlanPriceNormal = yearlyPlan.findViewById(R.id.tv_price_normal)
        tvYearlyPlanPriceSelected = yearlyPlan.findViewById(R.id.tv_price_selected)
        tvYearlyPlanOriginalPriceNormal = yearlyPlan.findViewById(R.id.tv_original_price_normal)
        tvYearlyPlanOriginalPriceSelected = yearlyPlan.findViewById(R.id.tv_original_price_selected)
        yearlyPlan.setOnClickListener(sb5(this, 4))
        // Outside weekly style the yearly card shows a crossed-out comparison price. Assigning
        // paint.flags replaces all existing paint flags with the strike-through flag alone.
        if (!StoreConfig.isWeeklyPriceStyle()) {
            tvYearlyPlanOriginalPriceSelected.run {
                paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            }
            tvYearlyPlanOriginalPriceNormal.run {
                paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            }
        }

        // month
        monthlyPlan = findViewById<View>(R.id.layout_plan_month)
        monthlyPlanNormal = monthlyPlan.findViewById(R.id.cl_month_normal)
        monthlyPlanSelected = monthlyPlan.findViewById(R.id.cl_month_selected)
        tvMonthlyPlanPriceNormal = monthlyPlan.findViewById(R.id.tv_price_normal)
        tvMonthlyPlanPriceSelected = monthlyPlan.findViewById(R.id.tv_price_selected)
        // The monthly original-price views are bound only in weekly style, which matches the price
        // listener writing to them only in that style.
        if (StoreConfig.isWeeklyPriceStyle()) {
            tvMonthlyPlanOriginalPriceNormal = monthlyPlan.findViewById(R.id.tv_original_price_normal)
            tvMonthlyPlanOriginalPriceSelected = monthlyPlan.findViewById(R.id.tv_original_price_selected)
        }
        monthlyPlan.setOnClickListener(ai5(this, 3))

        // ui
        val btnSubscribe = findViewById<ShimmerFrameLayout>(R.id.cl_subscribe_button)
        tvSubscribeBtnText = findViewById<View>(R.id.tv_subscribe_button_text) as AppCompatTextView
        tvSubscribeBtnDescription = findViewById<View>(R.id.iv_subscribe_description) as AppCompatTextView
        // Initial text shown until the yearly SKU price arrives through the price listener.
        tvSubscribeBtnDescription.text = getString(R.string.christmas_promotion_store_btn_subscribe_description, "$59.99")
        tvSubscribeRenewalDescription = findViewById<View>(R.id.iv_subscribe_renewal_description) as AppCompatTextView
        btnSubscribe.setOnClickListener(ei5(this, 4))
        // terms & policy
        findViewById<AppCompatTextView>(R.id.tv_terms_of_service).setOnClickListener(
            cb5(this, 6)
        )
        findViewById<AppCompatTextView>(R.id.tv_privacy_policy).setOnClickListener(u00(this, 1))

        // The "highlight_sku" extra picks the plan selected at start. A missing extra or any
        // unrecognised value falls through to the yearly plan.
        val highlightSku = intent.getStringExtra("highlight_sku")
        when (highlightSku) {
            "4.99usd_week" -> selectPlan(PlanType.WEEKLY)
            "12.99usd_month" -> selectPlan(PlanType.MONTHLY)
            else -> selectPlan(PlanType.YEARLY)
        }
        // remember when the promotion was last shown
        val currentTimeMillis = System.currentTimeMillis()
        // The display timestamp goes through PrefsHelper below API 26. From API 26 on it is
        // written directly to the "misc_prefs" file with an asynchronous apply().
        if (Build.VERSION.SDK_INT < 26) {
            PrefsHelper.putLong("prefLastChristmasPromotionTimestamp", currentTimeMillis)
        } else {
            val sharedPreferences = applicationContext.getSharedPreferences("misc_prefs", Context.MODE_PRIVATE)
            sharedPreferences.edit().putLong("prefLastChristmasPromotionTimestamp", currentTimeMillis).apply()
        }
        // Requested after the timestamp write so that the sync of type "type_shared_preference"
        // follows the new value.
        SyncHelper.requestSync(this, "type_shared_preference")
    }

    override fun onPositionChanged(position: Int) {}

    /**
     * Back is ignored entirely when the launching intent set "disable_back"; otherwise the default
     * back handling runs.
     */
    override fun onBackPressed() {
        if (!intent.getBooleanExtra("disable_back", false)) {
            super.onBackPressed()
        }
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Each touch is reported to the touch detector before normal dispatch, and the return
        // value is left to the superclass.
        DetectTouchUtils.activityOnTouch("bolts", event)
        return super.dispatchTouchEvent(event)
    }

    /**
     * In each branch the chosen card hides its normal layer and shows its selected layer, while
     * the other two cards do the reverse. INVISIBLE keeps each layer's space, so the cards do not
     * change size when the selection moves.
     */
    fun selectPlan(type: PlanType) {
        when (type) {
            PlanType.YEARLY -> {
                weeklyPlanNormal.visibility = View.VISIBLE
                weeklyPlanSelected.visibility = View.INVISIBLE
                yearlyPlanNormal.visibility = View.INVISIBLE
                yearlyPlanSelected.visibility = View.VISIBLE
                monthlyPlanNormal.visibility = View.VISIBLE
                monthlyPlanSelected.visibility = View.INVISIBLE
                planContentVip.visibility = View.INVISIBLE
                planContentSvip.visibility = View.VISIBLE
                // Only the yearly plan shows the price description under the button and the svip
                // content block. Monthly and weekly set the description to GONE and show the vip
                // block instead.
                tvSubscribeBtnDescription.visibility = View.VISIBLE
                tvSubscribeBtnText.text = getString(R.string.christmas_promotion_store_btn_subscribe_year)
                tvSubscribeRenewalDescription.setText(R.string.promotion_store_subscribe_button_description_yearly)
            }
            PlanType.MONTHLY -> {
                weeklyPlanNormal.visibility = View.VISIBLE
                weeklyPlanSelected.visibility = View.INVISIBLE
                yearlyPlanNormal.visibility = View.VISIBLE
                yearlyPlanSelected.visibility = View.INVISIBLE
                monthlyPlanNormal.visibility = View.INVISIBLE
                monthlyPlanSelected.visibility = View.VISIBLE
                tvSubscribeBtnDescription.visibility = View.GONE
                planContentVip.visibility = View.VISIBLE
                planContentSvip.visibility = View.INVISIBLE
                tvSubscribeBtnText.text = getString(R.string.christmas_promotion_btn_subscribe)
                tvSubscribeRenewalDescription.setText(R.string.promotion_store_subscribe_button_description_monthly)
            }
            PlanType.WEEKLY -> {
                weeklyPlanNormal.visibility = View.INVISIBLE
                weeklyPlanSelected.visibility = View.VISIBLE
                yearlyPlanNormal.visibility = View.VISIBLE
                yearlyPlanSelected.visibility = View.INVISIBLE
                monthlyPlanNormal.visibility = View.VISIBLE
                monthlyPlanSelected.visibility = View.INVISIBLE
                tvSubscribeBtnDescription.visibility = View.GONE
                planContentVip.visibility = View.VISIBLE
                planContentSvip.visibility = View.INVISIBLE
                tvSubscribeBtnText.text = getString(R.string.christmas_promotion_btn_subscribe)
                tvSubscribeRenewalDescription.setText(R.string.promotion_store_subscribe_button_description_weekly)
            }
        }
        // Re-layout is requested on all three cards after their children's visibility changed.
        weeklyPlan.requestLayout()
        yearlyPlan.requestLayout()
        monthlyPlan.requestLayout()
        // Recorded only after the views are updated.
        selectedPlan = type
    }

    companion object {

        @JvmStatic
        fun startActivityWithBrandSafety(context: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            BrandSafetyUtils.detectAdClick(intent, "bolts")
            context.startActivity(intent)
        }

        fun createIntent(
            context: Context,
            disableBack: Boolean,
            highlightSku: String? = null,
            extras: Intent? = null,
            from: String = "vip"
        ): Intent {
            // Branches are tried in order and the first true flag wins. For example, with the
            // event store enabled, neither useStoreActivity nor the Christmas-store flag is
            // consulted. Only the else branch uses disableBack, highlightSku, extras and from; the
            // other branches ignore them.
            return when {
                BaseStoreActivity.eventStoreEnabled -> {
                    if (RemoteFlags.enableNewEventTab) Intent(context, EventStoreActivity::class.java) else Intent(
                        context,
                        HalloweenPromotionStoreActivity::class.java
                    )
                }
                StoreConfig.useStoreActivity() -> {
                    BaseStoreActivity.createStoreIntent(context, true)
                }
                StoreConfig.useChristmasStore() -> {
                    Intent(
                        context,
                        ChristmasPromotionStoreActivity::class.java
                    ).apply { putExtra("immediate_result", true) }
                }
                else -> {
                    // Even in this branch the target can be the Halloween promotion screen, chosen
                    // by a remote flag.
                    val cls = if (RemoteFlags.halloweenStore) HalloweenPromotionActivity::class.java else ChristmasPromotionActivity::class.java
                    Intent(context, cls).apply {
                        putExtra("immediate_result", true)
                        putExtra("disable_back", disableBack)
                        putExtra("from", from)
                        // Intents built here never ask finish() to open the task list, unless the
                        // extras copied afterwards set it back to true.
                        putExtra("launch_task_list_activity", false)
                        highlightSku?.let { putExtra("highlight_sku", highlightSku) }
                        // Extras are copied last, so any key they share with the values above
                        // overrides those values.
                        extras?.let { putExtras(it) }
                    }
                }
            }
        }
    }

}
