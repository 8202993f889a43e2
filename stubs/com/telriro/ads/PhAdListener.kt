// Stand-in for the helper library's PhAdListener (the real library is not available).
package com.telriro.ads

open class PhAdListener {
    open fun onAdLoaded() {}
    open fun onAdFailedToLoad(error: PhLoadAdError) {}
    open fun onAdClicked() {}
    open fun onAdClosed() {}
    open fun onAdImpression() {}
    open fun onAdOpened() {}
}
