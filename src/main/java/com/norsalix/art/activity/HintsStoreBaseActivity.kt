package com.norsalix.art.activity

/** The base of the hint store pages. Its products come with the store block. */
open class HintsStoreBaseActivity : BaseActivity() {
    companion object {
        /** Whether push promotions open the promotion store rather than the promotion page. */
        @JvmField
        var useStorePromotion = false

        /** Whether the store page opens in place of the promotion page. */
        @JvmField
        var forceStoreActivity = false

        /** Whether the store's discounted products are on sale. */
        @JvmField
        var isDiscountActive = false
    }
}
