package com.ixvonix.lib

import android.app.Activity
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams

/**
 * The app's side of Play Billing: looks up the products a page sells with their prices, and
 * starts purchases. skuLiveData holds every product looked up so far by id; purchaseResult tells
 * how the last purchase attempt ended.
 */
class BillingViewModel(application: Application) : AndroidViewModel(application), PurchasesUpdatedListener {

    /** How a purchase attempt of one product ended; paid only when the store says OK. */
    class PurchaseResult(val sku: String, val responseCode: Int) {
        val isPaid: Boolean
            get() = responseCode == BillingClient.BillingResponseCode.OK
    }

    val skuLiveData = MutableLiveData<HashMap<String, SkuDetails>>(HashMap())
    @JvmField
    val purchaseResult = MutableLiveData<PurchaseResult>()
    val purchaseLiveData = MutableLiveData<Any>()
    val billingStateLiveData = MutableLiveData<Int>()
    /** True while the user holds a VIP subscription. */
    val subscriptionLiveData = MutableLiveData<Boolean>()

    /** Whether the user holds a VIP subscription now. */
    fun isSubscribed(): Boolean = subscriptionLiveData.value == true

    /** Whether the user is a premium user: one who holds the VIP subscription. */
    fun isPremium(): Boolean = isSubscribed()

    /** Whether the watermark is bought off, so it is not drawn: the subscription holds. */
    fun isWmShowing(): Boolean = isSubscribed()

    /** The subscription as the preview dialog watches it: true once the watermark is bought off. */
    val state: LiveData<Boolean> get() = subscriptionLiveData

    /** Whether the last purchase attempt was paid. */
    val result: LiveData<Boolean> = purchaseResult.map { it.isPaid }

    private val client = BillingClient.newBuilder(application).setListener(this).enablePendingPurchases().build()
    private var pendingSku: String? = null
    private var pendingType: String? = null

    /** How many one-time (in-app) products the user bought here; 0 until one is paid. */
    val nonConsumableProductAmount = MutableLiveData(0)

    /** Looks up the products of one type ("subs" or "inapp"), connecting first if needed. */
    fun querySkuDetails(skus: List<String>, type: String) {
        whenConnected {
            val params = SkuDetailsParams.newBuilder().setSkusList(skus).setType(type).build()
            client.querySkuDetailsAsync(params) { result, list ->
                if (result.responseCode == BillingClient.BillingResponseCode.OK && list != null) {
                    val known = HashMap(skuLiveData.value ?: HashMap())
                    for (details in list) {
                        known[details.sku] = details
                    }
                    skuLiveData.value = known
                }
            }
        }
    }

    /**
     * Starts the store's purchase flow for a product that was looked up before. A product not
     * looked up, or a flow the store refuses, ends the attempt at once, unpaid.
     */
    fun launchPurchase(activity: Activity, sku: String, type: String) {
        val details = skuLiveData.value?.get(sku)
        pendingType = type
        if (details == null || details.type != type) {
            purchaseResult.value = PurchaseResult(sku, BillingClient.BillingResponseCode.BILLING_UNAVAILABLE)
            return
        }
        pendingSku = sku
        val result = client.launchBillingFlow(activity, BillingFlowParams.newBuilder().setSkuDetails(details).build())
        if (result.responseCode != BillingClient.BillingResponseCode.OK) {
            pendingSku = null
            purchaseResult.value = PurchaseResult(sku, result.responseCode)
        }
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        val sku = pendingSku ?: return
        pendingSku = null
        val bought = purchases?.any { sku in it.skus } == true
        val ok = billingResult.responseCode == BillingClient.BillingResponseCode.OK
        if (ok && bought && pendingType == "inapp") {
            nonConsumableProductAmount.value = (nonConsumableProductAmount.value ?: 0) + 1
        }
        // An OK answer that holds no purchase of the product is not a payment.
        purchaseResult.value = PurchaseResult(
            sku,
            if (ok && !bought) BillingClient.BillingResponseCode.USER_CANCELED else billingResult.responseCode
        )
    }

    override fun onCleared() {
        client.endConnection()
    }

    private fun whenConnected(action: () -> Unit) {
        if (client.isReady) {
            action()
            return
        }
        client.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    action()
                }
            }

            override fun onBillingServiceDisconnected() {}
        })
    }
}
