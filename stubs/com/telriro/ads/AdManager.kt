// Stand-in for the helper library's AdManager (the real library is not available).
package com.telriro.ads

import android.app.Activity
import android.app.Application
import android.view.LayoutInflater
import android.view.View
import com.telriro.ads.config.PHAdSize
import com.telriro.ads.nativead.PhNativeAdLoadListener
import com.telriro.ads.nativead.PhNativeAdViewBinder
import com.telriro.premiumhelper.configuration.Configuration
import com.telriro.premiumhelper.log.TimberLoggerProperty
import com.telriro.premiumhelper.util.PHResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The ad network is a stand-in with no connection: interstitials and rewarded ads never fill,
 * banners fail through their providers, and a native ad is its layout inflated, unfilled.
 */
class AdManager(
    private val application: Application,
    private val configuration: Configuration
) {
    private val log by TimberLoggerProperty("AdManager")
    private var bannerViewCache: BannerViewCache? = null

    suspend fun waitForInitComplete() {}

    /** There is no exit ad, so the caller should finish. */
    fun onMainActivityBackPressed(activity: Activity): Boolean = true

    fun showInterstitialAd(activity: Activity, callback: PhFullScreenContentCallback?) {
        log.d("showInterstitialAd(): no fill")
        callback?.onAdFailedToShowFullScreenContent(noFill())
    }

    fun showInterstitialAdOnNextActivity(activity: Activity) {
        log.d("showInterstitialAdOnNextActivity(): no fill")
    }

    fun showRewardedAd(
        activity: Activity,
        listener: PhOnUserEarnedRewardListener,
        callback: PhFullScreenContentCallback?
    ) {
        log.d("showRewardedAd(): no fill, no reward")
        callback?.onAdFailedToShowFullScreenContent(noFill())
    }

    suspend fun loadNativeAd(
        binder: PhNativeAdViewBinder,
        listener: PhNativeAdLoadListener?
    ): PHResult<View> {
        val view = withContext(Dispatchers.Main.immediate) {
            LayoutInflater.from(binder.context).inflate(binder.mainViewResourceId, null)
        }
        listener?.onAdLoaded(view)
        return PHResult.Success(view)
    }

    /** Loads a banner through the one BannerViewCache, which decides whether to cache. */
    internal suspend fun loadBanner(size: PHAdSize, listener: PhAdListener): PHResult<View> {
        val adUnitId = configuration.appConfig.adManagerConfiguration.banner
        val cache = bannerViewCache ?: BannerViewCache(
            configuration.get(Configuration.ADS_PROVIDER), application, adUnitId
        ).also { bannerViewCache = it }
        return cache.getBanner(adUnitId, size, listener)
    }

    private fun noFill() = PhLoadAdError(3, "No fill", "")
}
