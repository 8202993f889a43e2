/*
 * Runs the helper's remote config initialization as a suspendable startup step.
 */
package com.telriro.premiumhelper

private class RemoteConfigInitTask(private val helper: PremiumHelper) {
    suspend operator fun invoke() {
        helper.initRemoteConfig()
    }
}
