/*
 * Walks the screens reached from the main screen, LockSettingPreference, which Robolectric builds
 * fresh for each check. It follows the intents that buttons start, either through AppStart.follow
 * or by building the activity from next(). Ad requests leave no trace other than the messages
 * logged under the AdManager tag through Timber. A tree planted before each test therefore
 * collects them into adLog, and the tests count the "no fill" lines. Purchase state is changed
 * through PremiumHelper's billing. A purchase hides the remove ads row, switches support to the
 * VIP address and silences the ad calls the last test makes.
 */
package com.daltelix.lockscreen.ios.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.daltelix.lockscreen.ios.notification.theme.ThemeCollection;
import com.telriro.ads.PhFullScreenContentCallback;
import com.telriro.ads.PhLoadAdError;
import com.telriro.premiumhelper.PremiumHelper;
import com.telriro.premiumhelper.ui.startlikepro.StartLikeProActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import timber.log.Timber;

/** The library screens and calls reached from the main screen, tried as a new user would. */
@RunWith(RobolectricTestRunner.class)
public class LibraryScreensTest {

    /**
     * Logged once for each interstitial request that shows nothing, so counting this line counts
     * the requests.
     */
    private static final String INTERSTITIAL = "showInterstitialAd(): no fill";

    private final Application app = RuntimeEnvironment.getApplication();
    /** What the ad stand-in logs (it has no other trace for calls without a callback). */
    private final List<String> adLog = new ArrayList<>();

    @Before
    public void watchAdManager() {
        // Keeps only AdManager messages; other tags are dropped.
        Timber.plant(new Timber.Tree() {
            @Override
            protected void log(int priority, String tag, String message, Throwable t) {
                if ("AdManager".equals(tag)) adLog.add(message);
            }
        });
    }

