/*
 * Keeps at most one preloaded banner view for a single ad unit, so that adaptive anchored banner
 * requests can be served from a load that started earlier. preloadNextBanner runs a background
 * load through the AdMob or AppLovin provider and publishes the outcome into the lastResult state
 * flow. getBanner uses that result when its size is close enough to the request; otherwise it
 * waits in getBannerFromProvider. It then clears the flow and starts the next preload. The
 * isLoading flag lets only one preload run at a time, and waiting callers suspend on the flow
 * until a non-null value appears.
 */
package com.telriro.ads

import android.app.Application
import android.view.View
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.telriro.ads.admob.AdMobBannerProvider
import com.telriro.ads.applovin.AppLovinBannerProvider
import com.telriro.ads.config.PHAdSize
import com.telriro.premiumhelper.PremiumHelper
import com.telriro.premiumhelper.configuration.Configuration
import com.telriro.premiumhelper.log.TimberLoggerProperty
import com.telriro.premiumhelper.util.PHResult
import com.telriro.premiumhelper.util.getError
import com.telriro.premiumhelper.util.getSuccessValue
import com.telriro.premiumhelper.util.isSuccess
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlin.math.abs

/**
 * When banner caching is enabled, creating an instance starts a preload right away, using the
 * width last recorded in the shared companion field.
 */
