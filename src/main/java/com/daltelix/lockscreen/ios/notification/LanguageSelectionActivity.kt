/*
 * Lets the user pick the app language and then opens the lock settings screen. The list is loaded
 * on an IO coroutine and handed to BBLanguageAdapter on the main thread, with the saved index
 * preselected. The button reads that same saved index to choose the language to apply.
 */
package com.daltelix.lockscreen.ios.notification

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.pixplicity.easyprefs.library.Prefs
import com.daltelix.lockscreen.ios.notification.databinding.ActivityLanguageSelectionBinding
import com.daltelix.lockscreen.ios.notification.utilsclass.LanguageUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LanguageSelectionActivity : AppCompatActivity() {
    lateinit var binding: ActivityLanguageSelectionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLanguageSelectionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setUpClickListener()
        setUpAdapter()
    }

    private fun setUpAdapter() {
        CoroutineScope(Dispatchers.IO).launch {
            val languagesList = LanguageUtils.getLanguagesList()
            // Switching to Main is needed because the adapter and RecyclerView may only be touched
            // on the main thread.
            withContext(Dispatchers.Main) {
                val bbLanguageAdapter = BBLanguageAdapter(languagesList)
                // With nothing saved yet, index 0 is marked selected.
                bbLanguageAdapter.changeLanguageOption(Prefs.getInt(LanguageUtils.LANGUAGE_VALUE, 0))
                binding.recyclerView.adapter = bbLanguageAdapter
            }
        }
    }

    private fun setUpClickListener() {
        binding.selectLanguage.setOnClickListener {
            Prefs.putBoolean(LanguageUtils.LANGUAGE_SELECTED,true)
            // Indexes a fresh getLanguagesList call with the saved position, so both lists must
            // come out in the same order.
            LanguageUtils.changeAppLanguage(LanguageUtils.getLanguagesList()[Prefs.getInt(LanguageUtils.LANGUAGE_VALUE, 0)].countryCode, this@LanguageSelectionActivity)
            startActivity(Intent(this, LockSettingPreference::class.java))
            PhUtils.setIntroComplete()
        }
    }
}