    @After
    public void reset() {
        // Each test plants a new tree, so uprooting them here stops messages from being collected
        // more than once. The default night mode is static and would otherwise carry into later
        // tests.
        Timber.uprootAll();
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    private Intent next() {
        // Pops the next activity intent the app started, or null when there is none.
        return shadowOf(app).getNextStartedActivity();
    }

    private LockSettingPreference mainScreen() {
        return Robolectric.buildActivity(LockSettingPreference.class).setup().get();
    }

    /**
     * Clicks the view, then starts whatever it opened and follows any further starts, returning
     * the activity reached.
     */
    private Activity clickThrough(Activity from, int id) throws ClassNotFoundException {
        from.findViewById(id).performClick();
        return AppStart.follow(next());
    }

    /**
     * Checks a link opening: a view action on exactly this URI.
     */
    private void assertView(String url, Intent intent) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse(url), intent.getData());
    }

    @Test
    public void removeAdsOpensOfferingScreen() throws Exception {
        Activity offering = clickThrough(mainScreen(), R.id.remove_ads);
        assertEquals(StartLikeProActivity.class, offering.getClass());
        int[] rows = {R.id.feature_1_text, R.id.feature_2_text, R.id.feature_3_text, R.id.feature_4_text, R.id.feature_5_text};
        int[] names = {R.string.ph_feature_1, R.string.ph_feature_2, R.string.ph_feature_3, R.string.ph_feature_4, R.string.ph_feature_5};
        // Each of the five feature rows shows its string and a start-side icon.
        for (int i = 0; i < rows.length; i++) {
            TextView row = offering.findViewById(rows[i]);
            assertEquals(app.getString(names[i]), row.getText().toString());
            assertNotNull(row.getCompoundDrawablesRelative()[0]);
        }
        assertEquals("$1.1", ((TextView) offering.findViewById(R.id.start_like_pro_price_text)).getText().toString());

        // The purchase does not complete here: a toast says so, no purchase is recorded and the
        // screen stays open.
        offering.findViewById(R.id.start_like_pro_premium_purchase_button).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(app.getString(R.string.ph_stub_purchase_not_completed), ShadowToast.getTextOfLatestToast());
        assertFalse(PhUtils.hasActivePurchase());
        assertFalse(offering.isFinishing());

        offering.findViewById(R.id.start_like_pro_terms_text).performClick();
        // Terms opens the terms link, and close finishes the offering screen.
        assertView(app.getString(R.string.ph_terms_link), next());
        offering.findViewById(R.id.start_like_pro_close_button).performClick();
        assertTrue(offering.isFinishing());
    }

    @Test
    public void settingsRowsOpenWhatTheyName() throws Exception {
        // Settings opens this app's SettingsActivity subclass.
        AppCompatActivity settings = (AppCompatActivity) clickThrough(mainScreen(), R.id.settings);
        assertEquals(SettingsActivity.class, settings.getClass());

        // A user without a purchase sees the remove ads row, and it opens the offering screen.
        View removeAds = settings.findViewById(R.id.ph_stub_settings_remove_ads);
        assertEquals(View.VISIBLE, removeAds.getVisibility());
        removeAds.performClick();
        assertEquals(StartLikeProActivity.class.getName(), next().getComponent().getClassName());

        settings.findViewById(R.id.ph_stub_settings_rate_us).performClick();
        ShadowLooper.idleMainLooper();
        // Rate us shows its dialog under the RATE_DIALOG tag once pending work has run.
        assertNotNull(settings.getSupportFragmentManager().findFragmentByTag("RATE_DIALOG"));

        settings.findViewById(R.id.ph_stub_settings_share_app).performClick();
        // Share goes through a chooser that wraps an ACTION_SEND whose text holds the package
        // name.
        Intent chooser = next();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(app.getPackageName()));

        settings.findViewById(R.id.ph_stub_settings_privacy_policy).performClick();
        assertView(app.getString(R.string.ph_privacy_policy_link), next());
        settings.findViewById(R.id.ph_stub_settings_terms).performClick();
        assertView(app.getString(R.string.ph_terms_link), next());

        settings.findViewById(R.id.ph_stub_settings_customer_support).performClick();
        // Customer support writes to the normal support address for a user without a purchase.
        Intent mail = next();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals(Uri.parse("mailto:" + app.getString(R.string.ph_support_email)), mail.getData());

        // TestyUtils refuses, so the version row opens no secret settings (its check runs off the main thread).
        settings.findViewById(R.id.ph_stub_settings_app_version).performClick();
        // The wait lets the background check finish before its result is handled on the main
        // thread.
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        assertNull(next());
    }

    /** A purchase made while the settings are open hides remove ads on return; support goes to the VIP address. */
    @Test
    public void settingsForPurchaserHideRemoveAdsAndUseVipSupport() {
        mainScreen().findViewById(R.id.settings).performClick();
        // Building the activity from the started intent keeps its controller, so the test can
        // drive its pause and resume.
        ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class, next()).setup();
        ShadowLooper.idleMainLooper();
        SettingsActivity settings = controller.get();
        assertEquals(View.VISIBLE, settings.findViewById(R.id.ph_stub_settings_remove_ads).getVisibility());

        PremiumHelper.getInstance().getBilling().setPurchasedForTests(true);
        // The purchase only shows after this pause and resume: remove ads is gone afterwards, and
        // support uses the VIP address.
        controller.pause().resume();
        assertEquals(View.GONE, settings.findViewById(R.id.ph_stub_settings_remove_ads).getVisibility());
        settings.findViewById(R.id.ph_stub_settings_customer_support).performClick();
        assertEquals(Uri.parse("mailto:" + app.getString(R.string.ph_support_email_vip)), next().getData());
    }

    private DialogFragment showRateDialog(AppCompatActivity activity) {
        PhUtils.INSTANCE.showRateDialog(activity.getSupportFragmentManager());
        // Lets the fragment transaction commit, so the tag lookup finds the dialog.
        ShadowLooper.idleMainLooper();
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("RATE_DIALOG");
    }

    /** Opens the rate dialog, chooses the rating and presses the button; returns what it opened. */
    private Intent rate(AppCompatActivity activity, int stars) {
        // The stars are children of one row, so rating n clicks child n - 1; five stars clicks
        // child 4. The dialog must be gone after the button is pressed.
        View root = showRateDialog(activity).requireView();
        ((LinearLayout) root.findViewById(R.id.ph_rate_dialog_stars)).getChildAt(stars - 1).performClick();
        root.findViewById(R.id.ph_rate_dialog_button).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("RATE_DIALOG"));
        return next();
    }

    @Test
    public void rateDialogSendsHighRatingsToStoreAndLowToSupport() {
        LockSettingPreference main = mainScreen();
        View root = showRateDialog(main).requireView();
        LinearLayout stars = root.findViewById(R.id.ph_rate_dialog_stars);
        View button = root.findViewById(R.id.ph_rate_dialog_button);
        assertEquals(5, stars.getChildCount());
        // The dialog has five stars, and its button stays disabled until one is chosen.
        assertFalse(button.isEnabled());
        stars.getChildAt(1).performClick();
        assertTrue(button.isEnabled());
        // Chosen items take the configured button colour through RateButtonStyleHelper; the others stay clear.
        assertEquals(ContextCompat.getColor(app, R.color.ph_main_color),
                ((ShapeDrawable) stars.getChildAt(1).getBackground().getCurrent()).getPaint().getColor());
        assertEquals(Color.TRANSPARENT, ((ShapeDrawable) stars.getChildAt(2).getBackground().getCurrent()).getPaint().getColor());
        // Dismissing without rating closes the dialog, so each rate call below opens a fresh one.
        root.findViewById(R.id.rate_dialog_dismiss_button).performClick();
        ShadowLooper.idleMainLooper();

        // One star sends the user to the support address.
        assertEquals(Uri.parse("mailto:" + app.getString(R.string.ph_support_email)), rate(main, 1).getData());
        assertNull(rate(main, 5)); // no app can open the store page

        // Once a store app answers the market link for this package, five stars open that link.
        Uri store = Uri.parse("market://details?id=" + app.getPackageName());
        ResolveInfo storeApp = new ResolveInfo();
        storeApp.activityInfo = new ActivityInfo();
        storeApp.activityInfo.packageName = "com.android.vending";
        storeApp.activityInfo.name = "Store";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, store), storeApp);
        assertView(store.toString(), rate(main, 5));
    }

    @Test
    public void backFinishesAtOnceUntilThirdSessionThenAfterRateDialog() {
        // In sessions 1 and 2, back finishes the screen at once with no rate dialog. Each main
        // screen built and set up here counts as one session.
        for (int session = 1; session < 3; session++) {
            ActivityController<LockSettingPreference> controller = Robolectric.buildActivity(LockSettingPreference.class).setup();
            controller.get().onBackPressed();
            ShadowLooper.idleMainLooper();
            assertTrue(controller.get().isFinishing());
            assertNull(controller.get().getSupportFragmentManager().findFragmentByTag("RATE_DIALOG"));
            controller.pause().stop().destroy();
        }
        // The third main screen shows the rate dialog on back instead of finishing, and it
        // finishes once the dialog is dismissed.
        LockSettingPreference main = mainScreen();
        main.onBackPressed();
        ShadowLooper.idleMainLooper();
        DialogFragment dialog = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("RATE_DIALOG");
        assertNotNull(dialog);
        assertFalse(main.isFinishing());
        dialog.requireView().findViewById(R.id.rate_dialog_dismiss_button).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(main.isFinishing());
    }

    @Test
    public void nightAndDayModeSetAppCompatDefault() {
        // setNightMode maps true and false to the AppCompat night and day defaults.
        PhUtils.setNightMode(true);
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        PhUtils.setNightMode(false);
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
    }

    /** Turning the slider lock on, and choosing a wallpaper, are happy moments that ask for an interstitial. */
    @Test
    public void happyMomentsAskForInterstitial() {
        // Overlay permission and an enabled notification listener entry for this package let the
        // slider row turn the lock on.
        ShadowSettings.setCanDrawOverlays(true);
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners", app.getPackageName() + "/.Listener");
        ActivityController<LockSettingPreference> main = Robolectric.buildActivity(LockSettingPreference.class).setup();
        main.get().findViewById(R.id.lockSliderBar).performClick();
        ShadowLooper.idleMainLooper();
        // The interstitial is not requested at the click itself; it is logged only after 500 ms of
        // idling.
        assertEquals(0, Collections.frequency(adLog, INTERSTITIAL));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(1, Collections.frequency(adLog, INTERSTITIAL));

        // The wallpaper row opens ThemeCollection. Main is paused before that screen starts and
        // stopped after it, as in a real switch of activities.
        main.get().findViewById(R.id.skullBGBar).performClick();
        main.pause();
        ActivityController<ThemeCollection> themes = Robolectric.buildActivity(ThemeCollection.class, next()).setup();
        main.stop();
        ShadowLooper.idleMainLooper();
        RecyclerView list = themes.get().findViewById(R.id.recyclerView);
        // Choosing the first theme adds no request while main is not resumed, even after two
        // seconds.
        list.getChildAt(0).performClick();
        themes.pause();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(1, Collections.frequency(adLog, INTERSTITIAL));
        // Back on main, a second interstitial request is logged within 500 ms.
        main.restart().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(2, Collections.frequency(adLog, INTERSTITIAL));
    }

    /** Interstitials and rewarded ads reach the ad stand-in and fail through their callbacks; a purchaser gets none. */
    @Test
    public void interstitialsAndRewardedAdsReachAdStandIn() {
        LockSettingPreference main = mainScreen();
        // The PIN row asks for an interstitial on the next activity, which logs its own no fill
        // message.
        main.findViewById(R.id.setPinBar).performClick();
        assertTrue(adLog.contains("showInterstitialAdOnNextActivity(): no fill"));
        PhUtils.INSTANCE.showInterstitialAd(main);
        assertTrue(adLog.contains(INTERSTITIAL));

        List<PhLoadAdError> failures = new ArrayList<>();
        int[] rewards = {0};
        PhFullScreenContentCallback callback = new PhFullScreenContentCallback() {
            @Override
            public void onAdFailedToShowFullScreenContent(PhLoadAdError error) {
                failures.add(error);
            }
        };
        // A rewarded ad fails once through the callback and never pays the reward, so the count
        // stays 0.
        PhUtils.INSTANCE.showRewardedAd(main, amount -> rewards[0] += amount, callback);
        assertEquals(1, failures.size());
        assertEquals(0, rewards[0]);

        // After a purchase, none of the three calls logs anything or reaches the callback again.
        PremiumHelper.getInstance().getBilling().setPurchasedForTests(true);
        adLog.clear();
        PhUtils.showInterstitialAdOnNextActivity(main);
        PhUtils.INSTANCE.showInterstitialAd(main);
        PhUtils.INSTANCE.showRewardedAd(main, amount -> rewards[0] += amount, callback);
        assertTrue(adLog.isEmpty());
        assertEquals(1, failures.size());
    }
}
