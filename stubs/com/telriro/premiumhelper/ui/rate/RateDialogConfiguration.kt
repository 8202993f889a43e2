// Stand-in for the helper library's RateDialogConfiguration (the real library is not available).
package com.telriro.premiumhelper.ui.rate

import androidx.annotation.ColorRes
import com.telriro.premiumhelper.configuration.Configuration

class RateDialogConfiguration private constructor(
    val dialogType: Configuration.RateDialogType,
    val dialogMode: RateHelper.RateMode,
    val dialogStyle: RateBarDialogStyle?,
    val rateSessionStart: Int,
    val supportEmail: String,
    val supportEmailVip: String?
) {

    class RateBarDialogStyle(
        @param:ColorRes val buttonColor: Int,
        @param:ColorRes val pressedButtonColor: Int? = null,
        @param:ColorRes val disabledButtonColor: Int? = null
    ) {
        class Builder {
            private var buttonColor: Int? = null
            private var pressedButtonColor: Int? = null
            private var disabledButtonColor: Int? = null

            fun buttonColor(@ColorRes color: Int) = apply { buttonColor = color }
            fun pressedButtonColor(@ColorRes color: Int) = apply { pressedButtonColor = color }
            fun disabledButtonColor(@ColorRes color: Int) = apply { disabledButtonColor = color }

            fun build() = RateBarDialogStyle(
                checkNotNull(buttonColor) { "buttonColor is required" },
                pressedButtonColor,
                disabledButtonColor
            )
        }
    }

    class Builder {
        private var dialogType = Configuration.RateDialogType.STARS
        private var dialogMode = RateHelper.RateMode.VALIDATE_INTENT
        private var dialogStyle: RateBarDialogStyle? = null
        private var rateSessionStart = 3
        private var supportEmail = ""
        private var supportEmailVip: String? = null

        fun dialogType(type: Configuration.RateDialogType) = apply { dialogType = type }
        fun dialogMode(mode: RateHelper.RateMode) = apply { dialogMode = mode }
        fun dialogStyle(style: RateBarDialogStyle) = apply { dialogStyle = style }
        fun rateSessionStart(session: Int) = apply { rateSessionStart = session }
        fun supportEmail(email: String) = apply { supportEmail = email }
        fun supportEmailVip(email: String) = apply { supportEmailVip = email }

        fun build() = RateDialogConfiguration(
            dialogType, dialogMode, dialogStyle, rateSessionStart, supportEmail, supportEmailVip
        )
    }
}
