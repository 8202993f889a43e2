// Stand-in for the helper library's PremiumHelper (the real library is not available).
package com.telriro.premiumhelper

import android.app.Activity
import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.telriro.ads.AdManager
import com.telriro.ads.PhFullScreenContentCallback
import com.telriro.ads.PhLoadAdError
import com.telriro.ads.PhOnUserEarnedRewardListener
import com.telriro.ads.nativead.PhNativeAdLoadListener
import com.telriro.ads.nativead.PhNativeAdViewBinder
import com.telriro.premiumhelper.configuration.Configuration
import com.telriro.premiumhelper.configuration.appconfig.PremiumHelperConfiguration
import com.telriro.premiumhelper.configuration.testy.TestyUtils
import com.telriro.premiumhelper.log.TimberLoggerProperty
import com.telriro.premiumhelper.ui.rate.RateHelper
import com.telriro.premiumhelper.ui.relaunch.RelaunchPremiumActivity
import com.telriro.premiumhelper.ui.settings.SettingsApi
import com.telriro.premiumhelper.ui.splash.PHSplashActivity
import com.telriro.premiumhelper.ui.startlikepro.StartLikeProActivity
import com.telriro.premiumhelper.util.ActivityHelpers
import com.telriro.premiumhelper.util.Billing
import com.telriro.premiumhelper.util.PHResult
import com.telriro.premiumhelper.util.PurchaseResult
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The helper's core: keeps the configuration, the billing and ad stand-ins, and decides what an
 * app start opens (intro, relaunch offer or main activity).
 */
