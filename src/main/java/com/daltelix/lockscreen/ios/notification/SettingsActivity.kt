package com.daltelix.lockscreen.ios.notification

import android.app.Activity
import com.telriro.premiumhelper.ui.settings.PHSettingsActivity
import com.telriro.premiumhelper.ui.settings.Settings

/**
 * The app's settings screen: the helper library's settings activity under this app's name.
 */
class SettingsActivity : PHSettingsActivity() {

    companion object {
        /**
         * Lets Java callers write SettingsActivity.start(...) without going through Companion.
         */
        @JvmStatic
        fun start(activity: Activity, config: Settings.Config) {
            // The class is passed so the library starts this subclass rather than its own
            // activity; it must be declared in the manifest.
            PHSettingsActivity.start(activity, config, SettingsActivity::class.java)
        }
    }
}
