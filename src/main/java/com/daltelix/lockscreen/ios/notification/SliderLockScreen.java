/*
 * Shows a lock screen as a view tree added directly to the WindowManager as an overlay, with a
 * clock, wallpaper, torch toggle, camera panel and an optional four-digit PIN pad. A finished
 * slide on the unlock view either finishes the activity or, when the PIN-lock preference is on,
 * reveals the pad, whose taps feed counter() until four digits are compared with the stored code.
 * The camera panel opens only once camera and microphone permissions are granted, and captures go
 * to timestamped files under the public Pictures directory. onResume and onPause pair the clock
 * receiver, unlock animation and camera; onDestroy removes the overlay.
 */
package com.daltelix.lockscreen.ios.notification;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Typeface;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.VideoResult;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.Mode;
import com.otaliastudios.cameraview.filter.Filters;
import com.daltelix.lockscreen.ios.notification.pageradapter.TouchToUnLockView;
import com.daltelix.lockscreen.ios.notification.service.LockNotificationListening;
import com.daltelix.lockscreen.ios.notification.utilsclass.TimeAndDateSetter;
import com.daltelix.lockscreen.ios.notification.utilsclass.TimeChangeReceiver;
import com.daltelix.lockscreen.ios.notification.utilsclass.VideoTimeFormatUtil;
import com.telriro.ads.NoAutoInterstitialActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

/**
 * All widgets live inside wrapperView rather than a content view set on the activity, so every
 * lookup goes through wrapperView.findViewById and the overlay has to be removed from winMan in
 * onDestroy.
 */
public class SliderLockScreen extends AppCompatActivity implements NoAutoInterstitialActivity {

    private View mContainerView;
    private TouchToUnLockView mUnlockView;
    /**
     * Set to the current instance in onCreate; closeActivity finishes whatever instance it holds.
     */
    static Activity mInstanceSimpleLock;
    private TextView tvTime, tvDate, tv_passcode;
    private LinearLayout numberLayout;
    private RelativeLayout wrapperView;
    /**
     * Window manager from the application context; it holds wrapperView once addView runs, which
     * is why onDestroy calls removeView on it.
     */
    private WindowManager winMan;
    private TimeChangeReceiver timeChangeReceiver;

    private EditText password1, password2, password3, password4;

    /**
     * Digit of the last key tap, or -1 for the clear key, handed on to counter().
     */
    private int value;
    /**
     * Number of PIN boxes filled, 0 to 4; each key listener increments it before counter() runs,
     * and counter() uses the incremented value to pick which box to fill.
     */
    private int counter = 0;
    /**
     * Stays 0 until the user unlocks by slide or by a correct PIN; onDestroy uses it to choose
     * between MyApplication.activityPaused and activityFinished.
     */
    private int index = 0;
    /**
     * Stored PIN, read in onCreate only when PIN lock is on; compared as a string with the four
     * box texts joined, so taps 1, 2, 3, 4 give "1234".
     */
    private String password;
    /**
     * Blur background for the PIN pad, taken from Constant.blurBgImages at the same index as the
     * wallpaper; set in onCreate only on the PIN-lock path, which is also the only path in
     * onSlideToUnlock that reads it.
     */
    private Integer blurImageResource;

    /**
     * Recording timer, created by startTimer when a video starts and cancelled when recording
     * ends, when the camera panel closes and in onDestroy.
     */
    private Timer timer;
    private TextView tvTimer;

    private CameraView cameraView;
    private CameraManager cameraManager;
    private ImageView photoImageView, switchCameraBtn, captureBtn, changeImageVideoBtn;
    /**
     * isFrontCamera tracks the facing chosen by switchCameraBtn; isVideoMode selects between
     * picture and video capture in captureMedia.
     */
    private boolean isFrontCamera, isVideoMode;

    /**
     * Type selectors for getOutputMediaFile: 1 yields an IMG_ .jpg name, 2 a VID_ .mp4 name.
     */
    public static final int MEDIA_TYPE_IMAGE = 1;
    public static final int MEDIA_TYPE_VIDEO = 2;
    /**
     * Seconds recorded so far, raised by each timer tick and reset to 0 when recording ends.
     */
    private int currentTime = 0;

