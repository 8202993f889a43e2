/*
 * Keeps the lock screen running in the background. On creation it registers a screen on/off
 * receiver and a runtime BootBroadcastReceiver, goes foreground with a minimum-priority
 * notification on API 26+, and disables the system keyguard. START_STICKY asks the system to
 * recreate it after it is killed, and onDestroy unregisters both receivers and re-enables the
 * keyguard. The static isScreenReceiverRegistered flag makes onCreate skip all setup while a
 * registration is still marked active.
 */
package com.daltelix.lockscreen.ios.notification.service;

import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.daltelix.lockscreen.ios.notification.R;

public class LockScreenService extends Service {

    private BroadcastReceiver screenStateReceiver, bootBroadcastReceiver;
    private KeyguardManager.KeyguardLock keyguardLock;
    /**
     * Static, so it outlives a single instance; it is set after both receivers register and
     * cleared in onDestroy before they are unregistered.
     */
    public static boolean isScreenReceiverRegistered;

    @Override
    public IBinder onBind(Intent intent) {
        // The service is start-only, so binding returns null.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        try {
            // This early return also skips the foreground notification and the keyguard step,
            // leaving keyguardLock null.
            if (isScreenReceiverRegistered) {
                return;
            }
            IntentFilter screenStateFilter = new IntentFilter(Intent.ACTION_SCREEN_ON);
            screenStateFilter.addAction(Intent.ACTION_SCREEN_OFF);
            // One below SYSTEM_HIGH_PRIORITY, the level reserved for the system.
            screenStateFilter.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY - 1);
            screenStateReceiver = new ScreenStateReceiver();
            registerReceiver(screenStateReceiver, screenStateFilter);

            IntentFilter poFilter = new IntentFilter();
            poFilter.addAction(Intent.ACTION_BOOT_COMPLETED);
            poFilter.addAction(BootBroadcastReceiver.QUICK_POWER_ON);
            poFilter.addAction(BootBroadcastReceiver.QUICK_HTC_POWER_ON);
            poFilter.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY - 1);
            bootBroadcastReceiver = new BootBroadcastReceiver();
            registerReceiver(bootBroadcastReceiver, poFilter);

            isScreenReceiverRegistered = true;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                String channelId = createNotificationChannel(notificationManager);
                NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, channelId);
                Notification notification = notificationBuilder.setOngoing(true)
                        .setSmallIcon(R.drawable.icon_notification)
                        .setPriority(NotificationCompat.PRIORITY_MIN)
                        .setCategory(Notification.CATEGORY_SERVICE)
                        .build();
                // Id 127 identifies this notification. On API 26+ the callers start the service
                // with startForegroundService, which requires this startForeground call soon
                // after.
                startForeground(127, notification);
            }
            KeyguardManager keyguardManager = (KeyguardManager) getSystemService(KEYGUARD_SERVICE);
            keyguardLock = keyguardManager.newKeyguardLock("IN");
            // Turns off the system keyguard so only this app's lock screen is shown, until
            // onDestroy turns it back on.
            keyguardLock.disableKeyguard();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The channel is built with IMPORTANCE_HIGH, then lowered to IMPORTANCE_NONE before it is
     * registered, so it is registered with no importance.
     */
    private String createNotificationChannel(NotificationManager notificationManager) {
        String channelId = "Lock_Noti_ChannelID";
        String channelName = "Lock Screen Running";
        NotificationChannel chan = new NotificationChannel(channelId,
                channelName, NotificationManager.IMPORTANCE_HIGH);
        chan.setImportance(NotificationManager.IMPORTANCE_NONE);
        chan.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        notificationManager.createNotificationChannel(chan);
        return channelId;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY has the system restart the service after it is killed, with a null intent,
        // which this method ignores.
        return START_STICKY;
    }

    /**
     * Left empty, so removing the app's task from recents triggers nothing here.
     */
    @Override
    public void onTaskRemoved(Intent rootIntent) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the flag first and checking it here keeps the receivers from being unregistered
        // twice.
        if (isScreenReceiverRegistered) {
            isScreenReceiverRegistered = false;
            unregisterReceiver(screenStateReceiver);
            unregisterReceiver(bootBroadcastReceiver);
        }
        // keyguardLock is null if onCreate returned early or threw before creating it.
        if (keyguardLock != null) {
            keyguardLock.reenableKeyguard();
        }
    }
}
