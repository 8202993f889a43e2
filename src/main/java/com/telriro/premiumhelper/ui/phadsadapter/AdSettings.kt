/*
 * Turns an AdMode into three internal placement fields: a positive interval sets repeatInterval,
 * an enabled one-per-page mode sets oneAdPerScreen, and fixed positions are copied into
 * fixedAdPositions. Invalid values are only logged.
 */
package com.telriro.premiumhelper.ui.phadsadapter

import timber.log.Timber

class AdSettings(
    val adType: PhAdsAdapter.AdType,
    val adMode: AdMode
) {

    /**
     * By default there is no placement: an empty set, interval 0 and the flag off. Init changes at
     * most the one field matching adMode.
     */
    internal var fixedAdPositions = setOf<Int>()
    internal var repeatInterval = 0
    internal var oneAdPerScreen = false

    init {
        if (adMode is AdMode.INTERVAL) {
            // Zero or negative intervals, such as INTERVAL(0), log an error and leave
            // repeatInterval at 0.
            if (adMode.interval > 0) repeatInterval =
                adMode.interval else Timber.e("AdSettings: adModeValue must be integer in AdDisplayType.INTERVAL")
        } else if (adMode is AdMode.ONE_AD_PER_PAGE) {
            if (adMode.enabled) oneAdPerScreen =
                true else Timber.e("AdSettings: adModeValue must be enabled in AdDisplayType.ONE_AD_PER_SCREEN")
        } else if (adMode is AdMode.FIXED_POSITIONS) {
            try {
                fixedAdPositions = adMode.listOfAdPositions
            } catch (e: Exception) {
                e.printStackTrace()
                Timber.e("AdSettings: adModeValue must be Set<Int> in AdDisplayType.FIXED_POSITIONS")
            }
        }
    }
}
