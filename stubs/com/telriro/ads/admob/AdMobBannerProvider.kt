// Stand-in for the helper library's AdMobBannerProvider (the real library is not available).
package com.telriro.ads.admob

import android.content.Context
import android.view.View
import com.telriro.ads.PhAdListener
import com.telriro.ads.PhLoadAdError
import com.telriro.ads.config.PHAdSize
import com.telriro.premiumhelper.util.PHResult
import java.io.IOException

class AdMobBannerProvider(private val adUnitId: String) {

    /** The stand-in has no ad network, so every load ends with no fill. */
    suspend fun load(context: Context, size: PHAdSize, listener: PhAdListener): PHResult<View> {
        val error = PhLoadAdError(ERROR_CODE_NO_FILL, "No fill for $adUnitId", "com.google.android.gms.ads")
        listener.onAdFailedToLoad(error)
        return PHResult.Failure(IOException(error.message))
    }

    private companion object {
        const val ERROR_CODE_NO_FILL = 3
    }
}
