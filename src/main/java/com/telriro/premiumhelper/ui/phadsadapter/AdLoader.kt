package com.telriro.premiumhelper.ui.phadsadapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import com.telriro.ads.PhLoadAdError
import com.telriro.ads.nativead.PhNativeAdLoadListener
import com.telriro.ads.nativead.PhNativeAdViewBinder
import com.telriro.premiumhelper.PremiumHelper
import com.telriro.premiumhelper.R
import com.telriro.premiumhelper.util.PHResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import timber.log.Timber
import kotlin.math.ceil

/**
 * The `AdLoader` class is responsible for loading ads based on given `AdSettings`.
 * It handles interval settings for ads, controls preloading of ads,
 * and provides methods to check ad status and positions.
 *
 * @constructor Initializes an `AdLoader` instance with the specified activity and ad settings.
 * @property activity The bound activity where ads will be displayed.
 * @property adSettings Configuration for ad behavior, including positioning and rendering.
 * @property  preloadedAdsCount The number of ads to preload for faster access.
 */
class AdLoader( private val activity: Activity, internal val adSettings: AdSettings, internal val preloadedAdsCount: Int = 0) {

    internal var adListener: AdListener? = null
    internal var gridLayoutSpan = 0
    internal var showOneAdPerScreen = false
    internal var repeatInterval = Int.MAX_VALUE
    private var fixedAdPositions: Set<Int> = setOf()
    private var adsEnabled = true
    private var nativeAdLayout = 0
    private var bannerAdLayout = 0
    private val nativeAds: MutableList<View> = mutableListOf()
    private val bannerAds: MutableList<View> = mutableListOf()

    companion object{
        var PRELOADED_ADS_SIZE = 0
    }

    /**
     * initAdSettings must run before validateAdsEnabled, because the validation reads
     * repeatInterval, showOneAdPerScreen and fixedAdPositions, which are only copied from
     * adSettings here.
     */
    init {
        initAdSettings()
        validateAdsEnabled()
        if (isPreloadingAds()){
            // PRELOADED_ADS_SIZE lives in the companion object and is shared by every AdLoader.
            // The preload loops read it as their stop limit, so a later instance created with a
            // non-zero count changes the limit for all of them.
            PRELOADED_ADS_SIZE = preloadedAdsCount
        }
        nativeAdLayout = R.layout.item_native_ad_layout
        bannerAdLayout = R.layout.item_ph_adapter_banner
    }

    private fun validateAdsEnabled(){
        // Any mode other than the three listed disables ads. An interval below 2 also disables
        // ads (1 would make every position an ad), as does an empty fixed position set.
        adsEnabled = when(adSettings.adMode.type){
            AdMode.TYPE_INTERVAL -> repeatInterval > 1
            AdMode.TYPE_ONE_AD_PER_PAGE -> showOneAdPerScreen
            AdMode.TYPE_FIXED_POSITIONS -> fixedAdPositions.isNotEmpty()
            else -> false
        }
    }

    /**
     *  Checks if ads are enabled.
     * @return Boolean indicating whether ads are active.
     */
    private fun areAdsEnabled(): Boolean{
        // Ads are also suppressed while the user has an active purchase. That check runs on every
        // call, so the result can change while the loader is alive.
        return !PremiumHelper.getInstance().hasActivePurchase() && adsEnabled
    }

    /**
     * Initializes the ad settings with the repeat interval, single ad per screen, and fixed position ads.
     */
    private fun initAdSettings(){
        repeatInterval = adSettings.repeatInterval
        showOneAdPerScreen = adSettings.oneAdPerScreen
        fixedAdPositions = adSettings.fixedAdPositions
    }

    fun setGridLayoutSpan(gridLayoutSpan: Int){
        this.gridLayoutSpan = gridLayoutSpan
    }

    fun isGridLayout(): Boolean{
        return gridLayoutSpan != 0
    }

    /**
     * Updates the interval at which ads are repeated.
     */
    internal fun updateRepeatInterval(repeatInterval: Int){
        this.repeatInterval = repeatInterval
    }

