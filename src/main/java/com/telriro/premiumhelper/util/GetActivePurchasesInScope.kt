package com.telriro.premiumhelper.util

import com.android.billingclient.api.BillingClient
import com.telriro.premiumhelper.AcknowledgePurchaseWorker
import com.telriro.premiumhelper.PremiumHelper
import com.telriro.premiumhelper.configuration.Configuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * get active purchases of user
 * @return active purchases of user
 */
private suspend fun Billing.getActivePurchasesInScope(
    scope: CoroutineScope,
    client: BillingClient
): PHResult<List<ActivePurchase>> {
    // Both queries are started before either is awaited, so the in-app and subscription loads run
    // at the same time.
    val inAppDeferred = scope.async {
        loadInAppPurchases(client)
    }
    val subDeferred = scope.async {
        loadSubsPurchases(client)
    }
    val allActivePurchases = inAppDeferred.await() + subDeferred.await()

    // check if user has active purchases and update the hasActivePurchases flag
    val isPremiumPackageInstalled = PremiumHelperUtils.isPremiumPackageInstalled(
        application,
        configuration.get(Configuration.PREMIUM_PACKAGES),
    )
    // An installed premium package counts as premium even when the store returns no purchases.
    val hasActivePurchases = allActivePurchases.isNotEmpty() || isPremiumPackageInstalled

    preferences.setHasActivePurchases(hasActivePurchases)
    // The status is read back from preferences, so observers see the stored flag.
    _purchaseStatus.value = preferences.hasActivePurchase()

    // This job is not awaited, so the result returns before the purchase info update or worker
    // scheduling finishes.
    scope.launch(Dispatchers.IO) {
        // update active purchase info
        updateActivePurchaseInfo(allActivePurchases)

        // schedule acknowledge purchase worker
        if (allActivePurchases.isEmpty()) return@launch
        // Acknowledgement and registration are scheduled only when at least one purchase exists.
        AcknowledgePurchaseWorker.schedule(application)

        // schedule registration with the toto feature
        PremiumHelper.getInstance().totoFeature.scheduleRegister()
    }

    log.i("Purchases: $allActivePurchases")

    return PHResult.Success(allActivePurchases)
}
