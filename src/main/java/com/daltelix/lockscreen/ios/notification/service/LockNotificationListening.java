/*
 * Hides the custom lock screen while a call is in progress and restores it afterwards, driven by
 * posted and removed notifications. Notifications from the three messaging-package constants with
 * an incoming voice or video call text set WHATS_CALL. Any other ongoing notification registers a
 * telephony call-state listener once, and its ringing or off-hook states set
 * PHONE_CALL_By_Register. While any of the three call flags is set, onNotificationPosted ignores
 * everything until mRunnable clears them after a delay. disableLockScreen and enableLockScreen
 * share MyApplication's visibility and ringing flags so the service is stopped and restarted once
 * per call.
 */
package com.daltelix.lockscreen.ios.notification.service;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;

import com.daltelix.lockscreen.ios.notification.Constant;
import com.daltelix.lockscreen.ios.notification.MyApplication;
import com.daltelix.lockscreen.ios.notification.PreferenceData;
import com.daltelix.lockscreen.ios.notification.SliderLockScreen;

public class LockNotificationListening extends NotificationListenerService {
    /**
     * Public and static, so it is shared across instances and readable elsewhere; it is set by a
     * messaging call notification and cleared only by mRunnable.
     */
    public static boolean WHATS_CALL = false;
    /**
     * PHONE_CALL is set only when listener registration fails for a call-UI package;
     * PHONE_CALL_By_Register is set only by the call-state listener.
     */
    private boolean PHONE_CALL = false, PHONE_CALL_By_Register = false;
    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onListenerConnected() {
        super.onListenerConnected();
    }

    @Override
    public void onListenerDisconnected() {
        super.onListenerDisconnected();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters with LISTEN_NONE and clears the guard so registration can happen again
        // later.
        if (callStateListenerRegistered) {
            ((TelephonyManager) getSystemService(TELEPHONY_SERVICE)).listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
            callStateListenerRegistered = false;
        }
    }