internal class BannerViewCache(
    private val adsProvider: Configuration.AdsProvider,
    private val application: Application,
    private val adUnitId: String,
) {

    /**
     * Pairs a load outcome with the size it was requested for. A failure stored on timeout has a
     * null size, so sameWithinLimitSize rejects it.
     */
    internal data class AdResultContainer(
        val result: PHResult<View>,
        val size: PHAdSize? = null
    )

    /**
     * Single slot for the most recent result. Null means nothing is ready yet, and waiters suspend
     * until a value is emitted.
     */
    private val lastResult = MutableStateFlow<AdResultContainer?>(null)

    private val log by TimberLoggerProperty("BannerViewCache")
    /**
     * Set before a preload is launched and cleared only after its result is emitted, so a second
     * preload request is ignored while one is in flight.
     */
    private var isLoading = false
    /**
     * Affects only an extra error log about margins. It is cleared after the first cached
     * getBanner call.
     */
    private var isFirstBanner = true

    companion object {
        private val CACHED_SIZE_TYPES = listOf(PHAdSize.SizeType.ADAPTIVE_ANCHORED)
        /**
         * Width and height must each differ by less than this for a cached banner to be reused.
         */
        private const val MINIMUM_BANNER_SIZE_DIFFERENT = 3
        /**
         * Timeout in milliseconds for each attempt's wait in getBannerFromProvider.
         */
        private const val BANNER_LOAD_TIMEOUT = 10 * 1000L // 10sec
        private const val MAX_BANNER_LOAD_ATTEMPTS = 2

        /**
         * Companion state shared by all instances. Each cached getBanner call overwrites it, and
         * init reads it so that a new cache preloads at the last used width. It is 0 until the
         * first such call.
         */
        var expectedBannerWidthInDp: Int = 0
    }

    init {
        val config = PremiumHelper.getInstance().configuration
        if (config.get(Configuration.BANNER_CACHE_ENABLED)) {
            preloadNextBanner(PHAdSize(
                PHAdSize.SizeType.ADAPTIVE_ANCHORED,
                expectedBannerWidthInDp
            ))
        }
    }

    /**
     * The caller's listener receives onAdLoaded or onAdFailedToLoad once here, with code 1 on
     * failure. Later events from the view reach it through the listeners linked in setupListeners.
     */
    suspend fun getBanner(adUnitId: String, size: PHAdSize, adListener: PhAdListener): PHResult<View> {
        val config = PremiumHelper.getInstance().configuration
        if (!sizeCanBeCached(size) || !config.get(Configuration.BANNER_CACHE_ENABLED)) {
            log.d("getBanner()-> SizeType is not ADAPTIVE_ANCHORED or caching is  disabled")
            return loadBanner(adUnitId, size, adListener)
        }

        expectedBannerWidthInDp = size.width

        var result = lastResult.value
        // A preloaded result for a different size is discarded. For example, a request of 360 wide
        // against a cached 358 is kept (difference 2), but against 357 it is dropped (difference
        // 3).
        if (result?.let { !sameWithinLimitSize(size, it.size) } == true) {
            result = null
        }
        if (result == null) {
            log.d("Preloaded result not found. waiting")
            result = getBannerFromProvider(size)
        }

        if (result.result.isSuccess) {
            // The preload used a listener that only logs, so the caller's listener is attached to
            // the view now.
            setupListeners(result.result.getSuccessValue()!!, adListener)
            adListener.onAdLoaded()
        } else {
            adListener.onAdFailedToLoad(
                PhLoadAdError(
                    1,
                    result.result.getError()?.message ?: "",
                    ""
                )
            )
        }

        // Clear last result
        lastResult.emit(null)

        // The slot was just cleared, so the same view is never handed out twice. This starts
        // filling the slot again for the next call.
        preloadNextBanner(size)
        isFirstBanner = false
        return result.result
    }

    /**
     * Returns false when lastSize is null, which is the case for timeout failures.
     */
    private fun sameWithinLimitSize(size: PHAdSize, lastSize: PHAdSize?): Boolean {
        return lastSize != null && (abs(size.width - lastSize.width) < MINIMUM_BANNER_SIZE_DIFFERENT)
                && (abs(size.height - lastSize.height) < MINIMUM_BANNER_SIZE_DIFFERENT)
    }

    /**
     * Loads a banner on demand and waits for it, retrying only when the provider returns a view
     * whose size differs from the request.
     */
    private suspend fun getBannerFromProvider(size: PHAdSize): AdResultContainer {
        // Clears the slot so the wait below reacts only to a fresh result.
        lastResult.emit(null)

        // Load banner
        var attempt = 0
        var result: AdResultContainer? = null
        // The post-increment allows at most MAX_BANNER_LOAD_ATTEMPTS passes.
        while (result == null && attempt++ < MAX_BANNER_LOAD_ATTEMPTS) {
            // If a preload is already running, this returns without starting a new one, and the
            // wait picks up that load's result instead.
            preloadNextBanner(size)
            waitForBanner(BANNER_LOAD_TIMEOUT)
            // After waitForBanner, the slot holds either the loaded result or the stored timeout
            // failure, so this returns without waiting further.
            lastResult.filterNotNull().first()

            log.d("Wait is complete. Banner result is ready")
            if (lastResult.value?.result?.isSuccess == true &&
                sameWithinLimitSize(size, lastResult.value?.size))
            {
                // Stamps the result with the requested size rather than the received one.
                result = lastResult.value!!.copy(size = size)
                break
            }
            else {
                if (lastResult.value?.result?.isSuccess == true) {
                    log.e("Banner size differs from requested. Requested:[${size}] Received:[${lastResult.value?.size}]")
                    if (isFirstBanner) {
                        log.e("Please update 'ph_standard_banner_side_margin' attribute in SplashScreen theme")
                    }
                    // Drops the mismatched view so the next pass starts a new load.
                    lastResult.emit(null)
                } else {
                    // Any failure, including a timeout, ends the retries at once.
                    result = AdResultContainer(PHResult.Failure(IOException("Can't load banner")))
                    break
                }
            }
        }
        // Reached only when every pass produced a successful view of the wrong size.
        if (result == null) {
            result = AdResultContainer(PHResult.Failure(IOException("Failed to load banner with attempts: $attempt")))
        }
        return result
    }

    private fun sizeCanBeCached(size: PHAdSize): Boolean {
        return CACHED_SIZE_TYPES.contains(size.sizeType)
    }


    /**
     * The view is cast to the type of the configured provider, so it must have been loaded through
     * that same provider.
     */
    private fun setupListeners(adView: View, adListener: PhAdListener) {
        when (adsProvider) {
            Configuration.AdsProvider.ADMOB -> {
                linkAdMobListener(adView, adListener)
            }

            Configuration.AdsProvider.APPLOVIN -> {
                linkAppLovinListener(adView, adListener)
            }
        }
    }

    private fun linkAppLovinListener(adView: View, adListener: PhAdListener) {
        (adView as MaxAdView).setListener(object : MaxAdViewAdListener {

            override fun onAdLoaded(p0: MaxAd) {
                adListener.onAdLoaded()
            }

            override fun onAdClicked(p0: MaxAd) {
                adListener.onAdClicked()
            }

            // AppLovin failures carry a fixed message; the code falls back to -1 when no MaxError
            // is given.
            override fun onAdLoadFailed(adUnitId: String, error: MaxError?) {
                adListener.onAdFailedToLoad(
                    PhLoadAdError(
                        error?.code ?: -1,
                        "failedToReceiveAd",
                        "",
                        ""
                    )
                )
            }

            // Display failures are reported to the caller as load failures too.
            override fun onAdDisplayFailed(p0: MaxAd, error: MaxError?) {
                adListener.onAdFailedToLoad(
                    PhLoadAdError(
                        error?.code ?: -1,
                        "adFailedToDisplay",
                        "",
                        ""
                    )
                )
            }

            override fun onAdDisplayed(p0: MaxAd) {}
            override fun onAdHidden(p0: MaxAd) {}
            override fun onAdCollapsed(p0: MaxAd) {}
            override fun onAdExpanded(p0: MaxAd) {}
        })
    }

    /**
     * Passes each AdMob callback straight to the matching caller method, keeping the error code
     * and message.
     */
    private fun linkAdMobListener(adView: View, adListener: PhAdListener) {
        (adView as AdView).adListener = object : AdListener() {
            override fun onAdClicked() {
                adListener.onAdClicked()
            }

            override fun onAdClosed() {
                adListener.onAdClosed()
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                adListener.onAdFailedToLoad(
                    PhLoadAdError(error.code, error.message, "")
                )
            }

            override fun onAdImpression() {
                adListener.onAdImpression()
            }

            override fun onAdLoaded() {
                adListener.onAdLoaded()
            }

            override fun onAdOpened() {
                adListener.onAdOpened()
            }
        }
    }

    /**
     * Starts a background load on the main dispatcher. It returns immediately, and the result
     * arrives later through lastResult.
     */
    private fun preloadNextBanner(size: PHAdSize) {

        if (isLoading) return
        isLoading = true



        CoroutineScope(Dispatchers.Main).launch {
            val result = loadBanner(adUnitId, size,
                object : PhAdListener() {
                    override fun onAdFailedToLoad(error: PhLoadAdError) {
                        log.e("onAdFailedToLoad()-> called. Error: $error")
                    }
                }
            )
            log.d("preloadNextBanner()-> Banner load finished with success: ${result.isSuccess} Error: ${result.getError()}")
            lastResult.emit(AdResultContainer(result, size))
            // Cleared only after the emit, so the slot is filled before another preload can start.
            isLoading = false
        }
    }


    /**
     * Loads directly, bypassing the cache, with a new provider object on each call.
     */
    private suspend fun loadBanner(
        adUnitId: String,
        size: PHAdSize,
        adListener: PhAdListener
    ): PHResult<View> {
        log.d("loadBanner()-> Loading banner with width: ${size.width}")

        return when (adsProvider) {
            Configuration.AdsProvider.ADMOB -> {
                AdMobBannerProvider(adUnitId).load(application, size, adListener)
            }
            Configuration.AdsProvider.APPLOVIN -> {
                AppLovinBannerProvider().load(application, adUnitId, size, adListener)
            }
        }
    }


    /**
     * Returns true once any non-null result appears within the timeout. Otherwise it stores a
     * size-less failure so that waiters on the flow resume, and returns false.
     */
    private suspend fun waitForBanner(timeout: Long): Boolean {
        val res = withTimeoutOrNull(timeout) {
            lastResult.filterNotNull().first()
            true
        }
        if (res == null) {
            log.e("Can't load banner. Timeout reached")
            val error = "Can't load banner. Timeout reached"
            lastResult.value = AdResultContainer(PHResult.Failure(IOException(error)))
            return false
        }

        return res
    }

}
