// Stand-in for the helper library's Offer (the real library is not available).
package com.telriro.premiumhelper

import com.android.billingclient.api.SkuDetails

/** A product the offering screens sell; skuDetails carries the price when it is known. */
data class Offer(val sku: String, val skuType: String, val skuDetails: SkuDetails? = null) {
    val price: String get() = skuDetails?.price.orEmpty()
}
