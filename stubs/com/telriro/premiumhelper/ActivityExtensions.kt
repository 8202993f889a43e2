// Stand-in for the helper library's activity checks (the real library is not available).
package com.telriro.premiumhelper

import android.app.Activity

/** True for the ad networks' own full-screen activities. */
fun Activity.isAdActivity(): Boolean =
    javaClass.name.startsWith("com.google.android.gms.ads.") || javaClass.name.startsWith("com.applovin.")
