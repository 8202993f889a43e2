/*
 * Simulates a successful purchase of a debug offer without the store. One debug purchase is built
 * for the offer's sku and wrapped with SKU details and a status. The active-purchase flag, status
 * flow and saved purchase info are then updated, acknowledgement and registration are scheduled,
 * and an OK result with the debug list is emitted.
 */
package com.telriro.premiumhelper.util

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.telriro.premiumhelper.AcknowledgePurchaseWorker
import com.telriro.premiumhelper.Offer
import com.telriro.premiumhelper.PremiumHelper
import com.telriro.premiumhelper.configuration.Configuration

private suspend fun Billing.launchDebugBillingFlowInScope(offer: Offer) {
    val debugPurchasesList =
        mutableListOf(PremiumHelperUtils.buildDebugPurchase(application, offer.sku))
    val debugActivePurchaseList = debugPurchasesList.map { purchase ->
        val skuDetails = try {
            // Details are built as a subscription from the purchase's first sku. If building
            // throws, null is kept and the status is computed without details.
            PremiumHelperUtils.buildSkuDetails(purchase.skus[0], BillingClient.SkuType.SUBS, "")
        } catch (e: Exception) {
            null
        }
        ActivePurchase(purchase, skuDetails, getPurchaseStatus(purchase, skuDetails))
    }

    // check if user has active purchases and update the hasActivePurchases flag
    val isPremiumPackageInstalled = PremiumHelperUtils.isPremiumPackageInstalled(
        application,
        configuration.get(Configuration.PREMIUM_PACKAGES),
    )
    // The list holds exactly one purchase here, so this is true whether or not a premium package
    // is installed.
    val hasActivePurchases = debugActivePurchaseList.isNotEmpty() || isPremiumPackageInstalled

    preferences.setHasActivePurchases(hasActivePurchases)
    _purchaseStatus.value = preferences.hasActivePurchase()

    // update active purchase info
    updateActivePurchaseInfo(debugActivePurchaseList)
    if (debugActivePurchaseList.isNotEmpty()) {
        PremiumHelper.getInstance().totoFeature.scheduleRegister(true)
        AcknowledgePurchaseWorker.schedule(application)
    }
    val billingResult = BillingResult.newBuilder()
        .setResponseCode(BillingClient.BillingResponseCode.OK)
        .build()
    _purchaseResult.emit(
        PurchaseResult(
            billingResult,
            debugActivePurchaseList
        )
    )
}
