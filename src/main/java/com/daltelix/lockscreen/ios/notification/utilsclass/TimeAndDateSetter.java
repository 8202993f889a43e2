/*
 * Writes the current local time to one TextView as 24-hour HH:mm, and the short weekday, day and
 * short month to another, for example "09:07" and "Mon, 05 Feb" in an English locale. Each
 * setTimeAndDate call reads the clock afresh, so calling it again refreshes both views.
 */
package com.daltelix.lockscreen.ios.notification.utilsclass;

import android.util.Log;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeAndDateSetter {

    private final TextView tvTime;
    private final TextView tvDate;

    public TimeAndDateSetter(TextView tvTime, TextView tvDate) {
        this.tvTime = tvTime;
        this.tvDate = tvDate;
    }


    public void setTimeAndDate() {
        Log.d("anim", "anim");
        // If either view is null, neither view is updated, not even the time.
        if (tvTime != null && tvDate != null) {
            Calendar calendar = Calendar.getInstance();
            SimpleDateFormat simpleDateFormatTime = new SimpleDateFormat("HH:mm");
            String currentTime = simpleDateFormatTime.format(calendar.getTime());
            tvTime.setText(currentTime);

            SimpleDateFormat simpleDateF = new SimpleDateFormat("dd MMM");
            String currentDate = simpleDateF.format(new Date());

            Calendar calendarDay = Calendar.getInstance();
            SimpleDateFormat simpleDateFormatDay = new SimpleDateFormat("EEE");
            String currentDay = simpleDateFormatDay.format(calendarDay.getTime());

            tvDate.setText(currentDay + ", " + currentDate);
        }
    }
}
