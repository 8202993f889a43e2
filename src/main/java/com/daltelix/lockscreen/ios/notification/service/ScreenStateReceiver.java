package com.daltelix.lockscreen.ios.notification.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.daltelix.lockscreen.ios.notification.MyApplication;
import com.daltelix.lockscreen.ios.notification.PreferenceData;
import com.daltelix.lockscreen.ios.notification.SliderLockScreen;

/**
 * Registered by LockScreenService: on screen off or on, brings up the lock screen if the locker is
 * on and no call is ringing.
 */
public class ScreenStateReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Both screen off and screen on raise the lock screen, so it is in place again even if it
        // was closed while the screen was off.
        if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction()) || Intent.ACTION_SCREEN_ON.equals(intent.getAction())) {
            if (PreferenceData.getLockerStatus(context) && !MyApplication.getringingVal()) {
                try {
                    Intent i = new Intent(context, SliderLockScreen.class);
                    // Needed because the start comes from a receiver's context, not from an
                    // activity.
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    i.putExtra("show_relaunch", false);
                    context.startActivity(i);
                } catch (IllegalStateException e) {
                    // A failed start is only printed; the broadcast finishes normally.
                    e.printStackTrace();
                }
            }
        }
    }
}
