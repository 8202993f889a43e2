// Stand-in for the helper library's SettingsFragment (the real library is not available).
package com.telriro.premiumhelper.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.fragment.app.Fragment
import com.telriro.premiumhelper.PremiumHelper
import com.telriro.premiumhelper.R
import com.telriro.premiumhelper.databinding.PhSettingsSectionBinding

/** The settings rows, each bound through SettingsApi. */
class SettingsFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val config = Settings.Config.fromBundle(arguments)
        val api = PremiumHelper.getInstance().settingsApi
        val context = requireContext()
        val rows = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }

        fun row(id: Int, title: Int, summary: String?, bind: (View) -> Unit) {
            val section = PhSettingsSectionBinding.inflate(inflater, rows, true)
            section.root.id = id
            section.title.setText(title)
            section.summary.text = summary
            section.summary.visibility = if (summary.isNullOrEmpty()) View.GONE else View.VISIBLE
            bind(section.root)
        }

        row(R.id.ph_stub_settings_remove_ads, R.string.ph_stub_settings_remove_ads, null) {
            api.bindRemoveAdsView(it)
        }
        row(R.id.ph_stub_settings_rate_us, R.string.ph_stub_settings_rate_us, null) { api.bindRateView(it) }
        row(R.id.ph_stub_settings_share_app, R.string.ph_stub_settings_share_app, null) {
            api.bindShareAppView(it)
        }
        row(R.id.ph_stub_settings_privacy_policy, R.string.ph_stub_settings_privacy_policy, null) {
            api.bindPrivacyView(it)
        }
        row(R.id.ph_stub_settings_terms, R.string.ph_stub_settings_terms, null) { api.bindTermsView(it) }
        row(R.id.ph_stub_settings_customer_support, R.string.ph_stub_settings_customer_support, config.supportEmail) {
            api.bindCustomerSupportView(it, config.supportEmail, config.supportVipEmail)
        }
        val version = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        row(R.id.ph_stub_settings_app_version, R.string.ph_stub_settings_app_version, version) {
            api.bindAppVersionView(it)
        }
        return ScrollView(context).apply { addView(rows) }
    }
}