    fun setNativeAdLayout(nativeAdLayout: Int){
        this.nativeAdLayout = nativeAdLayout
    }

    fun setBannerAdLayout(bannerAdLayout: Int){
        this.bannerAdLayout = bannerAdLayout
    }

    /**
     * Checks if ads should be preloaded.
     *
     * @return `true` if ads should be preloaded, `false` otherwise.
     */
    private fun isPreloadingAds(): Boolean{
        return preloadedAdsCount != 0
    }

    /**
     * Initializes the ad for the specified ad type and number of preloaded ads.
     */
    internal fun startPreloadingAds(){
        // Only the first ad load is started here. Each load schedules the next one, so ads load
        // one after another rather than in parallel.
        if (adSettings.adType == PhAdsAdapter.AdType.BANNER)
            loadBannerAd()
        else if (adSettings.adType == PhAdsAdapter.AdType.NATIVE)
            initNativeAd()
    }

    /**
     * Retrieves the appropriate ad view (either banner or native) based on the provided position.
     * This suspend function handles both preloaded and dynamically loaded ads.
     *
     * @param position The position of the ad in the adapter. Used for cycling through preloaded ads if applicable.
     * @return The ad view (native or banner) represented as a `View?`. Returns null if no ad is found or an error occurs.
     */
    internal suspend fun getAdView(position:Int): View?{
        return when (adSettings.adType) {
            PhAdsAdapter.AdType.BANNER -> {
                if (isPreloadingAds()) {
                    // The position is wrapped with modulo, so a few preloaded views are reused
                    // across many ad slots. With 3 preloaded ads, position 7 gets ads[1]. An empty
                    // list yields null rather than a division by zero.
                    if (bannerAds.isEmpty()) null else bannerAds[position % bannerAds.size]
                } else {
                    loadSingleBannerAdView()
                }
            }

            PhAdsAdapter.AdType.NATIVE -> {
                if (isPreloadingAds()) {
                    if (nativeAds.isEmpty()) null else nativeAds[position % nativeAds.size]
                } else {
                    loadSingleNativeAdView()
                }
            }
        }
    }

    private fun initNativeAd(){
        loadNativeAd(getNativeAdBinder())
    }

    /**
     * Builds and returns a [PhNativeAdViewBinder] configured with the specified layout parameters.
     *
     * @return A [PhNativeAdViewBinder] instance for the native ad view.
     */
    private fun getNativeAdBinder(): PhNativeAdViewBinder {
        return PhNativeAdViewBinder.Builder(activity)
            .setMainViewResourceId(nativeAdLayout)
            .setAdContainerViewId(R.id.main_ad_container)
            .setTitleTextViewId(R.id.primary)
            .setAdvertiserTextViewId(R.id.secondary)
            .setBodyTextViewId(R.id.body)
            .setRatingBarViewId(R.id.rating_bar)
            .setIconImageViewId(R.id.icon)
            .setMediaContentViewGroupId(R.id.media_view)
            .setShimmerViewId(R.id.native_ad_shimmer)
            .setCallToActionButtonId(R.id.cta)
            .build()
    }

    /**
     * Loads a native ad based on the specified view binder and index.
     *
     * @param nativeAdViewBinder The view binder used to bind the native ad.
     * @param loadedAdIndex The index of the ad being loaded (default is 0).
     *
     * This function recursively loads ads until a limit is reached, and
     * notifies the listener once loading is complete.
     */
    private fun loadNativeAd(nativeAdViewBinder: PhNativeAdViewBinder, loadedAdIndex: Int = 0){
        // The chain stops when the index reaches or passes the shared limit (a later loader may
        // lower it) and then notifies the listener on the main thread. If the limit is 0, the
        // listener is notified at once.
        if (loadedAdIndex >= PRELOADED_ADS_SIZE){
            CoroutineScope(Dispatchers.Main).launch {
                adListener?.onAdsLoaded()
            }
            return
        }
        // Each step launches in its own new scope on the IO dispatcher, so nothing cancels the
        // chain when the activity goes away.
        CoroutineScope(Dispatchers.IO).launch(Dispatchers.IO) {
            try {
                val phResult = PremiumHelper.getInstance().loadNativeAdsCommon(nativeAdViewBinder, object : PhNativeAdLoadListener {
                    override fun onAdFailedToLoad(error: PhLoadAdError) {
                        Timber.e("onAdFailedToLoad()-> Error: $error")
                    }

                    override fun onAdLoaded(adView: View) {
                        Timber.d("onAdLoaded()-> called")
                    }
                })
                // Only a successful result with a non-null view is stored. A failed load adds
                // nothing, so the list can end up shorter than the limit.
                if (phResult is PHResult.Success) {
                    nativeAds.add(phResult.value)
                }
            } catch (e: Exception) {
                Timber.e("Failed to load ad: ${e.message}")
            }
            finally {
                // The next load runs in finally, so a failure or exception still advances the
                // index and the chain still reaches the listener call.
                loadNativeAd(nativeAdViewBinder, loadedAdIndex + 1)
            }
        }
    }

