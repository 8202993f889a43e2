// Stand-in for the helper library's PhSecretSettingsActivity (the real library is not available).
package com.telriro.premiumhelper.ui.settings.secret

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.telriro.premiumhelper.R
import com.telriro.premiumhelper.databinding.ActivitySecretSettingsBinding

/** The Testy settings screen; it only shows the helper version. */
class PhSecretSettingsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivitySecretSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.tvPhVersion.setText(R.string.ph_stub_version)
    }

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, PhSecretSettingsActivity::class.java)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
