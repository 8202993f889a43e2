/*
 * Formats a count of hundredths of a second as mm:ss.dd, with each field padded to two digits.
 */
package com.daltelix.lockscreen.ios.notification.utilsclass;

public class VideoTimeFormatUtil {

    /**
     * Display format mm:ss.dd
     */
    public static String toDisplayString(int timeMillis) {
        String[] mills = new String[]{Integer.toString(timeMillis % 100)};
        mills = new String[]{"0" + mills[0], mills[0]};
        int totalSeconds = timeMillis / 100;
        int seconds = totalSeconds % 60;
        // Minutes wrap at 60, so any whole hours are dropped.
        int minute = (totalSeconds / 60) % 60;
        String secondsText = Integer.toString((seconds / 10)) + Integer.toString(seconds % 10);
        // A one-digit remainder such as 7 takes the padded "07". An input of 6543 gives 65 seconds
        // and remainder 43, so the result is "01:05.43".
        String millsText = mills[mills[1].length() - 1];
        String minuteText = Integer.toString((minute / 10)) + Integer.toString(minute % 10);
        return minuteText + ":" + secondsText + "." + millsText;
    }
}
