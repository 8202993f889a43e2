/*
 * Shows a RecyclerView list of languages, each row with a flag image, a name and a radio button
 * that mirrors the item's isSelect flag. Tapping a row saves its position in Prefs under
 * LanguageUtils.LANGUAGE_VALUE and calls changeLanguageOption. That method sets isSelect on that
 * item alone and redraws the whole list, so only one radio button stays checked.
 */
package com.daltelix.lockscreen.ios.notification

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pixplicity.easyprefs.library.Prefs
import com.daltelix.lockscreen.ios.notification.databinding.LanguageAdpapterLyBinding
import com.daltelix.lockscreen.ios.notification.utilsclass.Language
import com.daltelix.lockscreen.ios.notification.utilsclass.LanguageUtils

class BBLanguageAdapter(var bbLanguageList: ArrayList<Language>) :
    RecyclerView.Adapter<BBLanguageAdapter.LanguageViewHolder>() {
    /**
     * Set from the parent view when a holder is created; reading it before the first
     * onCreateViewHolder throws UninitializedPropertyAccessException.
     */
    lateinit var bbContext: Context

    inner class LanguageViewHolder(val binding: LanguageAdpapterLyBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        val binding = LanguageAdpapterLyBinding.inflate(LayoutInflater.from(parent.context))
        binding.root.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        bbContext = parent.context
        return LanguageViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return bbLanguageList.size
    }

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        val currentLanguage = bbLanguageList[position]
        holder.binding.languageImg.setImageResource(currentLanguage.countryImg)
        holder.binding.languageTxt.setText(currentLanguage.countryName)
        holder.binding.radioBtn.isChecked = currentLanguage.isSelect
        holder.binding.root.setOnClickListener {
            currentLanguage.isSelect = true
            // The saved value is the row index, not a language code, so LanguageSelectionActivity
            // maps it back to a language by indexing its own list.
            Prefs.putInt(LanguageUtils.LANGUAGE_VALUE, position)
            changeLanguageOption(position)
        }
    }

    fun changeLanguageOption(position: Int) {
        val list = bbLanguageList
        // Clears every other item: with position 2 in a list of four, indices 0, 1 and 3 become
        // false and index 2 becomes true.
        for ((index, language) in list.withIndex()) {
            list[index].isSelect = index == position
            Log.d("select_language","changeList: "+list[position].isSelect+"position is : "+position+" and index is : "+index+" ")
        }
        bbLanguageList = ArrayList()
        bbLanguageList.addAll(list)
        notifyDataSetChanged()
    }

}
