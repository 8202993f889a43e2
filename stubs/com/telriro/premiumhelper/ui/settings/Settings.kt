// Stand-in for the helper library's Settings (the real library is not available).
package com.telriro.premiumhelper.ui.settings

import android.os.Bundle

object Settings {

    /** What the settings screen shows: the support addresses for the customer support row. */
    class Config(val supportEmail: String, val supportVipEmail: String?) {

        fun asBundle() = Bundle().apply {
            putString(KEY_SUPPORT_EMAIL, supportEmail)
            putString(KEY_SUPPORT_VIP_EMAIL, supportVipEmail)
        }

        class Builder(private val supportEmail: String, private val supportVipEmail: String? = null) {
            fun build() = Config(supportEmail, supportVipEmail)
        }

        companion object {
            private const val KEY_SUPPORT_EMAIL = "support_email"
            private const val KEY_SUPPORT_VIP_EMAIL = "support_vip_email"

            fun fromBundle(bundle: Bundle?) = Config(
                bundle?.getString(KEY_SUPPORT_EMAIL).orEmpty(),
                bundle?.getString(KEY_SUPPORT_VIP_EMAIL)
            )
        }
    }
}
