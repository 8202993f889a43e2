/*
 * Registers process lifecycle callbacks, then initializes the auto-interstitials coordinator, in
 * that order, as one startup step.
 */
package com.telriro.premiumhelper

private class RegisterLifecycleTask(private val helper: PremiumHelper) {
    suspend operator fun invoke() {
        helper.registerProcessLifecycleCallbacks()
        helper.autoInterstitialsCoordinator.initialize()
    }
}
