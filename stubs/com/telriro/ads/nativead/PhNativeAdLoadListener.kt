// Stand-in for the helper library's PhNativeAdLoadListener (the real library is not available).
package com.telriro.ads.nativead

import android.view.View
import com.telriro.ads.PhLoadAdError

interface PhNativeAdLoadListener {
    fun onAdLoaded(adView: View)
    fun onAdFailedToLoad(error: PhLoadAdError)
}
