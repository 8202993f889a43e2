// Stand-in for the helper library's ContactSupport (the real library is not available).
package com.telriro.premiumhelper.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.telriro.premiumhelper.PremiumHelper
import timber.log.Timber

object ContactSupport {

    /** Opens a mail app to the support address; the VIP one for a user with a purchase. */
    fun sendEmail(activity: Activity, email: String, vipEmail: String? = null) {
        val address = if (PremiumHelper.getInstance().hasActivePurchase() && !vipEmail.isNullOrEmpty()) {
            vipEmail
        } else {
            email
        }
        val appName = activity.applicationInfo.loadLabel(activity.packageManager).toString()
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$address"))
            .putExtra(Intent.EXTRA_EMAIL, arrayOf(address))
            .putExtra(Intent.EXTRA_SUBJECT, appName)
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Timber.e(e)
        }
    }
}
