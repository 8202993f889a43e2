// Stand-in for the helper library's PhShimmerBannerAdView (the real library is not available).
package com.telriro.ads

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.telriro.ads.config.PHAdSize
import com.telriro.premiumhelper.PremiumHelper
import com.telriro.premiumhelper.util.PHResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * A banner slot: once attached it asks for its banner through BannerViewCache and shows it; with
 * no fill it hides itself, and with a purchase it asks for nothing and stays hidden.
 */
class PhShimmerBannerAdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var loadJob: Job? = null
    private var loaded = false

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (loaded || loadJob != null) return
        val helper = PremiumHelper.getInstance()
        if (helper.hasActivePurchase()) {
            visibility = GONE
            return
        }
        val metrics = resources.displayMetrics
        val size = PHAdSize(PHAdSize.SizeType.ADAPTIVE_ANCHORED, (metrics.widthPixels / metrics.density).toInt())
        loadJob = CoroutineScope(Dispatchers.Main).launch {
            val result = helper.adManager.loadBanner(size, PhAdListener())
            if (result is PHResult.Success) addView(result.value) else visibility = GONE
            loaded = true
            loadJob = null
        }
    }

    override fun onDetachedFromWindow() {
        loadJob?.cancel()
        loadJob = null
        super.onDetachedFromWindow()
    }
}
