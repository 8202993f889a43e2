/*
 * Wraps the Premium helper library behind one object. initialize builds its configuration, starts
 * it, then registers debug offers and zeroes the ad capping values, and most other methods forward
 * calls to Premium. The configuration names LanguageSelectionActivity as the intro activity and
 * LockSettingPreference as the main activity. setIntroComplete is what LanguageSelectionActivity
 * calls once a language is chosen. The interstitial and rewarded ad wrappers first check
 * hasActivePurchase and do nothing for buyers, while happy-moment, offering and dialog calls pass
 * straight through.
 */
package com.daltelix.lockscreen.ios.notification

import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.telriro.ads.PhFullScreenContentCallback
import com.telriro.ads.PhOnUserEarnedRewardListener
import com.telriro.ads.config.AdManagerConfiguration
import com.telriro.premiumhelper.Premium
import com.telriro.premiumhelper.PremiumHelper
import com.telriro.premiumhelper.configuration.Configuration
import com.telriro.premiumhelper.configuration.appconfig.PremiumHelperConfiguration
import com.telriro.premiumhelper.ui.rate.RateDialogConfiguration
import com.telriro.premiumhelper.ui.rate.RateHelper
import com.telriro.premiumhelper.ui.settings.Settings
import timber.log.Timber
import kotlin.jvm.JvmStatic

object PhUtils {

    /**
     * Initializes Premium Helper with the app's configuration
     */
    @JvmStatic
    fun initialize(
        application: Application,
    ) {
        // Both apply blocks act on this one builder, so every setting must be made before
        // builder.build() is passed to PremiumHelper.initialize.
        val builder: PremiumHelperConfiguration.Builder = PremiumHelperConfiguration.Builder(false).apply {
            // Set IntroActivity to start on the app's first launch
            introActivityClass(LanguageSelectionActivity::class.java)
            // Set MainActivity to return after the RelaunchPremiumActivity is finished
            mainActivityClass(LockSettingPreference::class.java)
            // MAIN - this will be the main product
            configureMainOffer(application.getString(R.string.ph_main_sku))
            // Set the LikeProActivity layout resource
            startLikeProActivityLayout(R.layout.ph_activity_like_pro)
            // Set the PremiumActivity relaunch button layout resource
            relaunchPremiumActivityLayout(R.layout.ph_layout_buy)
            // Set the PremiumActivity secondary (lifetime) offering relaunch button layout resource
            relaunchOneTimeActivityLayout(R.layout.ph_layout_buy_one_time)
        }

        builder.apply {
            // Rate dialog configuration
            rateDialogConfiguration(getRateConfig(application))

            // Ads configuration
            adManagerConfiguration(getAdMobConfig(application))

            // Turn test ads off
            useTestAds(false)

            // Default capping values
            setInterstitialCapping(30)
            // These 30 and 120 defaults are replaced with 0 by the overrideDebugValue calls at the
            // end of initialize.
            setHappyMomentCapping(120)

            // Fraud prevention config
            preventAdFraud(true)

            // No ads on the exit confirmation screen
            showExitConfirmationAds(false)

            // Set terms and conditions url
            termsAndConditionsUrl(application.getString(R.string.ph_terms_link))
            // Set privacy policy url
            privacyPolicyUrl(application.getString(R.string.ph_privacy_policy_link))
        }

        // Initialize the Premium Helper
        PremiumHelper.initialize(
            application,
            builder.build()
        )

        // Add test SKUs
        Premium.Debug.addMainOffer("df", "$1.1")
        // Registers a debug one-time offer next to the debug main offer added just above, both
        // using the same literal ID and price strings.
        Premium.Debug.addOneTimeOffer("df", "$1.1", "df", "$1.1")

        // Override capping values at runtime
        Premium.getConfiguration().overrideDebugValue(Configuration.INTERSTITIAL_CAPPING_SECONDS.key, 0)
        // Set after PremiumHelper.initialize, on the configuration returned by
        // Premium.getConfiguration(), so both capping keys end at 0 rather than the builder
        // values.
        Premium.getConfiguration().overrideDebugValue(Configuration.HAPPY_MOMENT_CAPPING_SECONDS.key, 0)
    }

    /**
     * Builds a star rating dialog in validate-intent mode, styled with ph_main_color and starting
     * from session 3, with the regular and VIP support addresses from string resources.
     */
    private fun getRateConfig(context: Context): RateDialogConfiguration {
        return RateDialogConfiguration.Builder()
            .dialogType(Configuration.RateDialogType.STARS)
            .dialogMode(RateHelper.RateMode.VALIDATE_INTENT)
            .dialogStyle(
                RateDialogConfiguration.RateBarDialogStyle.Builder()
                .buttonColor(R.color.ph_main_color)
                .build()
            )
            .rateSessionStart(3)
            .supportEmail(context.getString(R.string.ph_support_email))
            .supportEmailVip(context.getString(R.string.ph_support_email_vip))
            .build()
    }

