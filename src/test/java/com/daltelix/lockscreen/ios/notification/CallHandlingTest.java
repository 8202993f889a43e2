/*
 * Drives the notification listener service with posted and removed notifications and checks how
 * calls affect the lock screen. An active call notification closes the lock screen, and the call's
 * end starts it again. An ongoing notification makes the listener follow the phone's call state.
 * Static flags on MyApplication, SliderLockScreen and LockNotificationListening carry the state
 * between the listener and the lock screen, so each test sets them first.
 */
package com.daltelix.lockscreen.ios.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.service.notification.StatusBarNotification;
import android.telephony.TelephonyManager;

import com.daltelix.lockscreen.ios.notification.service.LockNotificationListening;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class CallHandlingTest {

    private static final String CALL = "Incoming voice call";
    private Application app;
    private LockNotificationListening listener;
    private TelephonyManager telephony;

    /**
     * Every test starts with the locker on, no call ringing, no lock screen instance and the call
     * flag clear.
     */
    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        LockNotificationListening.WHATS_CALL = false;
        SliderLockScreen.mInstanceSimpleLock = null;
        MyApplication.ringingFalse();
        MyApplication.activityFinished();
        PreferenceData.setLockerStatus(app, true);
        listener = Robolectric.buildService(LockNotificationListening.class).create().get();
        telephony = (TelephonyManager) listener.getSystemService(Context.TELEPHONY_SERVICE);
    }

    /** Posts a notification as the system does: it is in the active list when the listener hears of it. */
    private StatusBarNotification post(String pkg, String text, boolean ongoing, boolean active) {
        Notification n = new Notification.Builder(app, "c").setContentText(text).setOngoing(ongoing).build();
        StatusBarNotification sbn = new StatusBarNotification(pkg, pkg, 7, null, 0, 0, n,
                Process.myUserHandle(), null, System.currentTimeMillis());
        // Adding to the active list before the post lets the listener find the notification still
        // present. Passing false makes it look already gone.
        if (active) {
            shadowOf(listener).addActiveNotification(sbn);
        }
        listener.onNotificationPosted(sbn);
        return sbn;
    }

    /** Shows the lock screen and returns its controller. */
    private ActivityController<SliderLockScreen> lockScreen() {
        return Robolectric.buildActivity(SliderLockScreen.class).setup();
    }

    /** The lock screen goes away without an unlock, as after closeActivity(). */
    private void gone(ActivityController<SliderLockScreen> lock) {
        // Clearing the started activities means later checks see only what the call's end starts.
        lock.pause().stop().destroy();
        shadowOf(app).clearNextStartedActivities();
    }

    private void assertLockScreenStarted() {
        // Runs pending main-thread work, so a posted restart of the lock screen has happened
        // before the check.
        ShadowLooper.idleMainLooper();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(SliderLockScreen.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void whatsAppCallClosesLockScreenAndItsEndBringsItBack() {
        ActivityController<SliderLockScreen> lock = lockScreen();
        StatusBarNotification call = post("com.whatsapp", CALL, true, true);
        // An ongoing, active call notification finishes the lock screen at once.
        assertTrue(lock.get().isFinishing());
        gone(lock);

        listener.onNotificationRemoved(call);
        assertLockScreenStarted();
        // Lets delayed main-thread work run for two seconds; only after that is the call flag
        // expected to be clear.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertFalse(LockNotificationListening.WHATS_CALL);
    }

    @Test
    public void whatsAppCallWithoutLockScreenMarksRingingUntilRemoved() {
        // The text matches in any letter case, and the call need not be ongoing. With no lock
        // screen up, the listener only sets the ringing flag, and the removal clears it without
        // starting anything.
        StatusBarNotification call = post("com.whatsapp.w4b", "incoming VOICE call", false, true);
        assertTrue(MyApplication.getringingVal());
        listener.onNotificationRemoved(call);
        assertFalse(MyApplication.getringingVal());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void ongoingNotificationListensToCallState() {
        ActivityController<SliderLockScreen> lock = lockScreen();
        post("com.google.android.dialer", "Call", false, true);
        // A notification that is not ongoing registers no call-state listener; the ongoing one
        // posted next does.
        assertNull(shadowOf(telephony).getListener());
        post("com.google.android.dialer", "Call", true, true);

        // Ringing finishes the lock screen, and going idle brings it back. A second lock screen
        // then finishes on off-hook too, so the listener stays registered after the first call.
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_RINGING);
        assertTrue(lock.get().isFinishing());
        gone(lock);
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_IDLE);
        assertLockScreenStarted();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);

        lock = lockScreen();
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
        assertTrue(lock.get().isFinishing());
    }

    @Test
    public void ignoredInactiveAndOtherNotificationsChangeNothing() {
        ActivityController<SliderLockScreen> lock = lockScreen();
        // This app's own ongoing service notification, Facebook's and Instagram's are ignored.
        post(app.getPackageName(), "", true, true);
        post(Constant.IGNORE_NOTIFICATION_FACEBOOK_PACK_NAME, CALL, true, true);
        post(Constant.IGNORE_NOTIFICATION_INSTAGRAM_PACK_NAME, CALL, true, true);
        // None of the ignored packages gets as far as registering a call-state listener, even when
        // ongoing.
        assertNull(shadowOf(telephony).getListener());
        // A WhatsApp call no longer active, or a WhatsApp message, does nothing.
        post("com.whatsapp", CALL, false, false);
        post("com.whatsapp", "Hello", false, true);
        assertFalse(lock.get().isFinishing());
        // With the locker off, even a call does nothing.
        PreferenceData.setLockerStatus(app, false);
        post("com.whatsapp", CALL, false, true);
        assertFalse(lock.get().isFinishing());
        // With the locker off, the listener does not set the call flag either.
        assertFalse(LockNotificationListening.WHATS_CALL);
    }
}
