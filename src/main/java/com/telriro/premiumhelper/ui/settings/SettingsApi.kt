package com.telriro.premiumhelper.ui.settings

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.telriro.premiumhelper.Premium
import com.telriro.premiumhelper.PremiumHelper
import com.telriro.premiumhelper.configuration.testy.TestyUtils
import com.telriro.premiumhelper.ui.settings.secret.PhSecretSettingsActivity
import com.telriro.premiumhelper.util.ContactSupport
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SettingsApi {

    /**
     * Opens the PH settings activity
     *
     * @param config - the settings screen configuration
     */
    fun openSettingActivity(context: Context, config: Settings.Config) {
        PHSettingsActivity.start(context, config, PHSettingsActivity::class.java)
    }

    /**
     * Opens custom settings activity given as the type parameter
     *
     * @param context - the context
     * @param config - the settings screen configuration
     */
    inline fun <reified T : PHSettingsActivity> openCustomSettingActivity(
        context: Context,
        config: Settings.Config
    ) {
        // Reified T lets callers pick the activity subclass without passing a Class object; this
        // is why the function must be inline.
        PHSettingsActivity.start(context, config, T::class.java)
    }

    /**
     * Opens default secret testy settings
     *
     * @param activity - the activity instance
     */
    fun openSecretSettingActivity(activity: AppCompatActivity) {
        // The eligibility check runs on the IO dispatcher, off the main thread. It is tied to the
        // activity's lifecycle scope, so it is cancelled if the activity is destroyed first. The
        // secret screen opens only when the check passes.
        activity.lifecycleScope.launch(Dispatchers.IO) {
            if (TestyUtils.checkIfTestyCouldBeUsed(activity)) {
                PhSecretSettingsActivity.start(activity)
            }
        }
    }

    /**
     * Builds settings fragment
     * @param config the settings config
     * @return new settings fragment instance
     */
    fun buildSettingsFragment(config: Settings.Config): SettingsFragment {
        return SettingsFragment().apply {
            // The config travels as the fragment's arguments bundle, so the framework restores it
            // when the fragment is recreated.
            arguments = config.asBundle()
        }
    }

    /**
     * Binds remove ads view and opens premium screen on click
     *
     * @param view - view to bind
     */
    fun bindRemoveAdsView(view: View, source: String = "preferences") {
        hideIfPremium(view)
        view.setOnClickListener {
            // The source string is passed through unchanged and defaults to "preferences" when
            // bound without one.
            openRemoveAdsScreen(source)
        }
    }

    /**
     * Opens premium screen
     */
    fun openRemoveAdsScreen(source: String) {
        PremiumHelper.getInstance().showPremiumOffering(source)
    }

    /**
     * Binds CMP view and opens CMP dialog on click
     *
     * @param view - view to bind
     */
    fun bindCMPView(view: View) {
        // The context is captured once at bind time, unlike the other bind methods, which read it
        // from the clicked view.
        val context = view.context
        hideIfPremium(view)
        view.setOnClickListener {
            openCMPDialog(context)
        }
    }

    /**
     * Opens CMP dialog
     *
     * @param context - the context
     */
    fun openCMPDialog(context: Context) {
        (context as? AppCompatActivity)?.lifecycleScope?.launch {
            // This cast always succeeds because the launch only happens for an AppCompatActivity.
            // The dialog runs in that activity's lifecycle scope and stops if the activity is
            // destroyed. Any other context does nothing.
            PremiumHelper.getInstance().showConsentDialog(context as AppCompatActivity)
        }
    }

    /**
     * Binds Customer support view and opens support screen on click
     *
     * @param view - view to bind
     * @param email - the support email
     * @param vipEmail - the vip subscribers support email
     */
    fun bindCustomerSupportView(view: View, email: String, vipEmail: String? = null) {
        view.setOnClickListener {
            // The context is read from the clicked view when the click happens.
            openCustomerSupportScreen(it.context, email, vipEmail)
        }
    }

    /**
     * Opens customer support screen
     *
     * @param context - the context
     * @param email - the support email
     * @param vipEmail - the vip subscribers support email
     */
    fun openCustomerSupportScreen(context: Context, email: String, vipEmail: String?) {
        (context as? Activity)?.let {
            // Contexts that are not an Activity are ignored without error.
            ContactSupport.sendEmail(it, email, vipEmail)
        }
    }

    /**
     * Binds rate view and opens rate dialog on click
     *
     * @param view - view to bind
     * @param source - the source to track
     */
    fun bindRateView(view: View, source: String = "preferences") {
        view.setOnClickListener {
            openRateAppDialog(it.context, source)
        }
    }

    /**
     * Opens rate dialog
     *
     * @param context - the context
     * @param source - the source to track
     */
    fun openRateAppDialog(context: Context, source: String) {
        (context as? AppCompatActivity)?.let {
            // The rate dialog needs a fragment manager, so only an AppCompatActivity context opens
            // it; others do nothing.
            PremiumHelper.getInstance().showRateDialog(it.supportFragmentManager, source = source)
        }
    }

    /**
     * Bind share app view and opens share app dialog on click
     *
     * @param view - view to bind
     */
    fun bindShareAppView(view: View) {
        view.setOnClickListener {
            openShareAppDialog(it.context)
        }
    }

    /**
     * Opens share app dialog
     *
     * @param context - the context
     */
    fun openShareAppDialog(context: Context) {
        Premium.Utils.shareMyApp(context)
    }

    /**
     * Binds privacy view and opens privacy screen on click
     *
     * @param view - view to bind
     */
    fun bindPrivacyView(view: View) {
        view.setOnClickListener {
            openPrivacyScreen(it.context)
        }
    }

    /**
     * Opens privacy screen
     *
     * @param context - the context
     */
    fun openPrivacyScreen(context: Context) {
        (context as? Activity)?.let {
            // A non-Activity context opens nothing.
            PremiumHelper.getInstance().showPrivacyPolicy(it)
        }
    }

    /**
     * Binds terms view and opens terms screen on click
     *
     * @param view - view to bind
     */
    fun bindTermsView(view: View) {
        view.setOnClickListener {
            openTermsScreen(it.context)
        }
    }

    /**
     * Opens terms screen
     *
     * @param context - the context
     */
    fun openTermsScreen(context: Context) {
        (context as? Activity)?.let {
            // A non-Activity context opens nothing.
            PremiumHelper.getInstance().showTermsAndConditions(it)
        }
    }

    /**
     * Binds app version view and open secret settings on click
     *
     * @param view - view to bind
     */
    fun bindAppVersionView(view: View) {
        view.setOnClickListener {
            // Only an AppCompatActivity context can open the secret settings; other contexts
            // ignore the click.
            val context = it.context
            (context as? AppCompatActivity)?.let { activity ->
                PremiumHelper.getInstance().settingsApi.openSecretSettingActivity(activity)
            }
        }
    }

    // Keeps the view visible only while the user has no active purchase, re-checked on every resume
    private fun hideIfPremium(view: View) {
        val context = view.context
        (context as? LifecycleOwner)?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                view.visibility = if (!PremiumHelper.getInstance().hasActivePurchase()) View.VISIBLE else View.GONE
            }
        })
    }
}
