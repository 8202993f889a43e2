// Stand-in for the helper library's PhFullScreenContentCallback (the real library is not available).
package com.telriro.ads

abstract class PhFullScreenContentCallback {
    open fun onAdShowedFullScreenContent() {}
    open fun onAdDismissedFullScreenContent() {}
    open fun onAdFailedToShowFullScreenContent(error: PhLoadAdError) {}
}
