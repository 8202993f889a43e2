// Stand-in for the helper library's PurchaseResult (the real library is not available).
package com.telriro.premiumhelper.util

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult

data class PurchaseResult(
    val billingResult: BillingResult,
    val purchases: List<ActivePurchase>? = null
) {
    val isPurchased: Boolean
        get() = billingResult.responseCode == BillingClient.BillingResponseCode.OK &&
            !purchases.isNullOrEmpty()
}
