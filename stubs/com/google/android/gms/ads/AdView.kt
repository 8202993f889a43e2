// Stand-in for Google Mobile Ads' AdView (the real library is not available).
package com.google.android.gms.ads

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class AdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    /**
     * This stub only stores the listener and never calls it, unlike the library's AdView, which
     * reports load events.
     */
    var adListener: AdListener? = null
}