    /**
     * Loads a banner ad based on the specified index.
     *
     * @param loadedAdIndex The index of the ad being loaded (default is 0).
     *
     * This function recursively loads ads until a specified limit is reached, and
     * notifies the listener once loading is complete.
     */
    private fun loadBannerAd(loadedAdIndex: Int = 0) {
        if (loadedAdIndex >= PRELOADED_ADS_SIZE) {
            CoroutineScope(Dispatchers.Main).launch {
                adListener?.onAdsLoaded()
            }
            return
        }

        CoroutineScope(Dispatchers.IO).launch(Dispatchers.IO) {
            try {
                // Inflation is switched to the main thread because views are created from the
                // activity's inflater.
                withContext(Dispatchers.Main) {
                    val inflater = LayoutInflater.from(activity)
                    // The view is inflated with a null parent, so it carries no layout params from
                    // a container until it is attached.
                    val bannerView = inflater.inflate(bannerAdLayout, null)

                    bannerAds.add(bannerView)
                }
            } catch (e: Exception) {
                Timber.e("Failed to load ad: ${e.message}")
            } finally {
                loadBannerAd(loadedAdIndex + 1)
            }
        }
    }


    /**
     * Loads a single native ad and returns the ad view.
     *
     * This function asynchronously loads a native ad and returns the loaded view.
     * If the ad fails to load, the returned view may be null.
     *
     * @return The loaded native ad view, or null if the ad could not be loaded.
     */
    private suspend fun loadSingleNativeAdView(): View? {
        var nativeAdView: View? = null

        // The result is written from the IO coroutine and read only after join, so the read sees
        // the finished value.
        val loadJob = CoroutineScope(Dispatchers.IO).launch(Dispatchers.IO) {
            try {
                val phResult = PremiumHelper.getInstance().loadNativeAdsCommon(getNativeAdBinder())
                if (phResult is PHResult.Success) {
                    nativeAdView = phResult.value
                }
            } catch (e: Exception) {
                Timber.e("Failed to load ad: ${e.message}")
            }
        }

        // runBlocking blocks the calling thread until the load job ends, even though this function
        // is suspend.
        runBlocking {
            loadJob.join();
        }
        return nativeAdView
    }


    /**
     * Loads a single banner ad and returns the ad view.
     * This function asynchronously loads a banner ad and returns the loaded view.
     * If the ad fails to load, the returned view may be null.
     *
     * @return The loaded banner ad view, or null if the ad could not be loaded.
     */
    private suspend fun loadSingleBannerAdView(): View? {
        var bannerView: View? = null

        val loadJob = CoroutineScope(Dispatchers.IO).launch(Dispatchers.IO) {
            try {
                withContext(Dispatchers.Main) {
                    val inflater = LayoutInflater.from(activity)
                    bannerView = inflater.inflate(bannerAdLayout, null)
                    // The view is measured with UNSPECIFIED specs so that its measured size is
                    // available before it is attached.
                    bannerView?.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
                }
            } catch (e: Exception) {
                Timber.e("Failed to load ad: ${e.message}")
            }
        }

        runBlocking {
            loadJob.join();
        }
        return bannerView
    }

