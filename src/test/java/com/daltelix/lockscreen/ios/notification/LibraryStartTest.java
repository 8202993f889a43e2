/*
 * Robolectric tests of the app start path that the premium helper library controls: the relaunch
 * offer, the one-shot skip of the next start, the offer on return to the main screen, and
 * configuration values. Screens are driven through AppStart and by view clicks. Each started
 * activity is recorded on the application shadow instead of being launched, and next() reads those
 * records in start order. Three tests mark the intro complete before any start. Purchase state and
 * debug overrides are changed through the library singletons.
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
import android.widget.TextView;

import com.telriro.premiumhelper.Premium;
import com.telriro.premiumhelper.PremiumHelper;
import com.telriro.premiumhelper.configuration.Configuration;
import com.telriro.premiumhelper.ui.relaunch.RelaunchPremiumActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** The helper library's part of the app start: relaunch offer, ignoreNextAppStart, purchases, configuration. */
@RunWith(RobolectricTestRunner.class)
public class LibraryStartTest {

    /**
     * The Robolectric application, whose shadow records started-activity intents instead of
     * launching them.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Removes and returns the oldest recorded started-activity intent, or null when none is left.
     * Because each call consumes one record, a null result proves nothing was started since the
     * previous read.
     */
    private Intent next() {
        return shadowOf(app).getNextStartedActivity();
    }

    /** A later start shows the relaunch offer (its purchase ends unpaid), then the main screen once closed. */
    @Test
    public void laterStartShowsRelaunchOfferThenMainScreen() throws Exception {
        // The later-start case, in which the intro is already complete and the launch is expected
        // to land on the offer screen.
        PhUtils.INSTANCE.setIntroComplete();
        Activity offer = AppStart.launch();
        assertEquals(RelaunchPremiumActivity.class, offer.getClass());
        // ph_layout_buy, not the one-time layout
        assertNotNull(offer.findViewById(R.id.relaunch_premium_subscription_info));
        // The strike-through price view is absent, which tells the two offer layouts apart.
        assertNull(offer.findViewById(R.id.relaunch_premium_text_price_strike));
        // The displayed price must match this text exactly, so any change to its formatting fails
        // here.
        assertEquals("$1.1", ((TextView) offer.findViewById(R.id.relaunch_premium_text_price)).getText().toString());

        offer.findViewById(R.id.relaunch_premium_purchase_button).performClick();
        // The purchase click posts work to the main looper, and idling runs it so the toast exists
        // before it is read.
        ShadowLooper.idleMainLooper();
        assertEquals(app.getString(R.string.ph_stub_purchase_not_completed), ShadowToast.getTextOfLatestToast());
        // The unpaid purchase leaves no active purchase, the offer stays open and no other screen
        // has been started.
        assertFalse(PhUtils.hasActivePurchase());
        assertFalse(offer.isFinishing());
        assertNull(next());

        offer.findViewById(R.id.relaunch_premium_close_button).performClick();
        assertTrue(offer.isFinishing());
        // Closing the offer starts the main screen, and AppStart.follow turns that recorded intent
        // into the running activity.
        assertEquals(LockSettingPreference.class, AppStart.follow(next()).getClass());
    }

    @Test
    public void ignoreNextAppStartSkipsOnlyTheNextStart() throws Exception {
        PhUtils.INSTANCE.setIntroComplete();
        // The flag is used up by the first launch, which goes straight to the main screen, so the
        // second launch shows the offer again.
        PhUtils.ignoreNextAppStart();
        assertEquals(LockSettingPreference.class, AppStart.launch().getClass());
        assertEquals(RelaunchPremiumActivity.class, AppStart.launch().getClass());
    }

    /** Coming back to the main screen: the offer, unless the system lock row asked to skip it (once) or there is a purchase. */
    @Test
    public void returnToMainScreenShowsOfferUnlessSkippedOrPurchased() {
        PhUtils.INSTANCE.setIntroComplete();
        // setup() runs create, start and resume, so merely reaching the main screen already queues
        // one offer intent.
        ActivityController<LockSettingPreference> main = Robolectric.buildActivity(LockSettingPreference.class).setup();
        assertRelaunch(next());

        // The system lock row starts the platform's set-new-password screen, and coming back from
        // it must not show the offer.
        main.get().findViewById(R.id.default_lock).performClick();
        assertEquals("android.app.action.SET_NEW_PASSWORD", next().getAction());
        // A full pause, stop, restart and resume cycle stands for returning from the platform
        // screen.
        main.pause().stop().restart().resume();
        assertNull(next());

        // The skip holds for one return only, so the next return shows the offer again.
        main.pause().stop().restart().resume();
        assertRelaunch(next());

        // Once a purchase is recorded in billing, returning to the main screen starts nothing.
        PremiumHelper.getInstance().getBilling().setPurchasedForTests(true);
        main.pause().stop().restart().resume();
        assertNull(next());
    }

    /**
     * Checks the recorded intent by its component class name, because the intent is only recorded
     * and never resolved to an activity.
     */
    private static void assertRelaunch(Intent intent) {
        assertNotNull(intent);
        assertEquals(RelaunchPremiumActivity.class.getName(), intent.getComponent().getClassName());
    }

    /** PhUtils' debug overrides replace the capping values its builder set. */
    @Test
    public void debugOverridesChangeConfigurationValues() {
        Configuration config = Premium.getConfiguration();
        Configuration.ConfigParam<Long> interstitial = Configuration.Companion.getINTERSTITIAL_CAPPING_SECONDS();
        Configuration.ConfigParam<Long> happyMoment = Configuration.Companion.getHAPPY_MOMENT_CAPPING_SECONDS();
        // The raw values the builder stored are 30 and 120 for the two capping keys.
        Map<String, Object> built = config.getAppConfig().getValues();
        assertEquals(30L, built.get(interstitial.getKey()));
        assertEquals(120L, built.get(happyMoment.getKey()));

        // get() returns the effective value after debug overrides, which is 0 for both keys even
        // though the builder stored 30 and 120.
        assertEquals(Long.valueOf(0), config.get(interstitial));
        assertEquals(Long.valueOf(0), config.get(happyMoment));
        // Overriding one key to 45 changes what get() returns for that key.
        config.overrideDebugValue(interstitial.getKey(), 45);
        assertEquals(Long.valueOf(45), config.get(interstitial));
    }
}
