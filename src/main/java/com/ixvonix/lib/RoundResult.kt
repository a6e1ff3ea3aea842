package com.ixvonix.lib

/** How one bidding round ended: a priced ad loaded, ads loaded without a price, or none loaded. */
enum class RoundResult {
    SUCCESS_WITH_VALID,
    SUCCESS_NO_VALID,
    FAILED
}
