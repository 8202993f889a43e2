// Stand-in for the helper library's NoAutoInterstitialActivity (the real library is not available).
package com.telriro.ads

/** Marks an activity on which no interstitial is shown automatically. */
interface NoAutoInterstitialActivity
