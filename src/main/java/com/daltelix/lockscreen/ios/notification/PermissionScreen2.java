/*
 * Second permission step, for notification listener access, built like PermissionScreen1. Without
 * NEXT_SCREEN, onCreate wires a button to the notification listener settings and registers a
 * ContentObserver on the secure setting enabled_notification_listeners. With NEXT_SCREEN, it only
 * posts a delayed task. When that setting changes and lists this package, the observer stores
 * SECOND_PERM and relaunches this activity's intent with NEXT_SCREEN set. onResume runs the same
 * check on every resume and, when it passes, forwards check_position to LockSettingPreference and
 * finishes. onDestroy unregisters the observer and removes any pending delayed task.
 */
package com.daltelix.lockscreen.ios.notification;

import android.app.TaskStackBuilder;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.telriro.ads.NoAutoInterstitialActivity;

public class PermissionScreen2 extends AppCompatActivity implements NoAutoInterstitialActivity {
    private SharedPreferences prefs;
    static final String TAG = "SecondPermissionScreen";
    private ContentResolver mCR;
    /**
     * The URI of the secure setting that holds the enabled notification listeners, observed for
     * changes.
     */
    private final Uri ENABLED_NOTIFICATION_LISTENERS_URI = Settings.Secure.getUriFor(
            "enabled_notification_listeners");

    private Handler mDelayHandler2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.permission_view2);
        Bundle extra = getIntent().getExtras();
        if(extra != null && extra.getBoolean(Constant.NEXT_SCREEN,false)){
            mDelayHandler2 =new Handler();
            mDelayHandler2.postDelayed(mRunnable2,450);
        }else {
            prefs = getSharedPreferences("PermissionPreference", Context.MODE_PRIVATE);
            Button getStart = findViewById(R.id.getStartedBtn2);

            getStart.setOnClickListener(v -> {
                Intent settings = new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS);
                settings.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                settings.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                settings.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                startActivity(settings);
                PhUtils.ignoreNextAppStart();
            });
            mCR = getContentResolver();
            // notifyForDescendants is false, so only changes to this exact URI are reported.
            mCR.registerContentObserver(ENABLED_NOTIFICATION_LISTENERS_URI, false, mSettingsObserver);
        }
    }

    /**
     * The Handler is created during field initialisation on the thread constructing the activity,
     * so onChange runs on that thread.
     */
    private final ContentObserver mSettingsObserver = new ContentObserver(new Handler()) {
        @Override
        public void onChange(boolean selfChange, Uri uri) {
            Log.d(TAG, ""+selfChange);
            // The observer fires for any change to the setting, including other apps' listeners,
            // so it acts only when this package appears.
            if (isNotificationServiceRunning()) {
                // prefs is non-null here because the observer is registered only in the same
                // branch that assigns prefs.
                SharedPreferences.Editor ed = prefs.edit();
                ed.putBoolean(Constant.SECOND_PERM, true);
                ed.apply();
                Intent intent = getIntent();
                intent.putExtra(Constant.NEXT_SCREEN,true);
                TaskStackBuilder.create(PermissionScreen2.this)
                        .addNextIntentWithParentStack(intent)
                        .startActivities();
            }
        }
    };


    Runnable mRunnable2 = new Runnable() {
        @Override
        public void run() {
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        if(isNotificationServiceRunning()){
            // Defaults to 0 when the extra is missing.
            int actionAfterPermission = getIntent().getIntExtra("check_position", 0);

            startActivity(new Intent(this, LockSettingPreference.class)
                    .putExtra("check_position",actionAfterPermission));

            overridePendingTransition(R.anim.screen_slide_in, R.anim.screen_slide_out);
            // Only check_position 1 also triggers showHappyMomentOnNextActivity before finishing.
            if (actionAfterPermission == 1){
                PhUtils.showHappyMomentOnNextActivity(PermissionScreen2.this);
            }
            finish();
        }
    }

    private boolean isNotificationServiceRunning() {
        ContentResolver cr = getContentResolver();
        String enabledNotificationListeners = Settings.Secure.getString(cr, "enabled_notification_listeners");
        String packageName = getPackageName();

        // Returns false when the setting is unset (null); otherwise true if the package name
        // occurs anywhere in the string.
        return enabledNotificationListeners != null && enabledNotificationListeners.contains(packageName);
    }

    @Override
    public void onBackPressed() {
        PhUtils.showInterstitialAdOnNextActivity(this);
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // mCR is set only in the branch that registered the observer, so this skips NEXT_SCREEN
        // instances.
        if (mCR != null && mSettingsObserver != null) {
            mCR.unregisterContentObserver(mSettingsObserver);
        }
        if(mDelayHandler2!=null){
            mDelayHandler2.removeCallbacks(mRunnable2);
        }
        super.onDestroy();
    }
}
