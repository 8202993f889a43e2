/*
 * Gathers the app's shared constants in one class: package-name lists and single package names
 * that other code can compare against, string keys for stored settings and lock modes, and two
 * arrays of drawable resource ids for lock-screen backgrounds. Everything is static, so values are
 * read without an instance, and the two drawable arrays are built once, when the class is first
 * loaded.
 */
package com.daltelix.lockscreen.ios.notification;

public class Constant {
    /**
     * Package names of dialer and in-call screen apps, kept as plain strings. A lookup against
     * this array only hits when a name equals one entry exactly as written here, and the order of
     * entries carries no meaning.
     */
    public static final String[] callUIPackage = {
            "com.samsung.android.incallui",
            "com.samsung.android.dialer",
            "com.google.android.dialer",
            "com.android.incallui",
            "com.sh.smart.caller",
            "com.sumsung.android.incallui",
            "com.sumsung.android.dialer",
            "com.android.incalli"
    };

    /**
     * Package names of three builds of one messaging app. Each build runs under its own package
     * name, so each needs its own constant for a comparison to match.
     */
    public static final String NOTIFICATION_WHATSAPP_PACK_NAME = "com.whatsapp";
    public static final String NOTIFICATION_WHATSAPP_GB_PACK_NAME = "com.gbwhatsapp";
    public static final String NOTIFICATION_WHATSAPP_BUSINESS_PACK_NAME = "com.whatsapp.w4b";

    // First Permission Class Set
    public static String FIRST_PERM = "_first_Perm1";

    // Second Permission Class Set
    public static String SECOND_PERM = "second_Perm2";

    // Third Permission Class set
    public static String THIRD_PERM = "third_Perm3";

    /**
     * Keys for stored values. Unlike the lock-mode keys below, these are not final, so any class
     * can reassign them and every later reader sees the new value.
     */
    public static String LOCK_STATUS = "LockScreenUnlock";
    public static String NEXT_SCREEN = "ScreenNxt";
    public static String PHONE_BG = "bg_image";

    /**
     * Names for the two lock modes, plus the key under which the PIN is kept. As final String
     * literals they are compile-time constants, so their values are copied into each class that
     * uses them.
     */
    public static final String SLIDER_LOCK = "LockScreen1";
    public static final String PIN_LOCK = "PinCodeLockScreen";
    public static final String LOCK_PIN_CODE = "_PinCode";


    /**
     * The app's own package name, the same string as BuildConfig.APPLICATION_ID, grouped with the
     * other package names under the ignore prefix.
     */
    public static final String IGNORE_NOTIFICATION_MY_PACK_NAME = "com.daltelix.lockscreen.ios.notification";
    /**
     * Two more package names in the same ignore group as the app's own package.
     */
    public static final String IGNORE_NOTIFICATION_FACEBOOK_PACK_NAME = "com.facebook.katana";
    public static final String IGNORE_NOTIFICATION_FACEBOOK_MESSENGER_PACK_NAME = "com.facebook.orca";

    /**
     * A fourth package name in the ignore group, set apart by a blank line but otherwise alike.
     */
    public static final String IGNORE_NOTIFICATION_INSTAGRAM_PACK_NAME = "com.instagram.android";


    /**
     * Drawable ids for the full backgrounds, stored as boxed Integer values. There are 58 entries,
     * numbered 1 to 60 without 27 and 59.
     */
    public static Integer[] wallPaper = new Integer[]{
            R.drawable.wall_1,
            R.drawable.wall_2,
            R.drawable.wall_3,
            R.drawable.wall_4,
            R.drawable.wall_5,
            R.drawable.wall_6,
            R.drawable.wall_7,
            R.drawable.wall_8,
            R.drawable.wall_9,
            R.drawable.wall_10,
            R.drawable.wall_11,
            R.drawable.wall_12,
            R.drawable.wall_13,
            R.drawable.wall_14,
            R.drawable.wall_15,
            R.drawable.wall_16,
            R.drawable.wall_17,
            R.drawable.wall_18,
            R.drawable.wall_19,
            R.drawable.wall_20,
            R.drawable.wall_21,
            R.drawable.wall_22,
            R.drawable.wall_23,
            R.drawable.wall_24,
            R.drawable.wall_25,
            R.drawable.wall_26,
            R.drawable.wall_28,
            R.drawable.wall_29,
            R.drawable.wall_30,
            R.drawable.wall_31,
            R.drawable.wall_32,
            R.drawable.wall_33,
            R.drawable.wall_34,
            R.drawable.wall_35,
            R.drawable.wall_36,
            R.drawable.wall_37,
            R.drawable.wall_38,
            R.drawable.wall_39,
            R.drawable.wall_40,
            R.drawable.wall_41,
            R.drawable.wall_42,
            R.drawable.wall_43,
            R.drawable.wall_44,
            R.drawable.wall_45,
            R.drawable.wall_46,
            R.drawable.wall_47,
            R.drawable.wall_48,
            R.drawable.wall_49,
            R.drawable.wall_50,
            R.drawable.wall_51,
            R.drawable.wall_52,
            R.drawable.wall_53,
            R.drawable.wall_54,
            R.drawable.wall_55,
            R.drawable.wall_56,
            R.drawable.wall_57,
            R.drawable.wall_58,
            R.drawable.wall_60

    };

    /**
     * Blurred drawable ids, with the same count and the same numbers in the same order as
     * wallPaper, so one index names the same-numbered image in both arrays. For example, index 26
     * holds wall_28 there and bwall_28 here. Adding or removing an entry in only one array breaks
     * that pairing.
     */
    public static Integer[] blurBgImages = new Integer[]{
            R.drawable.bwall_1,
            R.drawable.bwall_2,
            R.drawable.bwall_3,
            R.drawable.bwall_4,
            R.drawable.bwall_5,
            R.drawable.bwall_6,
            R.drawable.bwall_7,
            R.drawable.bwall_8,
            R.drawable.bwall_9,
            R.drawable.bwall_10,
            R.drawable.bwall_11,
            R.drawable.bwall_12,
            R.drawable.bwall_13,
            R.drawable.bwall_14,
            R.drawable.bwall_15,
            R.drawable.bwall_16,
            R.drawable.bwall_17,
            R.drawable.bwall_18,
            R.drawable.bwall_19,
            R.drawable.bwall_20,
            R.drawable.bwall_21,
            R.drawable.bwall_22,
            R.drawable.bwall_23,
            R.drawable.bwall_24,
            R.drawable.bwall_25,
            R.drawable.bwall_26,
            R.drawable.bwall_28,
            R.drawable.bwall_29,
            R.drawable.bwall_30,
            R.drawable.bwall_31,
            R.drawable.bwall_32,
            R.drawable.bwall_33,
            R.drawable.bwall_34,
            R.drawable.bwall_35,
            R.drawable.bwall_36,
            R.drawable.bwall_37,
            R.drawable.bwall_38,
            R.drawable.bwall_39,
            R.drawable.bwall_40,
            R.drawable.bwall_41,
            R.drawable.bwall_42,
            R.drawable.bwall_43,
            R.drawable.bwall_44,
            R.drawable.bwall_45,
            R.drawable.bwall_46,
            R.drawable.bwall_47,
            R.drawable.bwall_48,
            R.drawable.bwall_49,
            R.drawable.bwall_50,
            R.drawable.bwall_51,
            R.drawable.bwall_52,
            R.drawable.bwall_53,
            R.drawable.bwall_54,
            R.drawable.bwall_55,
            R.drawable.bwall_56,
            R.drawable.bwall_57,
            R.drawable.bwall_58,
            R.drawable.bwall_60

    };

}
