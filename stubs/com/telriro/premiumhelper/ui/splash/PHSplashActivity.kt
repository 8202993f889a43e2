// Stand-in for the helper library's splash activity (the real library is not available).
package com.telriro.premiumhelper.ui.splash

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.telriro.premiumhelper.PremiumHelper
import com.telriro.premiumhelper.databinding.PhActivitySplashBinding

/** The launcher: opens what PremiumHelper decides for this app start, then finishes. */
class PHSplashActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(PhActivitySplashBinding.inflate(layoutInflater).root)
        startActivity(PremiumHelper.getInstance().onAppStartFromSplash(this))
        finish()
    }
}
