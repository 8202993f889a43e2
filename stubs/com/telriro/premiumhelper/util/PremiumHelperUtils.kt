// Stand-in for the helper library's PremiumHelperUtils (the real library is not available).
package com.telriro.premiumhelper.util

import android.content.Context
import android.content.pm.PackageManager
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import org.json.JSONArray
import org.json.JSONObject

object PremiumHelperUtils {

    /** True when one of the comma-separated premium packages is installed. */
    fun isPremiumPackageInstalled(context: Context, packages: String): Boolean =
        packages.split(',').map { it.trim() }.filter { it.isNotEmpty() }.any {
            try {
                context.packageManager.getPackageInfo(it, 0)
                true
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }
        }

    fun buildDebugPurchase(context: Context, sku: String): Purchase {
        val json = JSONObject()
            .put("orderId", "debug.$sku")
            .put("packageName", context.packageName)
            .put("productId", sku)
            .put("productIds", JSONArray().put(sku))
            .put("purchaseTime", System.currentTimeMillis())
            .put("purchaseToken", "debug-token-$sku")
            .put("acknowledged", true)
        return Purchase(json.toString(), "")
    }

    fun buildSkuDetails(sku: String, skuType: String, price: String): SkuDetails {
        val json = JSONObject()
            .put("productId", sku)
            .put("type", skuType)
            .put("price", price)
            .put("price_amount_micros", 0)
            .put("price_currency_code", "USD")
            .put("title", sku)
            .put("description", sku)
        return SkuDetails(json.toString())
    }
}
