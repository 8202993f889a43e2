// Stand-in for the helper library's phadsadapter AdListener (the real library is not available).
package com.telriro.premiumhelper.ui.phadsadapter

/** Told when AdLoader has finished preloading its ads. */
interface AdListener {
    fun onAdsLoaded()
}
