/*
 * Starts a purchase for one offer. Debug offers take the debug flow. Otherwise the billing
 * connection is opened, and cached or freshly queried SKU details are built into flow parameters
 * tagged with the app instance id before the flow is launched. Any exception is logged and emitted
 * to purchase result collectors as a DEVELOPER_ERROR result carrying its message.
 */
package com.telriro.premiumhelper.util

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.telriro.premiumhelper.Offer

private suspend fun Billing.launchBillingFlowInScope(offer: Offer, activity: Activity) {
    try {
        if (isDebug(offer)) {
            launchDebugBillingFlow(activity, offer)
            // Returning here keeps debug offers off the real billing client.
            return
        }

        val billingClient = billingConnection.connect()
        val skuDetails = offer.skuDetails ?: querySkuDetails(billingClient, offer.sku, offer.skuType)
        val billingFlowParams = BillingFlowParams.newBuilder()
                .setSkuDetails(skuDetails)
                .setObfuscatedAccountId(appInstanceId.get())
                .setIsOfferPersonalized(true)
                .build()

        log.i("Launching billing flow for offer: $offer")
        billingClient.launchBillingFlow(activity, billingFlowParams)
    } catch (e: Exception) {
        log.e(e)
        _purchaseResult.emit(PurchaseResult(BillingResult.newBuilder()
            .setDebugMessage(e.message.orEmpty())
            .setResponseCode(BillingClient.BillingResponseCode.DEVELOPER_ERROR)
            .build()))
    }

}
