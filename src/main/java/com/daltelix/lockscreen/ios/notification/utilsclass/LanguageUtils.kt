/*
 * Builds a fixed list of app languages and applies one to a context's resources by its locale
 * code. setLanguage reads a saved list position from Prefs under LANGUAGE_VALUE, finds that entry
 * in a newly built list, and passes its code to changeAppLanguage. The list order therefore
 * decides what each stored position means.
 */
package com.daltelix.lockscreen.ios.notification.utilsclass

import android.content.Context
import android.util.Log
import com.pixplicity.easyprefs.library.Prefs
import com.daltelix.lockscreen.ios.notification.R
import java.util.Locale

object LanguageUtils {
    const val LANGUAGE_VALUE = "LANGUAGE_VALUE"
    const val LANGUAGE_SELECTED = "LANGUAGE_SELECTED"
    /**
     * Builds a new list on each call, with English first and preselected.
     */
    fun getLanguagesList(): ArrayList<Language> {
        val languages = ArrayList<Language>()
        languages.add(Language("English", "en", R.drawable.us_fl, true))
        languages.add(Language("Hindi", "hi", R.drawable.hi_fl, false))
        languages.add(Language("Filipino", "fil", R.drawable.phil_fl, false))
        languages.add(Language("Turkish", "tr", R.drawable.tur_f, false))
        languages.add(Language("Russian ", "ru", R.drawable.rus_fl, false))
        languages.add(Language("Portuguese ", "pt", R.drawable.brazfl, false))
        return languages
    }

    fun changeAppLanguage(language: String, context: Context) {
        Log.d("changeAppLanguage", "changeAppLanguage: $language")
        val res = context.resources
        val dm = res.displayMetrics
        val config = res.configuration
        // Changes the locale in the resources' current configuration, then applies it together
        // with the context's display metrics.
        config.setLocale(Locale(language))
        res.updateConfiguration(config, dm)
    }

    fun setLanguage(context: Context) {
        // Uses position 0 (English) when nothing is saved, and the value must be an index below
        // six.
        val position: Int = Prefs.getInt(LANGUAGE_VALUE, 0)
        val languageList: ArrayList<Language> = getLanguagesList()
        changeAppLanguage(languageList[position].countryCode, context)

    }
}