    /**
     * Reads every ad unit ID from string resources: banner, interstitial, rewarded, native and the
     * two exit-screen units.
     */
    private fun getAdMobConfig(context: Context): AdManagerConfiguration {
        return AdManagerConfiguration.Builder()
            .bannerAd(context.getString(R.string.ph_banner_ad_id))
            .interstitialAd(context.getString(R.string.ph_interstitial_ad_id))
            .rewardedAd(context.getString(R.string.ph_rewarded_ad_id))
            .nativeAd(context.getString(R.string.ph_native_ad_id))
            .exitBannerAd(context.getString(R.string.ph_exit_banner_ad_id))
            .exitNativeAd(context.getString(R.string.ph_exit_native_ad_id))
            .build()
    }

    @JvmStatic
    fun hasActivePurchase(): Boolean {
        // Checked by showInterstitialAdOnNextActivity, showInterstitialAd and showRewardedAd
        // before they call the library.
        return Premium.hasActivePurchase()
    }


    @JvmStatic
    fun showInterstitialAdOnNextActivity(activity: Activity) {
        Timber.d("InterstitialAd: showInterstitialAdOnNextActivity(): Activity=%s", activity.javaClass.simpleName)
        if (!hasActivePurchase()) Premium.Ads.showInterstitialAdOnNextActivity(activity)
    }

    fun showInterstitialAd(activity: Activity) {
        Timber.d("InterstitialAd: showInterstitialAd(): Activity=%s", activity.javaClass.simpleName)
        if (!hasActivePurchase()) {
            // No callback is passed, so this wrapper reports nothing back to the caller.
            Premium.Ads.showInterstitialAd(activity, null)
        }
    }

    @JvmStatic
    fun showPremiumOffering(activity: Activity, source: String = "") {
        Premium.showPremiumOffering(activity, source)
    }


    @JvmStatic
    fun onHappyMoment(appCompatActivity: AppCompatActivity) {
        Timber.d("onHappyMoment: Activity=%s", appCompatActivity.javaClass.simpleName)
        // Logs the activity name, then forwards fixed arguments -1 and 500;
        // showHappyMomentOnNextActivity passes the same 500.
        Premium.onHappyMoment(appCompatActivity, -1, 500)
    }

    @JvmStatic
    fun showHappyMomentOnNextActivity(appCompatActivity: AppCompatActivity) {
        Premium.showHappyMomentOnNextActivity(appCompatActivity, 500)
    }

    fun showTermsAndConditions(appCompatActivity: AppCompatActivity) {
        Premium.showTermsAndConditions(appCompatActivity)
    }

    fun sendEmail(activity: Activity) {
        Premium.Utils.sendEmail(
            activity,
            activity.getString(R.string.ph_support_email),
            activity.getString(R.string.ph_support_email_vip)
        )
    }

    fun shareMyApp(activity: Activity) {
        Premium.Utils.shareMyApp(activity)
    }


    @JvmStatic
    fun ignoreNextAppStart() {
        Premium.ignoreNextAppStart()
    }

    fun showPrivacyPolicy(activity: Activity) {
        Premium.showPrivacyPolicy(activity)
    }

    fun showRateDialog(fm: FragmentManager) {
        Premium.showRateDialog(fm)
    }

    @JvmStatic
    fun onMainActivityBackPressed(activity: Activity): Boolean {
        return Premium.onMainActivityBackPressed(activity)
    }

    /**
     * Switches the app between night and day mode
     */
    @JvmStatic
    fun setNightMode(isNightMode: Boolean) {
        if (isNightMode) {
            Premium.Utils.setNightMode()
        } else {
            Premium.Utils.setDayMode()
        }
    }

    /**
     * Marks the intro as completed
     */
    fun setIntroComplete() {
        // Called from LanguageSelectionActivity right after it starts LockSettingPreference.
        Premium.setIntroComplete(true)
    }

    /**
     * Open app settings activity from anywhere in the app
     */
    @JvmStatic
    fun openSettingsActivity(activity: Activity) {
        // Uses the same two support addresses as the rate dialog and sendEmail, so changing
        // ph_support_email or ph_support_email_vip affects all three.
        val config = Settings.Config.Builder(
            activity.getString(R.string.ph_support_email),
            activity.getString(R.string.ph_support_email_vip)
        )
            .build()
        SettingsActivity.start(activity, config)
    }

    /**
     * Show rewarded ad and grant reward (if rewarded)
     */
    fun showRewardedAd(activity: Activity, rewardedAdCallback: PhOnUserEarnedRewardListener?, fullScreenContentCallback: PhFullScreenContentCallback?) {
        Timber.d("InterstitialAd: showRewardedAd(): Activity=%s", activity.javaClass.simpleName)
        if (!hasActivePurchase()) {
            // rewardedAdCallback is asserted non-null here, so a null listener throws
            // NullPointerException when the user has no active purchase; with a purchase this line
            // never runs and null passes.
            Premium.Ads.showRewardedAd(activity, rewardedAdCallback!!, fullScreenContentCallback)
        }
    }
}
