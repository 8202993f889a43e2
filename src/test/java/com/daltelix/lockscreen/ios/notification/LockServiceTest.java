/*
 * Robolectric tests of the lock service and its broadcast receivers. They check that the service
 * runs in the foreground on a silent notification channel with the keyguard disabled, that screen
 * off and on start the lock screen, and that boot starts both the screen and the service.
 * registered() counts receivers on the application shadow by type, and send() broadcasts, idles
 * the main looper and takes any started activity. setUp resets static service and ringing state
 * before each test.
 */
package com.daltelix.lockscreen.ios.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.daltelix.lockscreen.ios.notification.service.BootBroadcastReceiver;
import com.daltelix.lockscreen.ios.notification.service.LockScreenService;
import com.daltelix.lockscreen.ios.notification.service.ScreenStateReceiver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowKeyguardManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowService;

@RunWith(RobolectricTestRunner.class)
public class LockServiceTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Static state, reset so values left by an earlier test in the same JVM do not carry over.
        LockScreenService.isScreenReceiverRegistered = false;
        MyApplication.ringingFalse();
    }

    /**
     * Counts the registered receivers that are instances of the given type, subclasses included.
     */
    private int registered(Class<? extends BroadcastReceiver> type) {
        int n = 0;
        for (org.robolectric.shadows.ShadowApplication.Wrapper w : shadowOf(app).getRegisteredReceivers()) {
            if (type.isInstance(w.broadcastReceiver)) {
                n++;
            }
        }
        return n;
    }

    /** Sends the broadcast and returns the lock screen intent it started, or null. */
    private Intent send(String action) {
        app.sendBroadcast(new Intent(action));
        ShadowLooper.idleMainLooper();
        Intent started = shadowOf(app).getNextStartedActivity();
        // Any activity started must be the lock screen, launched with FLAG_ACTIVITY_NEW_TASK
        // because a broadcast context is not an activity.
        if (started != null) {
            assertEquals(SliderLockScreen.class.getName(), started.getComponent().getClassName());
            assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return started;
    }

    @Test
    public void serviceRunsInForegroundWithItsReceiversAndKeyguardOff() {
        // Baseline count of boot receivers, since the later checks are made relative to it rather
        // than to zero.
        int boot = registered(BootBroadcastReceiver.class);
        // Runs create, then onStartCommand with flags 0 and start id 1.
        ServiceController<LockScreenService> service = Robolectric.buildService(LockScreenService.class).create().startCommand(0, 1);
        ShadowService shadow = shadowOf(service.get());
        Notification shown = shadow.getLastForegroundNotification();
        assertNotNull(shown);
        assertFalse(shadow.isForegroundStopped());
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The foreground notification's channel has importance NONE.
        assertEquals(NotificationManager.IMPORTANCE_NONE, nm.getNotificationChannel(shown.getChannelId()).getImportance());
        KeyguardManager km = (KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE);
        // A newly obtained keyguard lock reads as disabled while the service runs.
        assertFalse(((ShadowKeyguardManager.ShadowKeyguardLock) Shadow.extract(km.newKeyguardLock("test"))).isEnabled());
        // The running service adds exactly one screen-state receiver and one boot receiver.
        assertEquals(1, registered(ScreenStateReceiver.class));
        assertEquals(boot + 1, registered(BootBroadcastReceiver.class));

        // A second creation does not register the receivers again.
        Robolectric.buildService(LockScreenService.class).create();
        assertEquals(1, registered(ScreenStateReceiver.class));
        assertEquals(boot + 1, registered(BootBroadcastReceiver.class));

        service.destroy();
        // Destroying the service unregisters both receivers and brings the boot count back to its
        // baseline.
        assertEquals(0, registered(ScreenStateReceiver.class));
        assertEquals(boot, registered(BootBroadcastReceiver.class));
        // The system keyguard is back once the service is gone.
        assertTrue(((ShadowKeyguardManager.ShadowKeyguardLock) Shadow.extract(km.newKeyguardLock("test"))).isEnabled());
    }

    @Test
    public void screenOffAndOnBringUpLockScreenUnlessRingingOrLockerOff() {
        PreferenceData.setLockerStatus(app, true);
        Robolectric.buildService(LockScreenService.class).create().startCommand(0, 1);
        // With the locker on, both screen off and screen on start the lock screen.
        assertNotNull(send(Intent.ACTION_SCREEN_OFF));
        assertNotNull(send(Intent.ACTION_SCREEN_ON));

        MyApplication.ringingTrue();
        // While a call is ringing, screen off starts nothing.
        assertNull(send(Intent.ACTION_SCREEN_OFF));
        MyApplication.ringingFalse();
        PreferenceData.setLockerStatus(app, false);
        // With the locker off, screen on starts nothing.
        assertNull(send(Intent.ACTION_SCREEN_ON));
    }

    @Test
    public void bootStartsLockScreenAndServiceWhenLockerOn() {
        PreferenceData.setLockerStatus(app, true);
        // Both the standard boot action and the quick power-on action start the lock screen, and
        // each also starts the service.
        for (String action : new String[]{Intent.ACTION_BOOT_COMPLETED, BootBroadcastReceiver.QUICK_HTC_POWER_ON}) {
            assertNotNull(send(action));
            assertEquals(LockScreenService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        }

        PreferenceData.setLockerStatus(app, false);
        // With the locker off, boot starts neither the lock screen nor the service.
        assertNull(send(Intent.ACTION_BOOT_COMPLETED));
        assertNull(shadowOf(app).getNextStartedService());
    }
}
