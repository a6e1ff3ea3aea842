package com.ixvonix.lib

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.norsalix.art.coloring.color.number.paint.animal.R
import java.util.Currency
import java.util.Locale

/**
 * The base of the promotion store pages. After the page's initViews it looks up the prices of
 * every subscription plan and of each bound hint plan and hands them to the page's PriceListener;
 * it runs the purchases the page starts and tells the user when one ends unpaid.
 */
abstract class BasePromotionStoreActivity : AppCompatActivity() {

    /** Receives the looked-up prices by product id. */
    abstract class PriceListener {
        abstract fun onPricesLoaded(priceMap: HashMap<String, SkuPrice>)
    }

    lateinit var billingViewModel: BillingViewModel

    /** The one-time products bound by bindHintPlan, by product type. */
    private val boundSkus = LinkedHashMap<String, ArrayList<String>>()

    abstract fun getPriceListener(): PriceListener

    /** Sets the page's content and binds its views. */
    abstract fun initViews()

    /** A header image for pages that load one, or null. */
    abstract fun getImageURLFromFirebase(): String?

    /** The page's name in its events. */
    abstract fun getTag(): String

    abstract fun showLoading()

    abstract fun hideLoading()

    /** Shows the hints just bought. */
    abstract fun showHintAnimation(hints: Int)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        billingViewModel = ViewModelProvider(this)[BillingViewModel::class.java]
        initViews()
        billingViewModel.skuLiveData.observe(this) { details ->
            val prices = HashMap<String, SkuPrice>()
            for ((sku, skuDetails) in details) {
                prices[sku] = SkuPrice(skuDetails)
            }
            getPriceListener().onPricesLoaded(prices)
        }
        billingViewModel.purchaseResult.observe(this) { onPurchaseResult(it) }
        billingViewModel.querySkuDetails(SubscriptionPlan.values().map { it.sku }.distinct(), "subs")
        for ((type, skus) in boundSkus) {
            billingViewModel.querySkuDetails(skus, type)
        }
        EventTracker.logEvent(Bundle(), getTag() + "_onCreate")
    }

    /**
     * Makes the view buy the product when clicked, or run listener instead when one is given. A
     * plan with no product (the ad plan) is bound to no purchase.
     */
    fun bindHintPlan(view: View, sku: String?, type: String?, listener: View.OnClickListener?) {
        if (listener != null) {
            view.setOnClickListener(listener)
            return
        }
        if (sku == null || type == null) {
            return
        }
        boundSkus.getOrPut(type) { ArrayList() }.add(sku)
        view.setOnClickListener { startPurchase(sku, type) }
    }

    fun startPurchaseFlow(plan: SubscriptionPlan) {
        startPurchase(plan.sku, "subs")
    }

    private fun startPurchase(sku: String, type: String) {
        showLoading()
        billingViewModel.launchPurchase(this, sku, type)
    }

    /** A paid purchase is the page's result (and ends it when asked for at once); else a toast. */
    private fun onPurchaseResult(result: BillingViewModel.PurchaseResult) {
        hideLoading()
        if (result.isPaid) {
            setResult(Activity.RESULT_OK)
            if (intent.getBooleanExtra("immediate_result", false)) {
                finish()
            }
        } else {
            Toast.makeText(this, R.string.store_purchase_failed, Toast.LENGTH_SHORT).show()
        }
    }

    /** Logs that the user left the page. */
    fun onStoreClosed() {
        EventTracker.logEvent(Bundle(), getTag() + "_close")
    }

    fun showToSOnInternet() {
        openOnInternet(this, getString(R.string.terms_of_service_url))
    }

    fun showPrivacyPolicyOnInternet() {
        openOnInternet(this, getString(R.string.privacy_policy_url))
    }

    companion object {

        /** Whether the trial store tries the discount plans. */
        @JvmStatic
        val discountTestEnabled: Boolean
            get() = RemoteConfigManager.getInstance().flag("discount_test_enable")

        /** The yearly plan's price before the sale; known in US dollars only, else "". */
        @JvmStatic
        fun getYearlyOriginalPrice(context: Context, currencyCode: String?): String {
            return if (currencyCode == "USD") context.getString(R.string.promotion_store_yearly_original_price_USD) else ""
        }

        /** The price with its currency's symbol, e.g. "$14.97"; "" for an unknown currency. */
        @JvmStatic
        fun formatPrice(currencyCode: String, price: Float): String {
            return try {
                Currency.getInstance(currencyCode).getSymbol(Locale.US) + "%.2f".format(Locale.US, price)
            } catch (e: IllegalArgumentException) {
                ""
            }
        }

        /** Opens the page in a browser; tells the user when there is none. */
        @JvmStatic
        fun openOnInternet(activity: Activity, url: String) {
            try {
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(activity, R.string.toast_message_no_browser, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
