// Stand-in for the helper library's RelaunchPremiumActivity (the real library is not available).
package com.telriro.premiumhelper.ui.relaunch

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.telriro.premiumhelper.PremiumHelper
import com.telriro.premiumhelper.R

/**
 * The offer shown on a later app start (ph_layout_buy, or the one-time layout); closing it
 * returns to the main activity.
 */
class RelaunchPremiumActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val helper = PremiumHelper.getInstance()
        val appConfig = helper.configuration.appConfig
        val billing = helper.billing
        val oneTime = intent.getBooleanExtra(EXTRA_ONE_TIME, false) && billing.oneTimeOffer != null
        setContentView(if (oneTime) appConfig.relaunchOneTimeActivityLayout else appConfig.relaunchPremiumActivityLayout)

        val offer = if (oneTime) billing.oneTimeOffer!! else billing.mainOffer
        val progress = findViewById<View>(R.id.relaunch_premium_progress)
        progress?.visibility = View.GONE
        findViewById<TextView>(R.id.relaunch_premium_text_price)?.let {
            if (offer.price.isNotEmpty()) it.text = offer.price
        }
        if (oneTime) {
            findViewById<TextView>(R.id.relaunch_premium_text_price_strike)?.let {
                it.text = billing.oneTimeStrikeOffer?.price.orEmpty()
                it.paintFlags = it.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }
        }
        findViewById<View>(R.id.relaunch_premium_close_button)?.setOnClickListener { close() }
        findViewById<View>(R.id.relaunch_premium_purchase_button)?.setOnClickListener {
            helper.purchase(this, offer, progress) { close() }
        }
    }

    @Deprecated("Back closes the offer like the close button.")
    override fun onBackPressed() {
        close()
    }

    /** Opens the main activity (or returns to it) and finishes. */
    private fun close() {
        val main = PremiumHelper.getInstance().configuration.appConfig.mainActivityClass
        startActivity(Intent(this, main).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP))
        finish()
    }

    companion object {
        const val EXTRA_ONE_TIME = "one_time_offer"
    }
}
