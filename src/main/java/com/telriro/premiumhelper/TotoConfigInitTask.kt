/*
 * Suspends on the helper's toto config initialization and returns its Boolean result.
 */
package com.telriro.premiumhelper

private class TotoConfigInitTask(private val helper: PremiumHelper) {
    suspend operator fun invoke(): Boolean {
        return helper.initTotoConfig()
    }
}
