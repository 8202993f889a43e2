// Stand-in for the helper library's premium offering activity (the real library is not available).
package com.telriro.premiumhelper.ui.startlikepro

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.telriro.premiumhelper.PremiumHelper
import com.telriro.premiumhelper.R

/** The premium offering in the configured startLikeProActivityLayout. */
class StartLikeProActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val helper = PremiumHelper.getInstance()
        setContentView(helper.configuration.appConfig.startLikeProActivityLayout)

        val offer = helper.billing.mainOffer
        val progress = findViewById<View>(R.id.start_like_pro_progress)
        progress?.visibility = View.GONE
        findViewById<TextView>(R.id.start_like_pro_price_text)?.let {
            if (offer.price.isNotEmpty()) it.text = offer.price
        }
        findViewById<View>(R.id.start_like_pro_close_button)?.setOnClickListener { finish() }
        findViewById<View>(R.id.start_like_pro_try_limited_button)?.setOnClickListener { finish() }
        findViewById<View>(R.id.start_like_pro_terms_text)?.setOnClickListener {
            helper.showTermsAndConditions(this)
        }
        findViewById<View>(R.id.start_like_pro_premium_purchase_button)?.setOnClickListener {
            helper.purchase(this, offer, progress) { finish() }
        }
    }

    companion object {
        const val EXTRA_SOURCE = "source"
    }
}
