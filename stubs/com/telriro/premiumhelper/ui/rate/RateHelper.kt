// Stand-in for the helper library's RateHelper (the real library is not available).
package com.telriro.premiumhelper.ui.rate

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.telriro.premiumhelper.Preferences

/** Shows the configured STARS rate dialog and tells when it is up. */
class RateHelper(
    private val configuration: RateDialogConfiguration,
    private val preferences: Preferences
) {

    enum class RateMode { VALIDATE_INTENT }

    enum class RateUi { NONE, DIALOG, IN_APP_REVIEW }

    fun interface OnRateFlowCompleteListener {
        fun onRateFlowComplete(reviewUiShown: RateUi, negativeIntent: Boolean)
    }

    fun isShowing(activity: AppCompatActivity): Boolean =
        activity.supportFragmentManager.findFragmentByTag(RateBarDialog.TAG) != null

    /** The dialog is due from the configured session on, until the user has rated. */
    fun shouldShowRateOnBack(): Boolean =
        !preferences.isRateDone() &&
            preferences.getAppStartCounter() >= configuration.rateSessionStart

    fun showRateDialog(fm: FragmentManager, listener: OnRateFlowCompleteListener?) {
        if (fm.findFragmentByTag(RateBarDialog.TAG) != null || fm.isStateSaved) return
        RateBarDialog().also { it.listener = listener }.show(fm, RateBarDialog.TAG)
    }
}