    @SuppressLint("NotificationTrampoline")
    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        try {
            if (PreferenceData.getLockerStatus(this)) {
                // Ignore notifications while a call is already being handled
                if ((PHONE_CALL || WHATS_CALL || PHONE_CALL_By_Register)) {
                    return;
                }
                // This holds the notification body text, EXTRA_TEXT, which is what the call-text
                // checks below compare.
                CharSequence text = sbn.getNotification().extras.getCharSequence(Notification.EXTRA_TEXT);
                // Check Notification from Given Packages if true than return direct
                if(matchNotificationPkg(sbn.getPackageName())) return;
                // Drops a notification that is no longer among the active ones, matched by
                // package, id and tag.
                if(!isNotificationActive(sbn.getPackageName(), sbn.getTag(), sbn.getId())) return;
                String packageName = sbn.getPackageName();
                // From these three packages only the body text matters, and every notification
                // from them ends at the return below, whether or not it is a call.
                if (packageName.equalsIgnoreCase(Constant.NOTIFICATION_WHATSAPP_PACK_NAME) || packageName.equalsIgnoreCase(Constant.NOTIFICATION_WHATSAPP_BUSINESS_PACK_NAME) || packageName.equalsIgnoreCase(Constant.NOTIFICATION_WHATSAPP_GB_PACK_NAME)) {
                    if (text == null)
                        return;
                    String st = text.toString();
                    // The checks differ: the voice text must equal the whole body ignoring case,
                    // while the video text need only appear in it, case-sensitively.
                    if (st.equalsIgnoreCase("Incoming voice call") || st.contains("Incoming video call")) {
                        WHATS_CALL = true;
                        disableLockScreen();
                    }
                    return;
                } else if (sbn.isOngoing()) {
                    registerCallStateListener(packageName);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {
        try {
            // Only a flagged phone or messaging call enters here; PHONE_CALL_By_Register alone is
            // reset by the idle branch of handleCallState instead.
            if (PHONE_CALL || WHATS_CALL) {
                // Check Notification from Given Packages if true than return direct
                if(matchNotificationPkg(sbn.getPackageName())) return;
                String packageName = sbn.getPackageName();
                if (packageName.equalsIgnoreCase(Constant.NOTIFICATION_WHATSAPP_PACK_NAME) || packageName.equalsIgnoreCase(Constant.NOTIFICATION_WHATSAPP_BUSINESS_PACK_NAME) || packageName.equalsIgnoreCase(Constant.NOTIFICATION_WHATSAPP_GB_PACK_NAME)) {
                    if (WHATS_CALL) {
                        enableLockScreen();
                    }
                    // The flags are cleared 1500 ms later rather than at once, so notifications
                    // posted in that window are still ignored by onNotificationPosted.
                    new Handler().postDelayed(mRunnable, 1500);
                } else if (PHONE_CALL) {
                    // For a phone call, only removal of a call-UI package notification restores
                    // the lock screen, and the flags then clear after 800 ms.
                    if (isCallUiPackage(packageName)) {
                        enableLockScreen();
                        new Handler().postDelayed(mRunnable, 800);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * A match needs the same package and id plus equal tags, with two null tags counting as equal.
     * For example, id 5 with a null tag matches only an active id 5 with a null tag. Any exception
     * counts as not active.
     */
    private boolean isNotificationActive(String compareWithPkgName, String tagName, final int id) {
        try {
            StatusBarNotification[] sbn = getActiveNotifications();
            for (final StatusBarNotification statusBarNotification : sbn) {
                String statusTag = statusBarNotification.getTag();
                String statusPkg = statusBarNotification.getPackageName();
                int statusId = statusBarNotification.getId();
                if (statusPkg.equals(compareWithPkgName) && statusId == id) {
                    if (tagName == null && statusTag == null) {
                        return true;
                    }
                    if (tagName != null && statusTag != null && statusTag.equals(tagName)) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            // treated as not active
        }
        return false;
    }

    /**
     * True for the four ignore-list constants, which makes both notification callbacks return
     * early for those packages.
     */
    private boolean matchNotificationPkg(final String pkg) {
        switch (pkg) {
            case Constant.IGNORE_NOTIFICATION_INSTAGRAM_PACK_NAME:
            case Constant.IGNORE_NOTIFICATION_MY_PACK_NAME:
            case Constant.IGNORE_NOTIFICATION_FACEBOOK_PACK_NAME:
            case Constant.IGNORE_NOTIFICATION_FACEBOOK_MESSENGER_PACK_NAME:
            return true;
        }
        return false;
    }

    /**
     * The only place that returns all three call flags to false; it is always run through a
     * delayed Handler post.
     */
    Runnable mRunnable = () -> {
        PHONE_CALL = false;
        WHATS_CALL = false;
        PHONE_CALL_By_Register = false;
    };

    /**
     * Case-insensitive membership test against Constant.callUIPackage.
     */
    private boolean isCallUiPackage(String str) {
        for (String cs : Constant.callUIPackage) {
            if (cs.equalsIgnoreCase(str)) {
                return true;
            }
        }
        return false;
    }

    /**
     * If the lock activity is visible, it is closed. Otherwise, only the first time (ringing flag
     * not yet set), the flag is set, and LockScreenService is stopped on API 30 (R) and below.
     * Above R the service keeps running.
     */
    private void disableLockScreen() {
        try {
            if (MyApplication.isActivityVisible()) {
                SliderLockScreen.closeActivity();
            } else {
                if (!MyApplication.getringingVal()) {
                    MyApplication.ringingTrue();
                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
                        Intent i = new Intent(this, LockScreenService.class);
                        stopService(i);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Acts only while the locker preference is on. If the activity is visible it is relaunched as
     * a new task. Otherwise, when the ringing flag is set, the flag is cleared and the service is
     * restarted on API 30 and below, as a foreground service from API 26.
     */
    private void enableLockScreen() {
        try {
            if (PreferenceData.getLockerStatus(this)) {
                if (MyApplication.isActivityVisible()) {
                    Intent mIntent = new Intent(this, SliderLockScreen.class);
                    mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mIntent.putExtra("show_relaunch", false);
                    startActivity(mIntent);
                } else {
                    if (MyApplication.getringingVal()) {
                        MyApplication.ringingFalse();
                        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
                            Intent i = new Intent(this, LockScreenService.class);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                ContextCompat.startForegroundService(this, i);
                            } else {
                                startService(i);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Guards against registering the listener more than once; onDestroy unregisters it.
     */
    private boolean callStateListenerRegistered = false;
    /**
     * Forwards every call-state change to handleCallState.
     */
    private final PhoneStateListener phoneStateListener = new PhoneStateListener() {
        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            handleCallState(state);
        }
    };

    /**
     * Registers at most once per instance. If listen throws and the package is a call-UI package,
     * it falls back to marking PHONE_CALL and hiding the lock screen directly.
     */
    private void registerCallStateListener(final String packageName) {
        try {
            if (!callStateListenerRegistered) {
                TelephonyManager telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
                telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
                callStateListenerRegistered = true;
            }
        } catch (Exception e) {
            if (isCallUiPackage(packageName)) {
                PHONE_CALL = true;
                disableLockScreen();
            }
        }
    }

    /**
     * Ringing and off-hook both mark the call and hide the lock screen; idle restores it and
     * clears the flags after 1000 ms.
     */
    private void handleCallState(final int state) {
        switch (state) {
            case TelephonyManager.CALL_STATE_RINGING, TelephonyManager.CALL_STATE_OFFHOOK -> {
                PHONE_CALL_By_Register = true;
                disableLockScreen();
            }
            case TelephonyManager.CALL_STATE_IDLE -> {
                enableLockScreen();
                new Handler().postDelayed(mRunnable, 1000);
            }
        }
    }
}
