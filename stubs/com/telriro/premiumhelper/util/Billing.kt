// Stand-in for the helper library's Billing (the real library is not available).
package com.telriro.premiumhelper.util

import android.app.Activity
import android.app.Application
import androidx.annotation.VisibleForTesting
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.telriro.premiumhelper.Offer
import com.telriro.premiumhelper.Preferences
import com.telriro.premiumhelper.configuration.Configuration
import com.telriro.premiumhelper.log.TimberLoggerProperty
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The billing service stand-in: there is no store connection, so every purchase attempt ends
 * without a purchase and the user stays unpaid. Debug offers only carry prices.
 */
class Billing(
    val application: Application,
    val configuration: Configuration,
    val preferences: Preferences
) {
    val log by TimberLoggerProperty("PremiumHelper")

    val _purchaseStatus = MutableStateFlow(preferences.hasActivePurchase())
    val purchaseStatus: StateFlow<Boolean> get() = _purchaseStatus

    val _purchaseResult = MutableSharedFlow<PurchaseResult>(extraBufferCapacity = 8)
    val purchaseResult: SharedFlow<PurchaseResult> get() = _purchaseResult

    val billingConnection = BillingConnection()
    val appInstanceId = AppInstanceId(preferences)

    var mainOffer = Offer(configuration.appConfig.mainSku, BillingClient.SkuType.SUBS)
        private set
    var oneTimeOffer: Offer? = null
        private set
    var oneTimeStrikeOffer: Offer? = null
        private set
    private val debugSkus = mutableSetOf<String>()
    private var activePurchases: List<ActivePurchase> = emptyList()

    class BillingConnection {
        suspend fun connect(): BillingClient =
            throw IllegalStateException("Billing service is not available")
    }

    class AppInstanceId(private val preferences: Preferences) {
        fun get(): String = preferences.getAppInstanceId()
    }

    fun hasActivePurchase(): Boolean = preferences.hasActivePurchase()

    fun addDebugMainOffer(sku: String, price: String) {
        mainOffer = debugOffer(sku, BillingClient.SkuType.SUBS, price)
    }

    fun addDebugOneTimeOffer(sku: String, price: String, strikeSku: String, strikePrice: String) {
        oneTimeOffer = debugOffer(sku, BillingClient.SkuType.INAPP, price)
        oneTimeStrikeOffer = debugOffer(strikeSku, BillingClient.SkuType.INAPP, strikePrice)
    }

    private fun debugOffer(sku: String, skuType: String, price: String): Offer {
        debugSkus += sku
        return Offer(sku, skuType, PremiumHelperUtils.buildSkuDetails(sku, skuType, price))
    }

    fun isDebug(offer: Offer): Boolean = offer.sku in debugSkus

    /** Tries to buy the offer; the stand-in always answers without a purchase. */
    suspend fun launchBillingFlow(activity: Activity, offer: Offer): PurchaseResult {
        if (isDebug(offer)) return launchDebugBillingFlow(activity, offer)
        val result = try {
            billingConnection.connect()
            unpaid("Billing service is not available")
        } catch (e: Exception) {
            log.e(e)
            unpaid(e.message.orEmpty())
        }
        _purchaseResult.emit(result)
        return result
    }

    /** A debug offer has a price but never gives a purchase. */
    suspend fun launchDebugBillingFlow(activity: Activity, offer: Offer): PurchaseResult {
        log.i("Debug offer ${offer.sku}: no purchase is made")
        val result = unpaid("Debug offer: no purchase is made")
        _purchaseResult.emit(result)
        return result
    }

    private fun unpaid(message: String) = PurchaseResult(
        BillingResult.newBuilder()
            .setResponseCode(BillingClient.BillingResponseCode.BILLING_UNAVAILABLE)
            .setDebugMessage(message)
            .build()
    )

    suspend fun querySkuDetails(client: BillingClient, sku: String, skuType: String): SkuDetails =
        throw IllegalStateException("Billing service is not available")

    suspend fun loadInAppPurchases(client: BillingClient): List<ActivePurchase> = emptyList()

    suspend fun loadSubsPurchases(client: BillingClient): List<ActivePurchase> = emptyList()

    fun updateActivePurchaseInfo(purchases: List<ActivePurchase>) {
        activePurchases = purchases
    }

    fun getPurchaseStatus(purchase: Purchase, skuDetails: SkuDetails?): PurchaseStatus =
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            PurchaseStatus.PURCHASED
        } else {
            PurchaseStatus.UNKNOWN
        }

    /** For tests only: no app code calls this. Sets or clears the user's purchase. */
    @VisibleForTesting
    fun setPurchasedForTests(purchased: Boolean) {
        preferences.setHasActivePurchases(purchased)
        _purchaseStatus.value = purchased
    }
}
