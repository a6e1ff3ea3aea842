package com.norsalix.art.activity

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixvonix.lib.BasePromotionStoreActivity
import com.ixvonix.lib.ClickActionHandler
import com.ixvonix.lib.StoreItemsAdapter
import com.ixvonix.lib.TaskListLoader2
import com.ixvonix.lib.autoScrollCoroutine
import com.norsalix.art.view.GalleryRecyclerView
import kotlinx.coroutines.launch
import com.norsalix.art.coloring.color.number.paint.animal.R

/**
 * The Halloween promotion store. The first commit holds no page of its own for it, so it shows
 * the promotion store page, with a gallery under it of the tasks of the first task list (its key
 * from the remote settings, TaskListLoader2; the list through ClickActionHandler kind 3).
 */
class HalloweenPromotionStoreActivity : ChristmasPromotionStoreActivity() {
    /** The store page's layout, given the gallery. */
    override fun setContentView(layoutResID: Int) {
        super.setContentView(
            if (layoutResID == R.layout.activity_christmas_promotion_store) R.layout.activity_halloween_promotion_store else layoutResID
        )
    }

    override fun initViews() {
        super.initViews()
        val gallery = findViewById<GalleryRecyclerView>(R.id.rv_gallery)
        val adapter = StoreItemsAdapter()
        gallery.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        gallery.adapter = adapter
        lifecycleScope.launch { TaskListLoader2(ClickActionHandler(this@HalloweenPromotionStoreActivity, adapter, gallery, 3), this@HalloweenPromotionStoreActivity).load() }
        lifecycleScope.launch { autoScrollCoroutine(gallery) }
    }

    // The price views the store's price callback writes; those the page has no view for stay null.
    var tvYearlyPriceNormal: AppCompatTextView? = null
    var tvYearlyPriceSelected: AppCompatTextView? = null
    var tvYearlyPriceNormalAlt: AppCompatTextView? = null
    var tvYearlyPriceSelectedAlt: AppCompatTextView? = null
    var tvYearlyDiscountPriceNormal: AppCompatTextView? = null
    var tvYearlyDiscountPriceSelected: AppCompatTextView? = null
    var tvYearlyDiscountDescription: AppCompatTextView? = null
    var tvYearlyDailyPriceNormal: AppCompatTextView? = null
    var tvYearlyDailyPriceSelected: AppCompatTextView? = null
    var tvXmasYearlyPriceNormal: AppCompatTextView? = null
    var tvXmasYearlyPriceSelected: AppCompatTextView? = null
    var tvMonthlyFullPriceNormal: AppCompatTextView? = null
    var tvMonthlyFullPriceSelected: AppCompatTextView? = null
    lateinit var tvMonthlyPlanPriceNormal: AppCompatTextView
    lateinit var tvMonthlyPlanPriceSelected: AppCompatTextView
    var tvMonthlyDailyPriceNormal: AppCompatTextView? = null
    var tvMonthlyDailyPriceSelected: AppCompatTextView? = null
    var tvWeeklyPriceNormal: AppCompatTextView? = null
    var tvWeeklyPriceSelected: AppCompatTextView? = null
    var tvRemoveAdsPrice: AppCompatTextView? = null
    lateinit var mHintsPlanUnlimitedPrice: AppCompatTextView
    var mHintsPlanUnlimitedOriginalPrice: AppCompatTextView? = null
    lateinit var mHintsPlan50Price: AppCompatTextView
    var mHintsPlan12Price: AppCompatTextView? = null

    /** The yearly discount's description as last shown. */
    var yearlyDiscountDescription: String? = null

    /** The text of the yearly discount's description; it takes the yearly price. */
    fun getYearlyDescriptionRes(): Int = R.string.promotion_store_yearly_discount_description

    companion object {
        /** Read as the title's gradient is set (DeferredActionRunnable's last kind); always 0. */
        const val value = 0

        /** The price with its currency's symbol, as the promotion store writes it. */
        @JvmStatic
        fun formatPrice(context: Context, currencyCode: String, price: Float): String =
            BasePromotionStoreActivity.formatPrice(currencyCode, price)
    }
}