    /**
     * Torch state as last set by this activity; the toggle flips based on this flag rather than
     * reading the hardware, and onDestroy turns the torch off while it is still true.
     */
    private boolean isTorchOn;
    private String mCameraId;
    /**
     * File the current video is written to; set when recording starts and read again in
     * onVideoRecordingEnd for the media scan and the thumbnail.
     */
    private File videoFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final WindowManager.LayoutParams localLayoutParams;
        // Window type and flags by API level: up to API 24 a toast window that shows over the
        // keyguard and dismisses it, API 26 an application overlay that still shows when locked,
        // API 27 and later a plain overlay. The final else is reached only on API 25, which gets
        // TYPE_SYSTEM_ERROR with the same flags as API 24 and below.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
            localLayoutParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.TYPE_TOAST, WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD, PixelFormat.TRANSLUCENT);
        } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            localLayoutParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED,
                    PixelFormat.TRANSLUCENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            localLayoutParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN, PixelFormat.TRANSLUCENT);
        } else {
            localLayoutParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.TYPE_SYSTEM_ERROR, WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD, PixelFormat.TRANSLUCENT);
        }

        // From API 28 the window may extend into the short-edge display cutout; the clock is
        // pushed down below it a few steps later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            localLayoutParams.layoutInDisplayCutoutMode |= WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }

        // wrapperView is a fresh RelativeLayout that will hold the whole lock UI and be added to
        // the window manager as its own window.
        winMan = (WindowManager) getApplicationContext().getSystemService(WINDOW_SERVICE);
        wrapperView = new RelativeLayout(getBaseContext());

        // The same params are applied to the activity's own window as well, with a black
        // navigation bar.
        getWindow().setAttributes(localLayoutParams);
        getWindow().setNavigationBarColor(Color.BLACK);

        // Inflating into wrapperView and then adding it with localLayoutParams puts the lock UI in
        // a separate window; this must happen before any findViewById below, which all search
        // wrapperView.
        View.inflate(this, R.layout.slider_simple_lock, wrapperView);
        winMan.addView(wrapperView, localLayoutParams);

        // Keep the clock clear of the display cutout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            View timeLayout = wrapperView.findViewById(R.id.timeLayout);
            UiUtils.setTopMargins(timeLayout, R.dimen.cutout_margin);
        }

        // index goes back to 0 so a new instance counts as not yet unlocked.
        mInstanceSimpleLock = this;
        index = 0;

        tvTime = wrapperView.findViewById(R.id.tvTime);
        tvDate = wrapperView.findViewById(R.id.tvDate);
        Typeface tfDate = Typeface.createFromAsset(getAssets(), "date.ttf");
        Typeface tfTime = Typeface.createFromAsset(getAssets(), "time.ttf");
        tvTime.setTypeface(tfTime);
        tvDate.setTypeface(tfDate);

        final ImageView bgImageView = wrapperView.findViewById(R.id.bgSimpleImageView);
        // The saved wallpaper index picks the background from Constant.wallPaper, and the same
        // index later picks the PIN pad blur from Constant.blurBgImages, so the two arrays must
        // line up entry for entry.
        int currentBG = PreferenceData.getBGPos(SliderLockScreen.this);
        bgImageView.setBackgroundResource(Constant.wallPaper[currentBG]);

        ImageView iconTheme = wrapperView.findViewById(R.id.simpleThemeIconBtn);
        // Camera and microphone are requested together with code 11, which routes to cameraOpen
        // once both are granted.
        iconTheme.setOnClickListener(v -> {
            askForPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO}, 11);
        });

        ImageView iconTorch = wrapperView.findViewById(R.id.torchIconBtn);
        // Each tap looks up the first camera id again when the device reports a flash; without a
        // flash, cameraManager keeps its earlier value, so the toggle does nothing unless an
        // earlier tap already set it.
        iconTorch.setOnClickListener(v -> {
            boolean isFlashAvailable = getApplicationContext().getPackageManager()
                    .hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
            if (isFlashAvailable) {
                cameraManager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);
                try {
                    mCameraId = cameraManager.getCameraIdList()[0];
                } catch (CameraAccessException e) {
                    e.printStackTrace();
                }
            }

            // isTorchOn flips only after setTorchMode returns, so a CameraAccessException leaves
            // the flag matching the last successful call.
            try {
                if (cameraManager != null) {
                    if (isTorchOn) {
                        cameraManager.setTorchMode(mCameraId, false);
                        isTorchOn = false;

                    } else {
                        cameraManager.setTorchMode(mCameraId, true);
                        isTorchOn = true;
                    }
                }
            } catch (CameraAccessException e) {
                e.printStackTrace();
            }
        });

        InitAdmobBanner();

        mContainerView = wrapperView.findViewById(R.id.relel_ContentContainer);
        mUnlockView = wrapperView.findViewById(R.id.tulv_UnlockView);
        // Of the four callbacks only onSlideToUnlock ends the lock or shows the PIN pad; the other
        // three only restyle mContainerView.
        mUnlockView.setOnTouchToUnlockListener(new TouchToUnLockView.OnTouchToUnlockListener() {
            @Override
            public void onTouchLockArea() {
                if (null != mContainerView) {
                    // ARGB colour with alpha 0x66 out of 0xFF, so a translucent black tint darkens
                    // the content while a finger is on the lock area.
                    mContainerView.setBackgroundColor(Color.parseColor("#66000000"));
                }
            }

            @Override
            public void onSlidePercent(float percent) {
                if (null != mContainerView) {
                    // Content zooms by up to 8% as the slide proceeds: percent 0.5 gives scale
                    // 1.04, and anything past 1 is clamped to 1.08.
                    mContainerView.setScaleX(1.0f + 0.08f * Math.min(percent, 1f));
                    mContainerView.setScaleY(1.0f + 0.08f * Math.min(percent, 1f));
                }
            }

            @Override
            public void onSlideToUnlock() {

                // Without PIN lock the slide alone unlocks, and index is bumped so onDestroy
                // reports a finish; with PIN lock the pad prepared by twelve_button is shown over
                // the blur background instead.
                if (!PreferenceData.getPinLock(SliderLockScreen.this)) {
                    index++;
                    finish();
                } else {
                    mContainerView.setAlpha(1);
                    numberLayout.setBackgroundResource(blurImageResource);
                    numberLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onSlideAbort() {
                // Undoes every effect the touch and slide callbacks applied, so an abandoned slide
                // leaves the content untinted at normal scale.
                if (null != mContainerView) {
                    mContainerView.setAlpha(1);
                    mContainerView.setBackgroundColor(Color.TRANSPARENT);
                    mContainerView.setScaleX(1f);
                    mContainerView.setScaleY(1f);
                }
            }
        });

        // PIN pad setup runs only when PIN lock is on; the pad stays hidden until a completed
        // slide shows it.
        if (PreferenceData.getPinLock(this)) {
            //set password of lock
            password = PreferenceData.getLockPinCode(SliderLockScreen.this);
            //set background blur image
            blurImageResource = Constant.blurBgImages[currentBG];
            twelve_button();
        }

    }

    //twelve button click
    private void twelve_button() {
        // Binds the four PIN boxes, ten digit keys and a clear key, styles them, and gives each
        // key a listener that records its value, increments counter and calls counter(); the clear
        // key uses -1.
        numberLayout = wrapperView.findViewById(R.id.numberLayout1);
        tv_passcode = wrapperView.findViewById(R.id.tv_passcode);
        password1 = wrapperView.findViewById(R.id.password01);
        password2 = wrapperView.findViewById(R.id.password02);
        password3 = wrapperView.findViewById(R.id.password03);
        password4 = wrapperView.findViewById(R.id.password04);
        TextView one_txt = wrapperView.findViewById(R.id.one);
        TextView two_txt = wrapperView.findViewById(R.id.two);
        TextView three_txt = wrapperView.findViewById(R.id.three);
        TextView four_txt = wrapperView.findViewById(R.id.four);
        TextView five_txt = wrapperView.findViewById(R.id.five);
        TextView six_txt = wrapperView.findViewById(R.id.six);
        TextView seven_txt = wrapperView.findViewById(R.id.seven);
        TextView eight_txt = wrapperView.findViewById(R.id.eight);
        TextView nine_txt = wrapperView.findViewById(R.id.nine);
        TextView zero_txt = wrapperView.findViewById(R.id.zero);
        TextView clean_txt = wrapperView.findViewById(R.id.cancel);

        // Digit keys get 35sp text and the clear key 20sp, all in the thin font loaded from
        // assets.
        Typeface typeface_custom = Typeface.createFromAsset(getAssets(), "HelveticaNeue-Thin.otf");
        one_txt.setTextSize(35f);
        one_txt.setTypeface(typeface_custom);
        two_txt.setTypeface(typeface_custom);
        two_txt.setTextSize(35f);
        three_txt.setTypeface(typeface_custom);
        three_txt.setTextSize(35f);
        four_txt.setTypeface(typeface_custom);
        four_txt.setTextSize(35f);
        five_txt.setTypeface(typeface_custom);
        five_txt.setTextSize(35f);
        six_txt.setTypeface(typeface_custom);
        six_txt.setTextSize(35f);
        seven_txt.setTypeface(typeface_custom);
        seven_txt.setTextSize(35f);
        eight_txt.setTypeface(typeface_custom);
        eight_txt.setTextSize(35f);
        nine_txt.setTypeface(typeface_custom);
        nine_txt.setTextSize(35f);
        zero_txt.setTypeface(typeface_custom);
        zero_txt.setTextSize(35f);
        clean_txt.setTypeface(typeface_custom);
        clean_txt.setTextSize(20f);

        // Every key listener follows the same three steps; the increment has to come before
        // counter() because counter() picks the box from the new count.
        one_txt.setOnClickListener(v -> {
            value = 1;
            counter = counter + 1;
            counter(value);
        });
        two_txt.setOnClickListener(v -> {
            value = 2;
            counter = counter + 1;
            counter(value);
        });
        three_txt.setOnClickListener(v -> {
            value = 3;
            counter = counter + 1;
            counter(value);
        });
        four_txt.setOnClickListener(v -> {
            value = 4;
            counter = counter + 1;
            counter(value);
        });
        five_txt.setOnClickListener(v -> {
            value = 5;
            counter = counter + 1;
            counter(value);
        });
        six_txt.setOnClickListener(v -> {
            value = 6;
            counter = counter + 1;
            counter(value);
        });
        seven_txt.setOnClickListener(v -> {
            value = 7;
            counter = counter + 1;
            counter(value);
        });
        eight_txt.setOnClickListener(v -> {
            value = 8;
            counter = counter + 1;
            counter(value);
        });
        nine_txt.setOnClickListener(v -> {
            value = 9;
            counter = counter + 1;
            counter(value);
        });
        zero_txt.setOnClickListener(v -> {
            value = 0;
            counter = counter + 1;
            counter(value);
        });
        clean_txt.setOnClickListener(v -> {
            // The clear key also increments counter first; counter() cancels that with its own
            // decrement before choosing a box to empty.
            value = -1;
            counter = counter + 1;
            counter(value);
        });

    }

    //password counter set method
    private void counter(int value) {
        // A value of -2 empties all four boxes and resets the count to 0.
        if (value == -2) {

            password1.setText("");
            password2.setText("");
            password3.setText("");
            password4.setText("");
            counter = 0;

        }
        // Clear removes the last entered digit. With two digits in, the clear listener raises
        // counter to 3, the decrement here brings it back to 2, case 2 empties password2 and the
        // second decrement leaves 1. With no digits, counter goes from 0 to 1 and back to 0 and no
        // case matches.
        if (value == -1) {

            counter = counter - 1;
            switch (counter) {

                case 1:
                    password1.setText("");
                    password1.setBackgroundResource(R.drawable.pin_step_off);
                    counter = counter - 1;
                    break;

                case 2:
                    password2.setText("");
                    password2.setBackgroundResource(R.drawable.pin_step_off);
                    counter = counter - 1;
                    break;

                case 3:
                    password3.setText("");
                    password3.setBackgroundResource(R.drawable.pin_step_off);
                    counter = counter - 1;
                    break;

                case 4:
                    password4.setText("");
                    password4.setBackgroundResource(R.drawable.pin_step_off);
                    counter = counter - 1;
                    break;

            }
        } else {
            // A digit fills the box at position counter: the first tap makes counter 1 and fills
            // password1, and the fourth fills password4 and triggers the check.
            switch (counter) {

                case 1:

                    password1.setText("" + value);
                    password1.setBackgroundResource(R.drawable.pin_step_on);
                    break;

                case 2:
                    password2.setText("" + value);
                    password2.setBackgroundResource(R.drawable.pin_step_on);
                    break;

                case 3:
                    password3.setText("" + value);
                    password3.setBackgroundResource(R.drawable.pin_step_on);
                    break;

                case 4:
                    password4.setText("" + value);
                    password4.setBackgroundResource(R.drawable.pin_step_on);
                    // The four box texts are joined in order and compared with the stored PIN; a
                    // match bumps index and finishes, otherwise clearPinPattern resets all boxes
                    // and counter so entry restarts at the first box.
                    String ps1 = password1.getText().toString();
                    String ps2 = password2.getText().toString();
                    String ps3 = password3.getText().toString();
                    String ps4 = password4.getText().toString();
                    String pass = ps1 + ps2 + ps3 + ps4;

                    if (pass.equals(password)) {
                        index++;
                        finish();
                    } else {
                        clearPinPattern();
                    }
                    break;

            }
        }
    }

    //if pin is wrong, clear pin boxes
    private void clearPinPattern() {

        // Shows the retry message and returns all four boxes to the off state; resetting counter
        // to 0 is what lets the next digit land in password1 again.
        tv_passcode.setText("Try Again");
        password1.setText("");
        password1.setBackgroundResource(R.drawable.pin_step_off);
        password2.setText("");
        password2.setBackgroundResource(R.drawable.pin_step_off);
        password3.setText("");
        password3.setBackgroundResource(R.drawable.pin_step_off);
        password4.setText("");
        password4.setBackgroundResource(R.drawable.pin_step_off);
        counter = 0;
    }

    private void initClock() {

        // Fills the clock once right away, since the tick broadcast only arrives on minute
        // boundaries.
        TimeAndDateSetter timeAndDateSetter = new TimeAndDateSetter(tvTime, tvDate);
        timeAndDateSetter.setTimeAndDate();

        // Receiver to update the time and date every minute
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_TIME_TICK);

        // Runs from every onResume and is paired with the unregister in onPause, so each resume
        // registers a new receiver instance.
        timeChangeReceiver = new TimeChangeReceiver(tvTime, tvDate);
        registerReceiver(timeChangeReceiver, intentFilter);
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning false without calling super keeps Back from closing the lock screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Sums the check results; PERMISSION_GRANTED is 0 and PERMISSION_DENIED is -1, so the sum is 0
     * only when every permission is granted. Camera granted with audio denied gives -1 and
     * triggers a request; when all are granted the dialog is skipped and onPermissionGranted runs
     * with the same code.
     */
    private void askForPermissions(String[] permissions, int requestCode) {
        int result = 0;
        for (String tempPermission : permissions) {
            result += ContextCompat.checkSelfPermission(getApplicationContext(), tempPermission);
        }
        if (result != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, permissions, requestCode);
        } else {
            onPermissionGranted(requestCode);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Same summing rule for the dialog answers; the length check is needed because an empty
        // array also sums to 0, which is what arrives when the request is cancelled.
        int result = 0;
        for (int tempResult : grantResults) {
            result += tempResult;
        }
        if ((result == PackageManager.PERMISSION_GRANTED) && (grantResults.length > 0)) {
            onPermissionGranted(requestCode);
        } else {
            Toast.makeText(this, "Permission Denied.", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Request code 11 opens the camera panel and 12 takes a capture; any other code is ignored.
     */
    private void onPermissionGranted(int requestCode) {
        if (requestCode == 11) {
            cameraOpen();

        } else if (requestCode == 12) {
            captureMedia();
        }
    }

    /**
     * In video mode the same button starts and stops recording, and the pause icon plus hidden
     * widgets mark an active recording until the end callback restores them. Picture mode takes a
     * snapshot that arrives in onPictureTaken.
     */
    private void captureMedia() {
        if (isVideoMode) {
            if (cameraView.isTakingVideo()) {
                cameraView.stopVideo();
                captureBtn.setImageResource(R.drawable.video_capture_selection);

            } else {
                captureBtn.setImageResource(R.drawable.video_pause_selection);
                // Kept in videoFile because onVideoRecordingEnd needs the same file for the scan
                // broadcast and the thumbnail.
                videoFile = getOutputMediaFile(MEDIA_TYPE_VIDEO);
                cameraView.takeVideoSnapshot(videoFile);
                // Starts the on-screen timer and hides the switch and mode buttons while
                // recording.
                videoOnWidgetGone();
            }

        } else {
            cameraView.takePictureSnapshot();
        }
    }

    private void cameraOpen() {
        RelativeLayout cameraViewBG = wrapperView.findViewById(R.id.cameraViewBG);
        if (cameraViewBG.getVisibility() == View.GONE) {
            cameraViewBG.setVisibility(View.VISIBLE);
        }

        // A new CameraView is built and added to cardView on each call. One left open by an earlier
        // call is destroyed and removed first, as close and photo taps do.
        CardView cardView = wrapperView.findViewById(R.id.cardView);
        if (cameraView != null) {
            cameraView.destroy();
            cardView.removeView(cameraView);
        }
        // Each new view starts with flash off, the back camera and no filter.
        cameraView = new CameraView(this);
        cameraView.setFlash(Flash.OFF);
        cameraView.setFacing(Facing.BACK);
        cameraView.setFilter(Filters.NONE.newInstance());

        cardView.addView(cameraView);

        if (cameraView != null) {
            cameraView.open();
        }

        photoImageView = wrapperView.findViewById(R.id.photoImageView);
        switchCameraBtn = wrapperView.findViewById(R.id.switchCameraBtn);
        captureBtn = wrapperView.findViewById(R.id.captureBtn);
        changeImageVideoBtn = wrapperView.findViewById(R.id.changeImageVideoBtn);

        ImageView closeImageView = wrapperView.findViewById(R.id.closeImageView);
        // Moves the close icon last in its parent's drawing order so it stays above the camera
        // preview.
        closeImageView.bringToFront();

        // Tapping the thumbnail closes the panel exactly as the close icon does: hides the
        // container, destroys and detaches the camera view, and stops any running timer.
        photoImageView.setOnClickListener(view -> {
            if (cameraViewBG.getVisibility() == View.VISIBLE) {
                cameraViewBG.setVisibility(View.GONE);
            }
            if (cameraView != null) {
                cameraView.destroy();
                cardView.removeView(cameraView);
                cameraView = null;
            }
            if (timer != null) {
                timer.cancel();
            }
        });

        // Switching to the front camera also turns flash off; switching back leaves flash as it
        // is.
        switchCameraBtn.setOnClickListener(v -> {
            if (isFrontCamera) {
                isFrontCamera = false;
                cameraView.setFacing(Facing.BACK);

            } else {
                isFrontCamera = true;
                cameraView.setFacing(Facing.FRONT);
                cameraView.setFlash(Flash.OFF);
            }
        });

        // From API 33 captures go ahead without asking for storage; below that
        // WRITE_EXTERNAL_STORAGE is requested with code 12, which leads to captureMedia once
        // granted.
        captureBtn.setOnClickListener(v -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                captureMedia();

            } else {
                askForPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 12);
            }
        });

        closeImageView.setOnClickListener(view -> {
            if (cameraViewBG.getVisibility() == View.VISIBLE) {
                cameraViewBG.setVisibility(View.GONE);
            }
            if (cameraView != null) {
                cameraView.destroy();
                cardView.removeView(cameraView);
                cameraView = null;
            }
            if (timer != null) {
                timer.cancel();
            }
        });

        // Toggles between picture and video mode, swapping both button icons and the CameraView
        // mode to match.
        changeImageVideoBtn.setOnClickListener(view -> {
            if (isVideoMode) {
                isVideoMode = false;
                captureBtn.setImageResource(R.drawable.image_capture_selection);
                changeImageVideoBtn.setImageResource(R.drawable.video_cam_un_selected);
                cameraView.setMode(Mode.PICTURE);
            } else {
                isVideoMode = true;
                captureBtn.setImageResource(R.drawable.video_capture_selection);
                changeImageVideoBtn.setImageResource(R.drawable.cam_unselected);
                cameraView.setMode(Mode.VIDEO);
            }
        });

        // Picture results are written to disk, announced to the media scanner and shown as the
        // thumbnail; the end of a recording restores the widgets and loads a thumbnail of the
        // recorded file.
        cameraView.addCameraListener(new CameraListener() {
            @Override
            public void onPictureTaken(@NonNull PictureResult result) {
                // Create a media file name
                File imageFile = getOutputMediaFile(SliderLockScreen.MEDIA_TYPE_IMAGE);
                // Null comes back when the Pictures subfolder cannot be created; the picture is
                // then dropped after logging.
                if (imageFile == null) {
                    Log.d("TAG", "Error creating media file, check storage permissions");
                    return;
                }

                try {
                    byte[] data = result.getData();
                    // try-with-resources closes the stream even if the write fails; the
                    // IOException then reaches the outer catch and is logged.
                    try (FileOutputStream fos = new FileOutputStream(imageFile)) {
                        fos.write(data);
                    }
                    Uri contentUri = Uri.fromFile(imageFile);
                    // The scan broadcast makes the new file visible to gallery apps; the Uri is a
                    // file Uri built from the path.
                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, contentUri));
                    photoImageView.setImageURI(contentUri);

                } catch (FileNotFoundException e) {
                    Log.d("TAG", "File not found: " + e.getMessage());
                } catch (IOException e) {
                    Log.d("TAG", "Error accessing file: " + e.getMessage());
                }
            }

            @Override
            public void onVideoTaken(@NonNull VideoResult result) {
            }

            @Override
            public void onVideoRecordingStart() {
            }

            @Override
            public void onVideoRecordingEnd() {
                // Cancels the timer and brings back the hidden buttons before the file is scanned
                // and its thumbnail loaded through Glide.
                videoOnWidgetVisible();
                Uri videoUri = Uri.fromFile(videoFile);

                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, videoUri));
                // Load the video thumbnail into the photoImageView
                try {
                    Glide.with(SliderLockScreen.this)
                            .load(videoUri)
                            .into(photoImageView);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onPictureShutter() {
            }
        });
    }

    private void videoOnWidgetGone() {
        // tvTimer is looked up here, so videoOnWidgetVisible, which reads it, must only run after
        // a recording has started.
        tvTimer = wrapperView.findViewById(R.id.tvTimer);
        startTimer();
        switchCameraBtn.setVisibility(View.INVISIBLE);
        changeImageVideoBtn.setVisibility(View.INVISIBLE);
    }

    private void videoOnWidgetVisible() {
        // Depends on startTimer having run for this recording; resets the seconds and clears the
        // label for the next one.
        timer.cancel();
        currentTime = 0;
        tvTimer.setText("");
        switchCameraBtn.setVisibility(View.VISIBLE);
        changeImageVideoBtn.setVisibility(View.VISIBLE);
    }

    // Method to create a media (image or video) file
    private static File getOutputMediaFile(int type) {
        // Files go into a NightVisionFilter folder under the shared Pictures directory, created on
        // first use; null is returned if creation fails or the type matches neither constant.
        File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "NightVisionFilter");
        // Create the storage directory if it doesn't exist
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                Log.d("MyCameraApp", "failed to create directory");
                return null;
            }
        }

        // Create a media file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        // The timestamp has one-second resolution, so two captures of the same type within the
        // same second get the same path.
        File mediaFile;
        if (type == SliderLockScreen.MEDIA_TYPE_IMAGE) {
            mediaFile = new File(mediaStorageDir.getPath() + File.separator + "IMG_" + timeStamp + ".jpg");
        } else if (type == SliderLockScreen.MEDIA_TYPE_VIDEO) {
            mediaFile = new File(mediaStorageDir.getPath() + File.separator + "VID_" + timeStamp + ".mp4");
        } else {
            return null;
        }
        return mediaFile;
    }

    private void startTimer() {
        timer = new Timer();
        // The first tick runs at once, so the display shows 00:01.00 right away and then counts up
        // once a second (currentTime is whole seconds; the display reads hundredths). The UI update
        // is moved to the main thread because TimerTask runs on the timer's own thread.
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(() -> {
                    currentTime += 1;
                    // After three ticks currentTime is 3 and the formatter receives 300.
                    tvTimer.setText(VideoTimeFormatUtil.toDisplayString(currentTime * 100));
                });
            }
        }, 0, 1000);
    }

    @Override
    protected void onResume() {
        // Reports the resume to MyApplication, restarts the clock and unlock animation, and
        // reopens a camera view the panel left in place.
        MyApplication.activityResumed();
        initClock();

        mUnlockView.startAnim();
        if (cameraView != null) {
            cameraView.open();
        }

        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Matches the register in initClock, so each resume and pause cycle leaves at most one
        // receiver registered.
        if (timeChangeReceiver != null)
            unregisterReceiver(timeChangeReceiver);

        MyApplication.activityPaused();

        // Unless LockNotificationListening.WHATS_CALL is set, the task is moved straight back to
        // the front, so leaving the screen brings the lock screen back.
        if (!LockNotificationListening.WHATS_CALL) {
            ActivityManager activityManager = (ActivityManager) getApplicationContext().getSystemService(ACTIVITY_SERVICE);
            activityManager.moveTaskToFront(getTaskId(), 0);
        }

        mUnlockView.stopAnim();
        // Closing the camera on pause frees it while hidden; onResume reopens it.
        if (cameraView != null) {
            cameraView.close();
        }
    }

    /**
     * Static entry point that finishes the instance held in mInstanceSimpleLock; if no instance
     * was ever created it ends the process with exit code -1.
     */
    public static void closeActivity() {
        if (mInstanceSimpleLock != null) {
            mInstanceSimpleLock.finish();
        } else {
            System.exit(-1);
        }
    }

    public void onDestroy() {
        super.onDestroy();
        try {
            // index 0 means the activity went away without an unlock, so it is reported as paused;
            // otherwise as finished.
            if (index == 0) {
                MyApplication.activityPaused();

            } else {
                MyApplication.activityFinished();
            }

            // Turns off a torch this activity left on, so the flash does not outlive the lock
            // screen.
            if (isTorchOn) {
                if (cameraManager != null) {
                    try {
                        cameraManager.setTorchMode(mCameraId, false);
                        isTorchOn = false;
                    } catch (CameraAccessException e) {
                        e.printStackTrace();
                    }
                }
            }

            if (cameraView != null) {
                cameraView.destroy();
            }
            if (timer != null) {
                timer.cancel();
            }
            // Removing wrapperView takes down the overlay window added in onCreate; any exception
            // from these teardown steps is caught and logged so onDestroy itself does not throw.
            winMan.removeView(wrapperView);
            wrapperView.removeAllViews();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void InitAdmobBanner() {

    }

}
