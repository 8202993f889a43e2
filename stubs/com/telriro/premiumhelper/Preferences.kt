// Stand-in for the helper library's preferences store (the real library is not available).
package com.telriro.premiumhelper

import android.content.Context
import java.util.UUID

/** The helper's own SharedPreferences: purchase flag, intro, sessions, relaunch and rate state. */
class Preferences(context: Context) {

    private val prefs = context.getSharedPreferences("premium_helper_data", Context.MODE_PRIVATE)

    fun <T> set(key: String, value: T) {
        val editor = prefs.edit()
        when (value) {
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            else -> editor.putString(key, value?.toString())
        }
        editor.apply()
    }

    fun hasActivePurchase() = prefs.getBoolean(KEY_HAS_ACTIVE_PURCHASE, false)

    fun setHasActivePurchases(value: Boolean) = set(KEY_HAS_ACTIVE_PURCHASE, value)

    fun isIntroComplete() = prefs.getBoolean(KEY_INTRO_COMPLETE, false)

    fun setIntroComplete(value: Boolean) = set(KEY_INTRO_COMPLETE, value)

    fun getAppStartCounter() = prefs.getInt(KEY_APP_START_COUNTER, 0)

    fun incrementAppStartCounter(): Int = (getAppStartCounter() + 1).also { set(KEY_APP_START_COUNTER, it) }

    fun incrementRelaunchCounter(): Int =
        (prefs.getInt(KEY_RELAUNCH_COUNTER, 0) + 1).also { set(KEY_RELAUNCH_COUNTER, it) }

    fun isRateDone() = prefs.getBoolean(KEY_RATE_DONE, false)

    fun setRateDone() = set(KEY_RATE_DONE, true)

    fun getAppInstanceId(): String = prefs.getString(KEY_APP_INSTANCE_ID, null)
        ?: UUID.randomUUID().toString().also { set(KEY_APP_INSTANCE_ID, it) }

    private companion object {
        const val KEY_HAS_ACTIVE_PURCHASE = "has_active_purchase"
        const val KEY_INTRO_COMPLETE = "intro_complete"
        const val KEY_APP_START_COUNTER = "app_start_counter"
        const val KEY_RELAUNCH_COUNTER = "relaunch_counter"
        const val KEY_RATE_DONE = "rate_done"
        const val KEY_APP_INSTANCE_ID = "app_instance_id"
    }
}