    /**
     * Checks whether the ad is set to fixed positions.
     * @return True if fixed positions are enabled; false otherwise.
     */
    fun isFixedPositionAds(): Boolean{
        return adSettings.adMode.type == AdMode.TYPE_FIXED_POSITIONS
    }

    /**
     * Counts how many fixed ad positions are set before the given value.
     * @param value The value to compare against.
     * @return The count of fixed positions that are smaller than the given value.
     */
    private fun countIntegersSmallerThan(value: Int): Int {
        return fixedAdPositions.count { it < value }
    }

    /**
     * Retrieves the fixed ad position for a given position.
     * @param position The position to get fixed ad position for.
     * @return The fixed ad position, adjusted to account for non-ad positions.
     */
    private fun getFixedPositionPosition(position: Int): Int {
        // Subtracts the fixed ad slots before the position. With positions {0,3}, position 5 maps
        // to data index 3.
        return if (!areAdsEnabled()) position else position - countIntegersSmallerThan(position)
    }

    /**
     * Retrieves the ad position within the PhAdAdapter for a given position.
     * @param position The position to get ad position for.
     * @return The ad position, adjusted to account for non-ad positions.
     */
    fun getPhAdsPosition(position: Int): Int {
        if (!areAdsEnabled()) return position
        return when {
            isFixedPositionAds() -> {
                // Each fixed slot at or before the running position pushes the item one further,
                // so runs of adjacent slots are all counted. With positions {0,3} and position 2,
                // slot 0 gives 3 and slot 3 then gives 4.
                fixedAdPositions.sorted().fold(position) { pos, adPos -> if (adPos <= pos) pos + 1 else pos }
            }

            else -> position + position / (repeatInterval - 1) + 1
        }
    }


    /**
     * Retrieves the original position within the adapter for a given position.
     * @param position The position to get original position for.
     * @return The original position, adjusted to account for ad positions.
     */
    fun getOriginalPosition(position: Int): Int{
        if (isFixedPositionAds()){
            return getFixedPositionPosition(position)
        }
        if (!areAdsEnabled()) return position
        // This is the inverse of the interval mapping in getPhAdsPosition. With repeatInterval 3,
        // position 8 gives 8 - 2 = 6, and the decrement below gives 5.
        val originPos = position - position / repeatInterval
        // The extra decrement accounts for the ad at position 0. Position 0 itself is left
        // unchanged.
        return if (position > 0) originPos - 1 else originPos
    }

    /**
     * Determines if the specified position is a designated ad position.
     * @param position The position to check for ad filling.
     * @return `true` if the position is an ad position, `false` otherwise.
     */
    fun isFilledPosition(position: Int): Boolean{
        // Unlike isAdPosition, this does not check whether ads are enabled or purchased, so it
        // reports the configured slots regardless.
        return if (isFixedPositionAds()) fixedAdPositions.contains(position) else position % repeatInterval == 0
    }

    /**
     * Checks if the given position is an ad position.
     */
    fun isAdPosition(position: Int): Boolean {
        if (!areAdsEnabled()) return false
        // In interval mode, position 0 is always an ad slot whenever ads are enabled.
        return if (isFixedPositionAds()) fixedAdPositions.contains(position) else position % repeatInterval == 0
    }

    /**
     * Computes the total number of items in the list, including ads.
     * @param dataSize The size of the dataset.
     * @return The total number of items in the list, including ads.
     */
    fun getItemCount(dataSize: Int): Int {
        if (!areAdsEnabled()) return dataSize
        return if (isFixedPositionAds()) {
            // A fixed position counts when it lies within the data or directly after its end;
            // positions further out would leave gaps and are not counted.
            dataSize + fixedAdPositions.count { it - countIntegersSmallerThan(it) <= dataSize }
        } else {
            // Each ad comes before up to repeatInterval - 1 data items, and no ad follows the
            // last item. With dataSize 10 and repeatInterval 3: 10 + 5 = 15.
            dataSize + ceil(dataSize.toDouble() / (repeatInterval - 1)).toInt()
        }
    }
}
