// Stand-in for the helper library's AppLovinBannerProvider (the real library is not available).
package com.telriro.ads.applovin

import android.app.Application
import android.view.View
import com.applovin.mediation.MaxErrorCode
import com.telriro.ads.PhAdListener
import com.telriro.ads.PhLoadAdError
import com.telriro.ads.config.PHAdSize
import com.telriro.premiumhelper.util.PHResult
import java.io.IOException

class AppLovinBannerProvider {

    /** The stand-in has no ad network, so every load ends with no fill. */
    suspend fun load(application: Application, adUnitId: String, size: PHAdSize, listener: PhAdListener): PHResult<View> {
        val error = PhLoadAdError(MaxErrorCode.NO_FILL, "No fill for $adUnitId", "com.applovin")
        listener.onAdFailedToLoad(error)
        return PHResult.Failure(IOException(error.message))
    }
}
