/*
 * Holds the two views through a TimeAndDateSetter and refreshes them when the minute tick arrives.
 * The constructor needs the views, so the receiver must be created and registered from code.
 */
package com.daltelix.lockscreen.ios.notification.utilsclass;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

/**
 * Refreshes the lock screen's time and date on each ACTION_TIME_TICK.
 */
public class TimeChangeReceiver extends BroadcastReceiver {

    private final TimeAndDateSetter timeAndDateSetter;

    public TimeChangeReceiver(TextView tvTime, TextView tvDate) {
        timeAndDateSetter = new TimeAndDateSetter(tvTime, tvDate);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_TIME_TICK.equals(intent.getAction())) {
            timeAndDateSetter.setTimeAndDate();
        }
    }
}
