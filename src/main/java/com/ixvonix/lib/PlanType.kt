package com.ixvonix.lib

/**
 * The VIP plans of the promotion page, each with its product id.
 */
enum class PlanType(val sku: String) {
    WEEKLY("4.99usd_week"),
    MONTHLY("12.99usd_month"),
    YEARLY("89.99usd_year")
}
