// Stand-in for the helper library's ActivePurchase (the real library is not available).
package com.telriro.premiumhelper.util

import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails

enum class PurchaseStatus { PURCHASED, UNKNOWN }

data class ActivePurchase(
    val purchase: Purchase,
    val skuDetails: SkuDetails?,
    val status: PurchaseStatus
)
