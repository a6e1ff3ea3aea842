package com.ixvonix.lib

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.norsalix.art.activity.ChristmasPromotionStoreActivity
import com.norsalix.art.coloring.color.number.paint.animal.R

/**
 * The base of the VIP promotion pages. After the page's initView it looks up the prices of the
 * VIP plans and hands them to the page's PriceListener; it runs the subscription the page starts
 * and tells the user when it ends unpaid.
 */
abstract class BaseStoreActivity : AppCompatActivity() {

    /** Receives the looked-up prices by product id. */
    interface PriceListener {
        fun onPriceLoaded(map: HashMap<String, SkuInfo>)
    }

    lateinit var billingViewModel: BillingViewModel

    /** The page's name in its events. */
    abstract fun getPageName(): String

    abstract fun getPriceListener(): PriceListener

    /** Where the page was opened from, for its events. */
    abstract fun getFromSource(): String?

    /** Sets the page's content and binds its views. */
    abstract fun initView()

    /** Told when the page's pager shows another position. */
    abstract fun onPositionChanged(position: Int)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        billingViewModel = ViewModelProvider(this)[BillingViewModel::class.java]
        initView()
        billingViewModel.skuLiveData.observe(this) { details ->
            val prices = HashMap<String, SkuInfo>()
            for ((sku, skuDetails) in details) {
                prices[sku] = SkuInfo(skuDetails)
            }
            getPriceListener().onPriceLoaded(prices)
        }
        billingViewModel.purchaseResult.observe(this) { onPurchaseResult(it) }
        billingViewModel.querySkuDetails(PlanType.values().map { it.sku }, "subs")
        val params = Bundle()
        params.putString("from", getFromSource() ?: "")
        EventTracker.logEvent(params, getPageName() + "_onCreate")
    }

    /** Starts the subscription to the plan. */
    fun subscribe(plan: PlanType) {
        billingViewModel.launchPurchase(this, plan.sku, "subs")
    }

    /** A paid subscription is the page's result (and ends it when asked for at once); else a toast. */
    private fun onPurchaseResult(result: BillingViewModel.PurchaseResult) {
        if (result.isPaid) {
            setResult(Activity.RESULT_OK)
            if (intent.getBooleanExtra("immediate_result", false)) {
                finish()
            }
        } else {
            Toast.makeText(this, R.string.store_purchase_failed, Toast.LENGTH_SHORT).show()
        }
    }

    fun showToSOnInternet() {
        BasePromotionStoreActivity.openOnInternet(this, getString(R.string.terms_of_service_url))
    }

    fun showPrivacyPolicyOnInternet() {
        BasePromotionStoreActivity.openOnInternet(this, getString(R.string.privacy_policy_url))
    }

    companion object {

        /** Whether the promotion opens the event store. */
        @JvmStatic
        val eventStoreEnabled: Boolean
            get() = RemoteConfigManager.getInstance().flag("event_store_enable")

        /** The app's store page: the promotion store; immediateResult ends it on a purchase. */
        @JvmStatic
        fun createStoreIntent(context: Context, immediateResult: Boolean): Intent {
            return Intent(context, ChristmasPromotionStoreActivity::class.java)
                .putExtra("immediate_result", immediateResult)
        }

        /** The yearly plan's price before the sale; known in US dollars only, else "". */
        @JvmStatic
        fun formatOriginalPrice(context: Context, currencyCode: String?): String {
            return BasePromotionStoreActivity.getYearlyOriginalPrice(context, currencyCode)
        }
    }
}
