/*
 * Robolectric tests for the lock app's main settings screen (LockSettingPreference), the two
 * permission screens in front of it and the theme picker, driven by clicking views and reading
 * what was started from the application or activity shadow. Permissions are faked: overlay through
 * ShadowSettings, notification access by writing the listener component into the secure settings
 * table. Started intents wait in one queue per test, and each next() call takes the oldest, so the
 * order of next() calls must follow the order the screens started things. The static helpers here
 * are also used by PinSetupTest through static imports.
 */
package com.daltelix.lockscreen.ios.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.provider.Settings;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.daltelix.lockscreen.ios.notification.service.LockNotificationListening;
import com.daltelix.lockscreen.ios.notification.service.LockScreenService;
import com.daltelix.lockscreen.ios.notification.theme.ThemeCollection;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Every helper reads settings, intents and services through this one Robolectric application.
     */
    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Notification access as Settings records it. */
    static void grantNotificationAccess() {
        // The secure setting holds flattened component names ("package/class"), and this value
        // replaces whatever it held before, so only LockNotificationListening counts as enabled.
        Settings.Secure.putString(app().getContentResolver(), "enabled_notification_listeners",
                new ComponentName(app(), LockNotificationListening.class).flattenToString());
        // Runs any main-thread tasks the setting change queued before the test goes on.
        ShadowLooper.idleMainLooper();
    }

    static void grantBoth() {
        // This is the value Settings.canDrawOverlays reports to the app.
        ShadowSettings.setCanDrawOverlays(true);
        grantNotificationAccess();
    }

    /**
     * Takes the oldest intent passed to startActivity and removes it from the queue; returns null
     * once nothing is left, which tests use to prove a step started nothing.
     */
    static Intent next() {
        return shadowOf(app()).getNextStartedActivity();
    }

    /**
     * Works only on explicit intents; an implicit one such as a Settings action has no component,
     * so read its action instead.
     */
    static String target(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @SuppressWarnings("unchecked")
    static <T extends Activity> ActivityController<T> open(Intent intent) throws ClassNotFoundException {
        // Loads the class named by the intent and takes it through setup(), with the intent as its
        // getIntent(); the caller's T must match that class, because the cast is unchecked.
        return Robolectric.buildActivity((Class<T>) Class.forName(target(intent)), intent).setup();
    }

    static Activity mainScreen() {
        // A new instance with an empty intent on each call, while saved preferences carry over
        // between calls within a test.
        return Robolectric.buildActivity(LockSettingPreference.class).setup().get();
    }

    static IntentForResult row(Activity main, int id) {
        // Returns the startActivityForResult record made by the click, or null if the click
        // started nothing for a result; the record is kept so the result can be fed back through
        // receiveResult.
        main.findViewById(id).performClick();
        return shadowOf(main).getNextStartedActivityForResult();
    }

    static int background(Activity activity, int id) {
        // Tells checkbox and cell states apart by the drawable resource the background came from,
        // e.g. check_box versus uncheck_box.
        return shadowOf(activity.findViewById(id).getBackground()).getCreatedFromResId();
    }

    static void assertService(Intent intent) {
        assertEquals(LockScreenService.class.getName(), target(intent));
    }

    /** No service is left running from another test, nor from this one. */
    @Before
    @After
    public void serviceGone() {
        // The flag is static, so it outlives a test in the same JVM; clearing it on both sides
        // keeps tests apart.
        LockScreenService.isScreenReceiverRegistered = false;
    }

    /** A new user turns the slider lock on: overlay screen, notification access screen, back to the main screen. */
    @Test
    public void sliderLockThroughPermissionScreens() throws Exception {
        // No permission is granted yet, so the row has to send the user to the overlay screen
        // first.
        mainScreen().findViewById(R.id.lockSliderBar).performClick();
        Intent toFirst = next();
        assertEquals(PermissionScreen1.class.getName(), target(toFirst));
        ActivityController<PermissionScreen1> first = open(toFirst);
        // Opening the first screen must not start anything before the button is pressed.
        assertNull(next());
        first.get().findViewById(R.id.getStartedBtn).performClick();
        Intent settings = next();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.getAction());
        // The "package:" URI points the overlay settings page at this app.
        assertEquals("package:" + app().getPackageName(), settings.getDataString());
        // Granted in Settings, then back to this screen.
        ShadowSettings.setCanDrawOverlays(true);
        // Pause then resume stands for coming back from Settings; with the overlay now allowed,
        // the screen is expected to finish and start the second screen.
        first.pause().resume();
        assertTrue(first.get().isFinishing());

        ActivityController<PermissionScreen2> second = open(next());
        assertNull(next());
        second.get().findViewById(R.id.getStartedBtn2).performClick();
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, next().getAction());
        grantNotificationAccess();
        second.pause().resume();
        assertTrue(second.get().isFinishing());
        Intent back = next();
        assertEquals(LockSettingPreference.class.getName(), target(back));
        // check_position 1 marks the slider row; the PIN row uses 2, as
        // pinRowAfterPermissionOpensPinSetupOnce shows.
        assertEquals(1, back.getIntExtra("check_position", 0));

        // The reopened main screen reads check_position and turns the slider lock on by itself.
        Activity main = open(back).get();
        assertTrue(PreferenceData.getSliderLock(main));
        assertEquals(R.drawable.check_box, background(main, R.id.lockerSliderCheckBox));
        assertService(shadowOf(app()).getNextStartedService());
    }

    /** With both permissions the row turns the slider lock on and off; a reopened screen shows it. */
    @Test
    public void sliderRowTogglesLock() {
        grantBoth();
        Activity main = mainScreen();
        assertEquals(R.drawable.uncheck_box, background(main, R.id.lockerSliderCheckBox));
        main.findViewById(R.id.lockSliderBar).performClick();
        assertTrue(PreferenceData.getSliderLock(main));
        assertTrue(PreferenceData.getLockerStatus(main));
        assertEquals(R.drawable.check_box, background(main, R.id.lockerSliderCheckBox));
        assertService(shadowOf(app()).getNextStartedService());
        // With both permissions the click goes straight to the lock, with no permission screen.
        assertNull(next());

        // Reopened, the main screen shows the lock and starts the service again.
        main = mainScreen();
        assertEquals(R.drawable.check_box, background(main, R.id.lockerSliderCheckBox));
        assertService(shadowOf(app()).getNextStartedService());
        // A created service exists while the row turns the lock off, and is destroyed at the end.
        ServiceController<LockScreenService> service = Robolectric.buildService(LockScreenService.class).create();
        main.findViewById(R.id.lockSliderBar).performClick();
        assertFalse(PreferenceData.getSliderLock(main));
        assertFalse(PreferenceData.getLockerStatus(main));
        assertEquals(R.drawable.uncheck_box, background(main, R.id.lockerSliderCheckBox));
        // Turning the lock off is expected to request a stop of LockScreenService.
        assertService(shadowOf(app()).getNextStoppedService());
        service.destroy();
    }

    /** A grant seen in the background relaunches the screen with NEXT_SCREEN (TaskStackBuilder, unrecorded here). */
    @Test
    public void grantNoticedInBackgroundRelaunchesScreen() throws Exception {
        // The screen's own intent object is kept, because the screen is expected to mark that
        // object rather than start anything the test can see.
        Intent screen = open(new Intent(app(), PermissionScreen1.class).putExtra("check_position", 2)).get().getIntent();
        ShadowSettings.setCanDrawOverlays(true);
        // The overlay app-op is also set to allowed; after this, the screen's intent must carry
        // NEXT_SCREEN.
        shadowOf((AppOpsManager) app().getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW, Process.myUid(), app().getPackageName(), AppOpsManager.MODE_ALLOWED);
        assertTrue(screen.getBooleanExtra(Constant.NEXT_SCREEN, false));
        // A screen opened from the marked intent moves on without a button press and starts the
        // second screen.
        open(screen).destroy();
        screen = open(next()).get().getIntent();
        grantNotificationAccess();
        assertTrue(screen.getBooleanExtra(Constant.NEXT_SCREEN, false));
        open(screen).destroy();
        Intent back = next();
        assertEquals(LockSettingPreference.class.getName(), target(back));
        // The check_position given to the first screen (2) is carried through both screens back to
        // the main screen.
        assertEquals(2, back.getIntExtra("check_position", 0));
    }

    /** With overlay only, both lock rows go to the notification screen; back from it, PIN setup opens once. */
    @Test
    public void pinRowAfterPermissionOpensPinSetupOnce() throws Exception {
        // Only the overlay is granted, so both lock rows skip the first screen and land on the
        // notification screen.
        ShadowSettings.setCanDrawOverlays(true);
        Activity main = mainScreen();
        main.findViewById(R.id.lockSliderBar).performClick();
        Intent fromSlider = next();
        assertEquals(PermissionScreen2.class.getName(), target(fromSlider));
        assertEquals(1, fromSlider.getIntExtra("check_position", 0));
        main.findViewById(R.id.lockPinBar).performClick();
        Intent fromPin = next();
        assertEquals(2, fromPin.getIntExtra("check_position", 0));

        ActivityController<PermissionScreen2> second = open(fromPin);
        grantNotificationAccess();
        second.pause().resume();
        // Reopened with check_position 2, the main screen is expected to open PIN setup for a
        // result.
        ActivityController<LockSettingPreference> reopened = open(next());
        assertEquals(SetPinCodeActivity.class.getName(),
                target(shadowOf(reopened.get()).getNextStartedActivityForResult().intent));
        // Empties the queue so the next assertion sees only what the resume starts.
        shadowOf(app()).clearNextStartedActivities();
        // A second resume with the same intent must not open PIN setup again.
        reopened.pause().resume();
        assertNull(next());
    }

    /** check_position 1 turns the slider lock on once; turned off, it stays off on the next resume. */
    @Test
    public void checkPositionTurnsSliderLockOnOnce() {
        grantBoth();
        ActivityController<LockSettingPreference> main = Robolectric.buildActivity(LockSettingPreference.class,
                new Intent(app(), LockSettingPreference.class).putExtra("check_position", 1)).setup();
        assertTrue(PreferenceData.getSliderLock(main.get()));
        main.get().findViewById(R.id.lockSliderBar).performClick();
        // Resuming with the same intent does not re-apply check_position, so the lock the user
        // turned off stays off.
        main.pause().resume();
        assertFalse(PreferenceData.getSliderLock(main.get()));
    }

    @Test
    public void systemLockRowOpensPasswordSettings() {
        mainScreen().findViewById(R.id.default_lock).performClick();
        // The system screen for choosing a device lock is reached by this action string, not by a
        // component.
        assertEquals("android.app.action.SET_NEW_PASSWORD", next().getAction());
    }

    /** Background row: a two-column grid of the wallpapers; back changes nothing, a tap saves its index. */
    @Test
    public void wallpaperGrid() throws Exception {
        Activity main = mainScreen();
        IntentForResult request = row(main, R.id.skullBGBar);
        assertEquals(ThemeCollection.class.getName(), target(request.intent));
        Activity themes = open(request.intent).get();
        // Leaving without a choice; the result the picker set is fed back by hand, since
        // Robolectric does not deliver it.
        themes.onBackPressed();
        shadowOf(main).receiveResult(request.intent, shadowOf(themes).getResultCode(), shadowOf(themes).getResultIntent());
        assertNull(ShadowToast.getTextOfLatestToast());

        request = row(main, R.id.skullBGBar);
        themes = open(request.intent).get();
        RecyclerView grid = LanguageSelectionTest.layOut(themes.findViewById(R.id.recyclerView));
        // One grid cell for each wallpaper in Constant.wallPaper.
        assertEquals(Constant.wallPaper.length, grid.getAdapter().getItemCount());
        View[] cells = new View[4];
        for (int i = 0; i < 4; i++) cells[i] = grid.findViewHolderForAdapterPosition(i).itemView;
        // Cells 0 and 1 share a row and cell 2 starts the next row at cell 0's left edge, which
        // makes two columns.
        assertEquals(cells[0].getTop(), cells[1].getTop());
        assertTrue(cells[1].getLeft() > cells[0].getLeft());
        assertEquals(cells[0].getLeft(), cells[2].getLeft());
        assertEquals(R.drawable.wall_4, shadowOf(cells[3].findViewById(R.id.round_image).getBackground()).getCreatedFromResId());
        cells[3].performClick();
        assertTrue(themes.isFinishing());
        // A tap saves the cell's adapter position (here 3) as the background index and closes the
        // picker.
        assertEquals(3, PreferenceData.getBGPos(main));
        shadowOf(main).receiveResult(request.intent, shadowOf(themes).getResultCode(), shadowOf(themes).getResultIntent());
        // Only the result after a tap brings the confirmation toast; after a back press there was
        // none.
        assertEquals("Screen Lock Theme Changed.", ShadowToast.getTextOfLatestToast());
    }
}
