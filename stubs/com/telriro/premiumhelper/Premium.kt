// Stand-in for the helper library's Premium facade (the real library is not available).
package com.telriro.premiumhelper

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.FragmentManager
import com.telriro.ads.PhFullScreenContentCallback
import com.telriro.ads.PhOnUserEarnedRewardListener
import com.telriro.premiumhelper.configuration.Configuration
import com.telriro.premiumhelper.util.ContactSupport

object Premium {

    private val helper get() = PremiumHelper.getInstance()

    @JvmStatic
    fun getConfiguration(): Configuration = helper.configuration

    @JvmStatic
    fun hasActivePurchase(): Boolean = helper.hasActivePurchase()

    @JvmStatic
    fun setIntroComplete(complete: Boolean) = helper.setIntroComplete(complete)

    @JvmStatic
    fun ignoreNextAppStart() = helper.ignoreNextAppStart()

    @JvmStatic
    fun showPremiumOffering(activity: Activity, source: String) = helper.showPremiumOffering(activity, source)

    @JvmStatic
    fun onHappyMoment(activity: AppCompatActivity, theme: Int, delayMillis: Int) =
        helper.onHappyMoment(activity, theme, delayMillis)

    @JvmStatic
    fun showHappyMomentOnNextActivity(activity: AppCompatActivity, delayMillis: Int) =
        helper.showHappyMomentOnNextActivity(activity, delayMillis)

    @JvmStatic
    fun showPrivacyPolicy(activity: Activity) = helper.showPrivacyPolicy(activity)

    @JvmStatic
    fun showTermsAndConditions(activity: Activity) = helper.showTermsAndConditions(activity)

    @JvmStatic
    fun showRateDialog(fm: FragmentManager) = helper.showRateDialog(fm)

    /** True when the caller should finish the activity. */
    @JvmStatic
    fun onMainActivityBackPressed(activity: Activity): Boolean = helper.onMainActivityBackPressed(activity)

    object Ads {
        @JvmStatic
        fun showInterstitialAd(activity: Activity, callback: PhFullScreenContentCallback?) =
            helper.showInterstitialAd(activity, callback)

        @JvmStatic
        fun showInterstitialAdOnNextActivity(activity: Activity) = helper.showInterstitialAdOnNextActivity(activity)

        @JvmStatic
        fun showRewardedAd(
            activity: Activity,
            listener: PhOnUserEarnedRewardListener,
            callback: PhFullScreenContentCallback?
        ) = helper.showRewardedAd(activity, listener, callback)
    }

    object Utils {
        @JvmStatic
        fun sendEmail(activity: Activity, email: String, vipEmail: String?) =
            ContactSupport.sendEmail(activity, email, vipEmail)

        @JvmStatic
        fun shareMyApp(context: Context) {
            val text = "https://play.google.com/store/apps/details?id=${context.packageName}"
            val chooser = Intent.createChooser(
                Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text),
                null
            )
            if (context !is Activity) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(chooser)
        }

        @JvmStatic
        fun setNightMode() = AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)

        @JvmStatic
        fun setDayMode() = AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
    }

    /** Offers with set prices for the offering screens; they never give a purchase. */
    object Debug {
        @JvmStatic
        fun addMainOffer(sku: String, price: String) = helper.billing.addDebugMainOffer(sku, price)

        @JvmStatic
        fun addOneTimeOffer(sku: String, price: String, strikeSku: String, strikePrice: String) =
            helper.billing.addDebugOneTimeOffer(sku, price, strikeSku, strikePrice)
    }
}