class PremiumHelper private constructor(
    val application: Application,
    appConfig: PremiumHelperConfiguration
) {
    val log by TimberLoggerProperty("PremiumHelper")

    val configuration = Configuration(appConfig)
    val preferences = Preferences(application)
    val billing = Billing(application, configuration, preferences)
    val adManager = AdManager(application, configuration)
    val rateHelper = RateHelper(appConfig.rateDialogConfiguration, preferences)
    val settingsApi = SettingsApi()
    val happyMoment = HappyMoment(this)
    val autoInterstitialsCoordinator = AutoInterstitialsCoordinator()
    val cappingCoordinator = CappingCoordinator()
    val interstitialState = InterstitialState()
    val totoConfigCapping = TotoConfigCapping()
    val totoFeature = TotoFeature()

    private var ignoreNextAppStart = false
    private var lifecycleCallbacksRegistered = false
    private var startedActivities = 0
    private var configurationChanging = false
    private var happyMomentSource: WeakReference<Activity>? = null
    private var happyMomentDelay = 0

    fun hasActivePurchase(): Boolean = billing.hasActivePurchase()

    fun setIntroComplete(complete: Boolean) = preferences.setIntroComplete(complete)

    fun ignoreNextAppStart() {
        ignoreNextAppStart = true
    }

    private fun consumeIgnoreNextAppStart(): Boolean = ignoreNextAppStart.also { ignoreNextAppStart = false }

    /**
     * A start from the launcher (the splash): counts a session and answers what to open: the
     * intro until it is complete, then the relaunch offer (no purchase) or the main activity.
     */
    fun onAppStartFromSplash(splash: Activity): Intent {
        preferences.incrementAppStartCounter()
        val ignored = consumeIgnoreNextAppStart()
        val appConfig = configuration.appConfig
        return when {
            !preferences.isIntroComplete() ->
                Intent(splash, appConfig.introActivityClass ?: appConfig.mainActivityClass)
            !ignored && shouldShowRelaunch(splash) -> relaunchIntent(splash)
            else -> Intent(splash, appConfig.mainActivityClass)
        }
    }

    /**
     * The app came back to the foreground on [activity]: a return to the main activity counts a
     * session and shows the relaunch offer over it, unless ignoreNextAppStart was called.
     */
    private fun onAppReturnToForeground(activity: Activity) {
        if (consumeIgnoreNextAppStart()) return
        if (activity.javaClass != configuration.appConfig.mainActivityClass) return
        preferences.incrementAppStartCounter()
        if (shouldShowRelaunch(activity)) activity.startActivity(relaunchIntent(activity))
    }

    private fun shouldShowRelaunch(activity: Activity): Boolean =
        preferences.isIntroComplete() &&
            !hasActivePurchase() &&
            configuration.appConfig.relaunchPremiumActivityLayout != 0 &&
            with(ActivityHelpers()) { activity.isAllowedForRelaunch() }

    /** The one-time offer is shown once, on the second relaunch, when it is configured. */
    private fun relaunchIntent(context: Context): Intent {
        val count = preferences.incrementRelaunchCounter()
        val oneTime = count == 2 && billing.oneTimeOffer != null &&
            configuration.appConfig.relaunchOneTimeActivityLayout != 0
        return Intent(context, RelaunchPremiumActivity::class.java)
            .putExtra(RelaunchPremiumActivity.EXTRA_ONE_TIME, oneTime)
    }

    fun registerProcessLifecycleCallbacks() {
        if (lifecycleCallbacksRegistered) return
        lifecycleCallbacksRegistered = true
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityStarted(activity: Activity) {
                val appStart = startedActivities++ == 0 && !configurationChanging
                configurationChanging = false
                if (appStart && activity !is PHSplashActivity) onAppReturnToForeground(activity)
            }

            override fun onActivityStopped(activity: Activity) {
                if (startedActivities > 0) startedActivities--
                configurationChanging = activity.isChangingConfigurations
            }

            override fun onActivityResumed(activity: Activity) {
                val source = happyMomentSource ?: return
                if (source.get() === activity || activity !is AppCompatActivity) return
                happyMomentSource = null
                onHappyMoment(activity, -1, happyMomentDelay)
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    suspend fun initAnalytics(): Boolean = true

    suspend fun initPurchases(): Boolean {
        billing._purchaseStatus.value = preferences.hasActivePurchase()
        return true
    }

    suspend fun initRemoteConfig(): Boolean = true

    suspend fun initTesty(): Boolean = TestyUtils.checkIfTestyCouldBeUsed(application)

    /** The Toto config service is not available. */
    suspend fun initTotoConfig(): Boolean = false

    fun showPremiumOffering(source: String) = showPremiumOffering(application, source)

    fun showPremiumOffering(context: Context, source: String) {
        val intent = Intent(context, StartLikeProActivity::class.java)
            .putExtra(StartLikeProActivity.EXTRA_SOURCE, source)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /** Buys the offer through the billing stand-in; without a purchase the screen says so. */
    fun purchase(activity: AppCompatActivity, offer: Offer, progress: View?, onPurchased: () -> Unit) {
        progress?.visibility = View.VISIBLE
        activity.lifecycleScope.launch {
            val result = billing.launchBillingFlow(activity, offer)
            progress?.visibility = View.GONE
            if (result.isPurchased) {
                onPurchased()
            } else {
                Toast.makeText(activity, R.string.ph_stub_purchase_not_completed, Toast.LENGTH_SHORT).show()
            }
        }
    }

    suspend fun showConsentDialog(activity: AppCompatActivity) {
        // The stand-in has no consent form to show.
    }

    fun showRateDialog(
        fm: FragmentManager,
        theme: Int = -1,
        source: String? = null,
        onComplete: RateHelper.OnRateFlowCompleteListener? = null
    ) {
        rateHelper.showRateDialog(fm, onComplete)
    }

    /** Back from the main activity: the rate dialog once it is due, else the ad manager decides. */
    fun onMainActivityBackPressed(activity: Activity): Boolean {
        if (activity is AppCompatActivity && rateHelper.shouldShowRateOnBack()) {
            showRateDialog(activity.supportFragmentManager, onComplete = MainActivityBackRateListener(activity, this))
            return false
        }
        return adManager.onMainActivityBackPressed(activity)
    }

    fun showPrivacyPolicy(activity: Activity) = openUrl(activity, configuration.appConfig.privacyPolicyUrl)

    fun showTermsAndConditions(activity: Activity) = openUrl(activity, configuration.appConfig.termsAndConditionsUrl)

    private fun openUrl(activity: Activity, url: String) {
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            Timber.e(e)
        }
    }

    fun onHappyMoment(activity: AppCompatActivity, theme: Int = -1, delayMillis: Int = 0, callback: (() -> Unit)? = null) {
        autoInterstitialsCoordinator.setHappyMomentShowing(true)
        activity.lifecycleScope.launch {
            HappyMomentTask(delayMillis, this@PremiumHelper, activity, theme) { callback?.invoke() }()
        }
    }

    /** The happy moment runs on the next activity that resumes after [activity]. */
    fun showHappyMomentOnNextActivity(activity: AppCompatActivity, delayMillis: Int = 0) {
        happyMomentSource = WeakReference(activity)
        happyMomentDelay = delayMillis
    }

    fun showInterstitialAd(activity: Activity, callback: PhFullScreenContentCallback?) {
        adManager.showInterstitialAd(activity, object : PhFullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() {
                callback?.onAdShowedFullScreenContent()
            }

            override fun onAdDismissedFullScreenContent() {
                InterstitialShownAction(this@PremiumHelper, callback)(activity)
            }

            override fun onAdFailedToShowFullScreenContent(error: PhLoadAdError) {
                callback?.onAdFailedToShowFullScreenContent(error)
            }
        })
    }

    fun showInterstitialAdOnNextActivity(activity: Activity) = adManager.showInterstitialAdOnNextActivity(activity)

    fun showRewardedAd(
        activity: Activity,
        listener: PhOnUserEarnedRewardListener,
        callback: PhFullScreenContentCallback?
    ) = adManager.showRewardedAd(activity, listener, callback)

    suspend fun loadNativeAdsCommon(
        binder: PhNativeAdViewBinder,
        listener: PhNativeAdLoadListener? = null
    ): PHResult<View> = adManager.loadNativeAd(binder, listener)

    fun observePurchaseResultRx() = PurchaseResultObservable(billing.purchaseResult)

    /** Runs the subscribed block on the main thread for each purchase result, until disposed. */
    class PurchaseResultObservable(private val results: SharedFlow<PurchaseResult>) {
        fun subscribe(onNext: (PurchaseResult) -> Unit): Disposable {
            val collecting = CoroutineScope(Dispatchers.Main).launch { results.collect { onNext(it) } }
            return Disposables.fromAction { collecting.cancel() }
        }
    }

    companion object {
        private var current: PremiumHelper? = null

        @get:JvmName("instance")
        val instance: PremiumHelper
            get() = getInstance()

        @JvmStatic
        fun getInstance(): PremiumHelper =
            checkNotNull(current) { "PremiumHelper.initialize() has not been called" }

        @JvmStatic
        fun initialize(application: Application, config: PremiumHelperConfiguration) {
            current = PremiumHelper(application, config).also { it.registerProcessLifecycleCallbacks() }
        }
    }
}
