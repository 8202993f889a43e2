package com.daltelix.lockscreen.ios.notification;

import android.app.Application;
import android.content.ContextWrapper;

import com.daltelix.lockscreen.ios.notification.utilsclass.LanguageUtils;
import com.pixplicity.easyprefs.library.Prefs;

/**
 * Sets up Prefs, the helper library and the saved language, and keeps whether the lock screen is
 * up and whether a call is ringing.
 */
public class MyApplication extends Application {

    /**
     * True from the lock screen's first resume until it is unlocked. A pause, or a close without
     * an unlock (a call), keeps it, so the lock screen is brought back afterwards.
     */
    private static boolean activityVisible;
    /**
     * Process-wide, like activityVisible: it resets to false only when the process restarts or
     * ringingFalse() is called. ScreenStateReceiver reads it so it does not raise the lock screen
     * over a ringing call.
     */
    private static boolean ringing;

    @Override
    public void onCreate() {
        super.onCreate();
        // Prefs is built before anything below runs, so later setup can read it; the saved
        // language choice is kept in Prefs (LANGUAGE_VALUE).
        new Prefs.Builder()
                .setContext(this)
                .setMode(ContextWrapper.MODE_PRIVATE)
                .setPrefsName(getPackageName())
                .setUseDefaultSharedPreference(true)
                .build();
        PhUtils.initialize(this);
        // Runs on every process start, so a language chosen earlier applies again even when the
        // system locale differs.
        LanguageUtils.INSTANCE.setLanguage(this);
    }

    public static boolean isActivityVisible() {
        return activityVisible;
    }

    public static void activityResumed() {
        activityVisible = true;
    }

    public static void activityPaused() {
        activityVisible = true;
    }

    public static void activityFinished() {
        activityVisible = false;
    }

    public static boolean getringingVal() {
        return ringing;
    }

    public static void ringingTrue() {
        ringing = true;
    }

    public static void ringingFalse() {
        ringing = false;
    }
}
