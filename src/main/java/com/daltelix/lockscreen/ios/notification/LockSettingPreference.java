/*
 * Settings screen for the lock screen. It shows and toggles two lock modes, slider and PIN, saves
 * them through PreferenceData, and starts or stops LockScreenService to match. The lockerStatus
 * flag records that some lock is on: turning one mode on clears the other when the flag is already
 * set, and turning a mode off clears the flag. Toggling first needs overlay and
 * notification-listener access; without them a permission screen opens, tagged check_position 1
 * for slider or 2 for PIN. When this activity's own intent carries that value, onResume completes
 * enabling the chosen mode, and PIN entry returns through activity result launchers.
 */
package com.daltelix.lockscreen.ios.notification;

import android.app.Activity;
import android.app.admin.DevicePolicyManager;
import android.content.ContentResolver;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.daltelix.lockscreen.ios.notification.service.LockScreenService;
import com.daltelix.lockscreen.ios.notification.theme.ThemeCollection;
import com.telriro.ads.NoAutoInterstitialActivity;

public class LockSettingPreference extends AppCompatActivity implements NoAutoInterstitialActivity {

    private ImageView lockerSliderCheckBox;
    private ImageView lockerPinCheckBox;
    boolean firstTime = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lock_prefs);

        // The cutout margin is applied only on API 27 and up.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            UiUtils.setTopMargins(
                    findViewById(R.id.scrollView),
                    R.dimen.cutout_margin
            );
        }

        RelativeLayout lockSliderBar= findViewById(R.id.lockSliderBar);
        lockerSliderCheckBox =findViewById(R.id.lockerSliderCheckBox);

        // Restores each check box from its saved flag. When a mode is on but the service's
        // receiver is not registered, the service is started again, so opening this screen brings
        // the lock back.
        if (PreferenceData.getSliderLock(this)){
            lockerSliderCheckBox.setBackgroundResource(R.drawable.check_box);
            if (!LockScreenService.isScreenReceiverRegistered){
                Intent intent = new Intent(LockSettingPreference.this, LockScreenService.class);
                // From API 26, the service is started through startForegroundService; older
                // versions use plain startService.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    ContextCompat.startForegroundService(LockSettingPreference.this, intent);
                }
                else{
                    startService(intent);
                }
            }

        }else{
            lockerSliderCheckBox.setBackgroundResource(R.drawable.uncheck_box);
        }

        lockSliderBar.setOnClickListener(view -> sliderLockEnableDisable());

        RelativeLayout lockPinBar= findViewById(R.id.lockPinBar);
        lockerPinCheckBox =findViewById(R.id.lockerPinCheckBox);

        if (PreferenceData.getPinLock(this)) {
            lockerPinCheckBox.setBackgroundResource(R.drawable.check_box);
            if (!LockScreenService.isScreenReceiverRegistered){
                Intent intent = new Intent(LockSettingPreference.this, LockScreenService.class);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    ContextCompat.startForegroundService(LockSettingPreference.this, intent);
                }
                else{
                    startService(intent);
                }
            }

        }else{
            lockerPinCheckBox.setBackgroundResource(R.drawable.uncheck_box);
        }

        lockPinBar.setOnClickListener(view -> pinLockEnableDisable());

        // Changing the PIN uses a separate launcher from enabling it, because its result handling
        // differs when a lock is already on.
        findViewById(R.id.setPinBar).setOnClickListener(view -> {
            PhUtils.showInterstitialAdOnNextActivity(this);
            changePinLockResultLauncher.launch(new Intent(this, SetPinCodeActivity.class));
        });

        findViewById(R.id.default_lock).setOnClickListener(view -> {
            startActivity(new Intent(DevicePolicyManager.ACTION_SET_NEW_PASSWORD));
            PhUtils.ignoreNextAppStart();
        });

        LinearLayout lockBackgroundBar= findViewById(R.id.skullBGBar);
        lockBackgroundBar.setOnClickListener(view -> {
            Intent intent = new Intent(LockSettingPreference.this, ThemeCollection.class);
            overridePendingTransition(R.anim.screen_slide_in, R.anim.screen_slide_out);
            bgCollectionResultLauncher.launch(intent);
        });

        findViewById(R.id.remove_ads).setOnClickListener(view -> PhUtils.showPremiumOffering(this, "main"));

        findViewById(R.id.settings).setOnClickListener(view -> PhUtils.openSettingsActivity(this));
    }

    /**
     * Reads the secure setting that lists enabled notification listeners and tests it as a
     * substring. The result is true if any entry contains this package name, and false when the
     * setting is null.
     */
    private boolean isNotificationServiceRunning() {
        ContentResolver contentResolver = getContentResolver();
        String enabledNotificationListeners = Settings.Secure.getString(contentResolver, "enabled_notification_listeners");
        String packageName = getPackageName();
        return enabledNotificationListeners != null && enabledNotificationListeners.contains(packageName);
    }

    /**
     * Both the overlay permission and notification access must be granted; if either is missing,
     * the toggles route to a permission screen instead.
     */
    Boolean isAllPermissionGiven(){
        return Settings.canDrawOverlays(this) && isNotificationServiceRunning();
    }

    /**
     * Turning slider off clears both lockerStatus and the slider flag, and stops the service only
     * if its receiver is registered. Turning it on goes through enableSliderLock.
     */
    private void sliderLockEnableDisable(){
        if (isAllPermissionGiven()){
            if (PreferenceData.getSliderLock(this)) {
                PreferenceData.setLockerStatus(this, false);
                PreferenceData.setSliderLock(this, false);
                lockerSliderCheckBox.setBackgroundResource(R.drawable.uncheck_box);
                if (LockScreenService.isScreenReceiverRegistered) {
                    Intent intent = new Intent(this, LockScreenService.class);
                    stopService(intent);
                }
            } else {
                PhUtils.onHappyMoment(this);
                enableSliderLock();
            }
        }else {
            // The overlay permission is checked before notification access, so one tap opens at
            // most one permission screen.
            if (!Settings.canDrawOverlays(this)){
                Intent it = new Intent(this, PermissionScreen1.class)
                        .putExtra("check_position", 1);
                startActivity(it);
                PhUtils.showInterstitialAdOnNextActivity(this);
            } else if (!isNotificationServiceRunning()) {
                Intent it = new Intent(this, PermissionScreen2.class)
                        .putExtra("check_position", 1);
                startActivity(it);
                PhUtils.showInterstitialAdOnNextActivity(this);
            }
        }
    }

    /**
     * This is reached only while slider is off, so a set lockerStatus means PIN is the active lock
     * and is switched off. Either way lockerStatus ends true. The service is started without
     * checking the receiver flag.
     */
    private void enableSliderLock() {
        if (PreferenceData.getLockerStatus(this)) {
            PreferenceData.setPinLock(this, false);
            lockerPinCheckBox.setBackgroundResource(R.drawable.uncheck_box);
        }else{
            PreferenceData.setLockerStatus(this, true);
        }
        PreferenceData.setSliderLock(this, true);
        lockerSliderCheckBox.setBackgroundResource(R.drawable.check_box);
        Intent intent = new Intent(LockSettingPreference.this, LockScreenService.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ContextCompat.startForegroundService(LockSettingPreference.this, intent);
        }
        else{
            startService(intent);
        }
    }

    /**
     * Turning PIN off mirrors the slider path. Turning it on changes no flags here; they change
     * only when SetPinCodeActivity returns RESULT_OK to getPinLockResultLauncher.
     */
    private void pinLockEnableDisable(){
        if (isAllPermissionGiven()){
           if (PreferenceData.getPinLock(this)){
                PreferenceData.setLockerStatus(this, false);
                PreferenceData.setPinLock(this, false);
                lockerPinCheckBox.setBackgroundResource(R.drawable.uncheck_box);
                if (LockScreenService.isScreenReceiverRegistered){
                    Intent intent = new Intent(LockSettingPreference.this, LockScreenService.class);
                    stopService(intent);
                }
            }else{
                getPinLockResultLauncher.launch(new Intent(this, SetPinCodeActivity.class));
                PhUtils.showInterstitialAdOnNextActivity(this);
            }
        }else {
            // Same permission routing as the slider path, tagged with 2. Unlike that path, no
            // interstitial call follows.
            if (!Settings.canDrawOverlays(this)){
                Intent it = new Intent(this, PermissionScreen1.class)
                        .putExtra("check_position", 2);
                startActivity(it);
            } else if (!isNotificationServiceRunning()) {
                Intent it = new Intent(this, PermissionScreen2.class)
                        .putExtra("check_position", 2);
                startActivity(it);
            }
        }

    }

    /**
     * Registered as a field initializer, so registration happens before the activity starts, which
     * the Activity Result API requires. On RESULT_OK it repeats the enableSliderLock logic with
     * the roles swapped. Any other result shows a toast and leaves every flag unchanged.
     */
    ActivityResultLauncher<Intent> getPinLockResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    if (PreferenceData.getLockerStatus( this)){
                        PreferenceData.setSliderLock( this,false);
                        lockerSliderCheckBox.setBackgroundResource(R.drawable.uncheck_box);
                    }else {
                        PreferenceData.setLockerStatus(this,true);
                    }
                    PreferenceData.setPinLock(this,true);
                    lockerPinCheckBox.setBackgroundResource( R.drawable.check_box);

                    Intent intent = new Intent(LockSettingPreference.this, LockScreenService.class);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        ContextCompat.startForegroundService(LockSettingPreference.this, intent);
                    }
                    else{
                        startService(intent);
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "No Pin Selected.", Toast.LENGTH_LONG).show();
                }
            });

    /**
     * A new PIN turns the PIN lock on only when no lock is active. If slider is on, lockerStatus
     * is true, so only the toast shows and the slider stays the active mode.
     */
    ActivityResultLauncher<Intent> changePinLockResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    if (!PreferenceData.getLockerStatus(this)){
                        PreferenceData.setLockerStatus( this,true);
                        PreferenceData.setPinLock( this,true);
                        lockerPinCheckBox.setBackgroundResource( R.drawable.check_box);

                        Intent intent = new Intent(LockSettingPreference.this, LockScreenService.class);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            ContextCompat.startForegroundService(LockSettingPreference.this, intent);
                        }else{
                            startService(intent);
                        }
                    }else{
                        Toast.makeText(getApplicationContext(), "You Pin " +
                                "Code Changed Now..", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "No Pin Selected.", Toast.LENGTH_LONG).show();
                }
            });

    /**
     * Only checks for a returned data Intent; the result code is not looked at.
     */
    ActivityResultLauncher<Intent> bgCollectionResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getData() != null) {
                    Toast.makeText(getApplicationContext(), "Screen Lock Theme Changed.", Toast.LENGTH_LONG).show();
                }
            });

    @Override
    protected void onResume() {
        super.onResume();
        // The extra is rewritten to 3 on the same intent object, so later resumes skip both
        // branches. In the slider branch the rewritten extra alone prevents a repeat, because
        // firstTime is set only in the PIN branch.
        int checkPosition = getIntent().getIntExtra("check_position", 0);
        if (checkPosition == 1 && !firstTime){
            getIntent().putExtra("check_position", 3);
            enableSliderLock();
        } else if (checkPosition == 2 && !firstTime) {
            firstTime = true;
            getIntent().putExtra("check_position", 3);
            getPinLockResultLauncher.launch(new Intent(this, SetPinCodeActivity.class));
        }

        // Checked on every resume, so a purchase finished on another screen hides the button on
        // return.
        if (PhUtils.hasActivePurchase()) {
            findViewById(R.id.remove_ads).setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs only when PhUtils returns true; otherwise the back press
        // is consumed.
        if (PhUtils.onMainActivityBackPressed(this)) {
            super.onBackPressed();
        }
    }
}
