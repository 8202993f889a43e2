// Stand-in for the helper library's PHSettingsActivity (the real library is not available).
package com.telriro.premiumhelper.ui.settings

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.telriro.premiumhelper.PremiumHelper
import com.telriro.premiumhelper.R
import com.telriro.premiumhelper.databinding.ActivitySettingsBinding

/** Holds the SettingsFragment built from the Settings.Config in the intent. */
open class PHSettingsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (savedInstanceState == null) {
            val config = Settings.Config.fromBundle(intent.extras)
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, PremiumHelper.getInstance().settingsApi.buildSettingsFragment(config))
                .commit()
        }
    }

    companion object {
        fun start(context: Context, config: Settings.Config, activityClass: Class<out PHSettingsActivity>) {
            val intent = Intent(context, activityClass).putExtras(config.asBundle())
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
