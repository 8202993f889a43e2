package com.daltelix.lockscreen.ios.notification;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Static getters and setters for lock-screen settings, kept in the app's default SharedPreferences
 * under keys from Constant. The stored values are the locker, slider-lock and PIN-lock flags, the
 * PIN string and a background index. Each setter opens an editor and applies one value. Each
 * getter reads its value back with a fixed default when the key is unset.
 */
public class PreferenceData {

    /**
     * Every accessor goes through here, so these values live apart from the "PermissionPreference"
     * file used by the permission screens.
     */
    public static SharedPreferences getSharedPreferences(Context context)
    {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static void setLockerStatus(Context ctx, Boolean status)
    {
        // putBoolean takes a primitive, so a null status throws NullPointerException when it is
        // unboxed.
        SharedPreferences.Editor ss = getSharedPreferences(ctx).edit();
        ss.putBoolean(Constant.LOCK_STATUS,status);
        // apply updates the in-memory values at once and writes to disk in the background, so an
        // immediate getter sees the new value.
        ss.apply();
    }
    public static Boolean getLockerStatus(Context ctx)
    {
        return getSharedPreferences(ctx).getBoolean(Constant.LOCK_STATUS, false);
    }

    public static void setSliderLock(Context ctx, Boolean status)
    {
        SharedPreferences.Editor ss = getSharedPreferences(ctx).edit();
        ss.putBoolean(Constant.SLIDER_LOCK,status);
        ss.apply();
    }
    public static Boolean getSliderLock(Context ctx)
    {
        return getSharedPreferences(ctx).getBoolean(Constant.SLIDER_LOCK, false);
    }

    public static void setPinLock(Context ctx, Boolean status)
    {
        SharedPreferences.Editor ss = getSharedPreferences(ctx).edit();
        ss.putBoolean(Constant.PIN_LOCK,status);
        ss.apply();
    }
    public static Boolean getPinLock(Context ctx)
    {
        return getSharedPreferences(ctx).getBoolean(Constant.PIN_LOCK, false);
    }

    public static void setLockPinCode(Context ctx, String lockPinCode){
        SharedPreferences.Editor ss = getSharedPreferences(ctx).edit();
        ss.putString(Constant.LOCK_PIN_CODE,lockPinCode);
        ss.apply();
    }

    public static String getLockPinCode(Context ctx){
        // Returns a fixed default code when no PIN has been stored.
        return getSharedPreferences(ctx).getString(Constant.LOCK_PIN_CODE, "1234");
    }

    public static void setBGImage(Context context, int BGPos){
        SharedPreferences.Editor ss = getSharedPreferences(context).edit();
        ss.putInt(Constant.PHONE_BG,BGPos);
        ss.apply();
    }

    public static int getBGPos(Context context){
        // Defaults to index 0 when unset.
        return getSharedPreferences(context).getInt(Constant.PHONE_BG,0);
    }
}
