/*
 * Reacts to the boot-completed broadcast and the two quick-boot power-on actions. When the locker
 * preference is on, it opens SliderLockScreen as a new task and then starts LockScreenService.
 * From API 26 (O) up the service is started as a foreground service, and below that as a plain
 * service.
 */
package com.daltelix.lockscreen.ios.notification.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.daltelix.lockscreen.ios.notification.PreferenceData;
import com.daltelix.lockscreen.ios.notification.SliderLockScreen;

public class BootBroadcastReceiver extends BroadcastReceiver {
    public static final String QUICK_POWER_ON = "android.intent.action.QUICKBOOT_POWERON";
    public static final String QUICK_HTC_POWER_ON = "com.htc.intent.action.QUICKBOOT_POWERON";
    @Override
    public void onReceive(Context context, Intent intent) {
        // The standard boot action is compared case-sensitively and the two quick-boot actions
        // ignoring case; any other action does nothing.
        if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction()) || QUICK_POWER_ON.equalsIgnoreCase(intent.getAction()) || QUICK_HTC_POWER_ON.equalsIgnoreCase(intent.getAction())) {
            if(PreferenceData.getLockerStatus(context)) {
                try {
                    Intent i = new Intent(context, SliderLockScreen.class);
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The same "show_relaunch" false extra is passed when
                    // LockNotificationListening relaunches the lock screen.
                    i.putExtra("show_relaunch", false);
                    context.startActivity(i);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        ContextCompat.startForegroundService(context, new Intent(context, LockScreenService.class));
                    } else {
                        context.startService(new Intent(context, LockScreenService.class));
                    }
                } catch (IllegalStateException e) {
                    // If either start call throws, it is only logged, so the receiver returns
                    // without crashing.
                    e.printStackTrace();
                }
            }
        }
    }
}
