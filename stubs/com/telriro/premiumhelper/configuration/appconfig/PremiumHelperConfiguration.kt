// Stand-in for the helper library's PremiumHelperConfiguration (the real library is not available).
package com.telriro.premiumhelper.configuration.appconfig

import android.app.Activity
import com.telriro.ads.config.AdManagerConfiguration
import com.telriro.premiumhelper.configuration.Configuration
import com.telriro.premiumhelper.ui.rate.RateDialogConfiguration

/** What the app configures at start; values holds the ones Configuration.get answers by key. */
class PremiumHelperConfiguration private constructor(
    val isDebugMode: Boolean,
    val introActivityClass: Class<out Activity>?,
    val mainActivityClass: Class<out Activity>,
    val mainSku: String,
    val startLikeProActivityLayout: Int,
    val relaunchPremiumActivityLayout: Int,
    val relaunchOneTimeActivityLayout: Int,
    val rateDialogConfiguration: RateDialogConfiguration,
    val adManagerConfiguration: AdManagerConfiguration,
    val useTestAds: Boolean,
    val preventAdFraud: Boolean,
    val showExitConfirmationAds: Boolean,
    val termsAndConditionsUrl: String,
    val privacyPolicyUrl: String,
    val values: Map<String, Any>
) {

    class Builder(private val isDebugMode: Boolean) {
        private var introActivityClass: Class<out Activity>? = null
        private var mainActivityClass: Class<out Activity>? = null
        private var mainSku = ""
        private var startLikeProActivityLayout = 0
        private var relaunchPremiumActivityLayout = 0
        private var relaunchOneTimeActivityLayout = 0
        private var rateDialogConfiguration: RateDialogConfiguration? = null
        private var adManagerConfiguration: AdManagerConfiguration? = null
        private var useTestAds = false
        private var preventAdFraud = false
        private var showExitConfirmationAds = false
        private var termsAndConditionsUrl = ""
        private var privacyPolicyUrl = ""
        private val values = mutableMapOf<String, Any>()

        fun introActivityClass(cls: Class<out Activity>) = apply { introActivityClass = cls }
        fun mainActivityClass(cls: Class<out Activity>) = apply { mainActivityClass = cls }
        fun configureMainOffer(sku: String) = apply { mainSku = sku }
        fun startLikeProActivityLayout(layout: Int) = apply { startLikeProActivityLayout = layout }
        fun relaunchPremiumActivityLayout(layout: Int) = apply { relaunchPremiumActivityLayout = layout }
        fun relaunchOneTimeActivityLayout(layout: Int) = apply { relaunchOneTimeActivityLayout = layout }
        fun rateDialogConfiguration(config: RateDialogConfiguration) = apply { rateDialogConfiguration = config }
        fun adManagerConfiguration(config: AdManagerConfiguration) = apply { adManagerConfiguration = config }
        fun useTestAds(value: Boolean) = apply { useTestAds = value }
        fun setInterstitialCapping(seconds: Long) =
            apply { values[Configuration.INTERSTITIAL_CAPPING_SECONDS.key] = seconds }
        fun setHappyMomentCapping(seconds: Long) =
            apply { values[Configuration.HAPPY_MOMENT_CAPPING_SECONDS.key] = seconds }
        fun preventAdFraud(value: Boolean) = apply { preventAdFraud = value }
        fun showExitConfirmationAds(value: Boolean) = apply { showExitConfirmationAds = value }
        fun termsAndConditionsUrl(url: String) = apply { termsAndConditionsUrl = url }
        fun privacyPolicyUrl(url: String) = apply { privacyPolicyUrl = url }

        fun build() = PremiumHelperConfiguration(
            isDebugMode,
            introActivityClass,
            checkNotNull(mainActivityClass) { "mainActivityClass is required" },
            mainSku,
            startLikeProActivityLayout,
            relaunchPremiumActivityLayout,
            relaunchOneTimeActivityLayout,
            checkNotNull(rateDialogConfiguration) { "rateDialogConfiguration is required" },
            checkNotNull(adManagerConfiguration) { "adManagerConfiguration is required" },
            useTestAds,
            preventAdFraud,
            showExitConfirmationAds,
            termsAndConditionsUrl,
            privacyPolicyUrl,
            values.toMap()
        )
    }
}
