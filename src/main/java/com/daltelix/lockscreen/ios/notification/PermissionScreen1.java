/*
 * Walks the user through granting the permission to draw over other apps, then hands off to
 * PermissionScreen2. onCreate takes one of two paths. If the intent carries NEXT_SCREEN, it only
 * posts a delayed task. Otherwise it wires a button that opens the overlay settings page and
 * starts an AppOps watcher for SYSTEM_ALERT_WINDOW. When the watcher sees the op allowed, it
 * stores FIRST_PERM and relaunches this activity's own intent with NEXT_SCREEN set. Separately,
 * onResume forwards to PermissionScreen2 whenever the overlay check passes. onDestroy removes the
 * watcher and any pending delayed task.
 */
package com.daltelix.lockscreen.ios.notification;

import android.app.AppOpsManager;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Process;
import android.provider.Settings;
import android.util.Log;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

public class PermissionScreen1 extends AppCompatActivity {
    static final String TAG = "FirstPermissionScreen";
    private AppOpsManager appOpsManager;
    private SharedPreferences prefs;
    private Handler mDelayHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.permission_view1);
        Bundle extra = getIntent().getExtras();
        // In the NEXT_SCREEN branch, prefs and appOpsManager stay null, so no watcher is
        // registered in this instance.
        if(extra != null && extra.getBoolean(Constant.NEXT_SCREEN,false)){
            mDelayHandler=new Handler();
            mDelayHandler.postDelayed(mRunnable,450);
        }else {
            prefs = getSharedPreferences("PermissionPreference", Context.MODE_PRIVATE);
            Button getStart = findViewById(R.id.getStartedBtn);

            appOpsManager = (AppOpsManager) getSystemService(APP_OPS_SERVICE);
            // Watching ends either in the listener, once the mode is allowed, or in onDestroy.
            appOpsManager.startWatchingMode(AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW, getPackageName(), mOpChangedListener);

            getStart.setOnClickListener(v ->{
                // The "package:" URI opens this app's own entry in the overlay settings.
                Intent settings = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
                settings.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                settings.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                settings.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                startActivity(settings);
                PhUtils.ignoreNextAppStart();
            });
        }
    }


    /**
     * Interface definition for a callback to be invoked when a operation mode is changed.
     */
    private AppOpsManager.OnOpChangedListener mOpChangedListener = new AppOpsManager.OnOpChangedListener() {
        @Override
        public void onOpChanged(String opStr, String packageName) {
            try {

                // The callback's arguments are ignored; the mode is re-read for this process's uid
                // and package on every change notification.
                int mode = appOpsManager.checkOp(AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW, Process.myUid()
                        , getApplicationContext().getPackageName());
                if (mode == AppOpsManager.MODE_ALLOWED) {
                    // Stops watching before the relaunch, so later mode changes can't start the
                    // activity again.
                    appOpsManager.stopWatchingMode(this);
                    SharedPreferences.Editor ed = prefs.edit();
                    ed.putBoolean(Constant.FIRST_PERM, true);
                    ed.apply();
                    // Reuses the current intent, so its check_position extra travels along with
                    // NEXT_SCREEN=true.
                    Intent intent = getIntent();
                    intent.putExtra(Constant.NEXT_SCREEN,true);
                    TaskStackBuilder.create(PermissionScreen1.this)
                            .addNextIntentWithParentStack(intent)
                            .startActivities();
                }
            } catch (RuntimeException e) {
                Log.d(TAG, e.toString());
            }
        }
    };

    @Override
    public void onDestroy() {
        // Nulling both fields makes any second pass skip this block.
        if (mOpChangedListener != null && appOpsManager != null) {
            appOpsManager.stopWatchingMode(mOpChangedListener);
            mOpChangedListener = null;
            appOpsManager = null;
        }
        if(mDelayHandler!=null){
            mDelayHandler.removeCallbacks(mRunnable);
        }
        super.onDestroy();
    }

    Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, so coming back from settings with the permission granted moves
        // on even if the watcher never fired.
        boolean canDraw = Settings.canDrawOverlays(this);
        if(canDraw){
            // Defaults to 0 when absent and is passed on unchanged.
            int actionAfterPermission = getIntent().getIntExtra("check_position", 0);
            Intent secondact = new Intent(this, PermissionScreen2.class).putExtra("check_position",actionAfterPermission);
            startActivity(secondact);
            overridePendingTransition(R.anim.screen_slide_in, R.anim.screen_slide_out);
            // Finishing means going back from PermissionScreen2 doesn't return to this screen.
            finish();
        }
    }
    @Override
    public void onBackPressed() {
        PhUtils.showInterstitialAdOnNextActivity(this);
        super.onBackPressed();
    }
}
