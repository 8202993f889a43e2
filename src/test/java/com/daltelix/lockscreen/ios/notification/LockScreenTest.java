/*
 * Robolectric tests of the slider lock screen activity: wallpaper, clock, slide-to-unlock, the PIN
 * keypad, the back key, the torch and the in-screen camera panel. start() builds the activity,
 * runs pending main-looper work and finds the root view among the views added to the
 * WindowManager. view(), slide(), press() and boxes() all look views up through that root, so
 * start() must run before them. Tests write preferences before calling start(), and setUp clears
 * the static instance reference before every test.
 */
package com.daltelix.lockscreen.ios.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.daltelix.lockscreen.ios.notification.pageradapter.TouchToUnLockView;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Mode;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCamcorderProfile;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

@RunWith(RobolectricTestRunner.class)
public class LockScreenTest {

    /**
     * Per-test state; controller, activity and root are filled by start().
     */
    private Application app;
    private ActivityController<SliderLockScreen> controller;
    private SliderLockScreen activity;
    private View root;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Static state, cleared so a screen left by an earlier test in the same JVM does not carry
        // over.
        SliderLockScreen.mInstanceSimpleLock = null;
    }

    private void start() {
        // setup() drives create, start and resume, and idling afterwards runs any work the screen
        // posted during those steps.
        controller = Robolectric.buildActivity(SliderLockScreen.class).setup();
        activity = controller.get();
        ShadowLooper.idleMainLooper();
        // The screen puts its layout straight into the WindowManager, not into the activity window.
        WindowManager wm = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
        // Of all views held by the shadow WindowManager, the one containing the content container
        // becomes the root; if several match, the last one wins.
        for (View v : ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews()) {
            if (v.findViewById(R.id.relel_ContentContainer) != null) {
                root = v;
            }
        }
        // Fails early if the layout never reached the WindowManager.
        assertNotNull(root);
    }

    /**
     * Generic finder over the lock screen root; the caller's declared type fixes T, so a wrong
     * type fails with a ClassCastException at the assignment.
     */
    private <T extends View> T view(int id) {
        return root.findViewById(id);
    }

    /** Slides upward on the unlock view by the given number of dp, then releases. */
    private void slide(float dp) {
        View unlock = view(R.id.tulv_UnlockView);
        // Converts dp to pixels with the display density so the drag matches the dp threshold; at
        // density 1.0, 130 dp is a drag from y=500 to y=370.
        float px = dp * app.getResources().getDisplayMetrics().density;
        long t = SystemClock.uptimeMillis();
        // Down, move and up share one down time and the same x, so only the upward distance
        // differs between calls.
        unlock.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 500, 0));
        unlock.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 50, 500 - px, 0));
        // Mid-gesture, before release, the tip text must already reflect the distance: the release
        // text at or beyond UNLOCK_DISTANCE_DP, the slide text below it.
        assertEquals(app.getString(dp >= TouchToUnLockView.UNLOCK_DISTANCE_DP ? R.string.release_to_unlock : R.string.slide_up_to_unlock),
                ((TextView) unlock.findViewById(R.id.txtv_UnlockTips)).getText().toString());
        // Releases at the moved point, then idles so any unlock or finish work posted by the view
        // runs.
        unlock.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 50, 500 - px, 0));
        ShadowLooper.idleMainLooper();
    }

    /**
     * Clicks each given view in order, standing in for taps on the keypad or buttons.
     */
    private void press(int... ids) {
        for (int id : ids) {
            view(id).performClick();
        }
    }

    /**
     * Joins the four PIN box texts; the leading "" makes the first + a string concatenation of the
     * CharSequences, so empty boxes give "".
     */
    private String boxes() {
        return ((TextView) view(R.id.password01)).getText() + "" + ((TextView) view(R.id.password02)).getText()
                + ((TextView) view(R.id.password03)).getText() + ((TextView) view(R.id.password04)).getText();
    }

    /**
     * Drawables loaded from the same resource share one ConstantState through the resource cache,
     * so equal identity means the same image.
     */
    private boolean sameImage(Drawable shown, int resId) {
        return shown.getConstantState() == activity.getDrawable(resId).getConstantState();
    }

    @Test
    public void showsChosenWallpaperClockAndUnlocksBySlide() {
        // Wallpaper index 5 must appear as the Constant.wallPaper[5] background.
        PreferenceData.setBGImage(app, 5);
        start();
        assertTrue(sameImage(view(R.id.bgSimpleImageView).getBackground(), Constant.wallPaper[5]));

        TextView time = view(R.id.tvTime), date = view(R.id.tvDate);
        // Two passes: the first checks the initial clock, and the second checks that the TIME_TICK
        // broadcast refilled the texts cleared before it, so a missing tick handler leaves them
        // empty and fails.
        for (int tick = 0; tick < 2; tick++) {
            assertTrue(time.getText().toString().matches("\\d\\d:\\d\\d"));
            assertTrue(date.getText().toString().contains(", "));
            time.setText("");
            date.setText("");
            app.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
            ShadowLooper.idleMainLooper();
        }

        // 60 dp stays below the unlock distance, so the screen stays open and the content
        // container is back at full scale after release.
        slide(60);
        assertFalse(activity.isFinishing());
        assertEquals(1f, view(R.id.relel_ContentContainer).getScaleX(), 0f);
        // 130 dp is past the unlock distance, so the screen finishes.
        slide(130);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pinKeypadOnBlurredWallpaperTakesSavedPin() {
        PreferenceData.setBGImage(app, 7);
        // PIN lock on with the saved code 1904, over wallpaper index 7.
        PreferenceData.setPinLock(app, true);
        PreferenceData.setLockPinCode(app, "1904");
        start();
        View keypad = view(R.id.numberLayout1);
        // With PIN lock, the keypad is hidden until a full slide, which shows it over the blurred
        // version of the same wallpaper instead of finishing.
        assertEquals(View.GONE, keypad.getVisibility());
        slide(130);
        assertFalse(activity.isFinishing());
        assertEquals(View.VISIBLE, keypad.getVisibility());
        assertTrue(sameImage(keypad.getBackground(), Constant.blurBgImages[7]));

        // A cancel with nothing typed, then the wrong code 1234: the screen stays open, the prompt
        // reads Try Again and the boxes are cleared.
        press(R.id.cancel, R.id.one, R.id.two, R.id.three, R.id.four);
        assertFalse(activity.isFinishing());
        assertEquals("Try Again", ((TextView) view(R.id.tv_passcode)).getText().toString());
        assertEquals("", boxes());

        // Cancel removes the last digit: 1, 2, cancel leaves "1", and 9, 0, 4 then completes 1904,
        // which unlocks.
        press(R.id.one, R.id.two, R.id.cancel);
        assertEquals("1", boxes());
        press(R.id.nine, R.id.zero, R.id.four);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backDoesNotClose() {
        start();
        // Sends both the down and the up of BACK, as a real key press would; the screen must stay
        // open through both.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        ShadowLooper.idleMainLooper();
        assertFalse(activity.isFinishing());
    }

    @Test
    public void torchTurnsOnAndOffAndOffOnDestroy() throws Exception {
        // One camera with a flash unit, plus the system flash feature, gives the torch code a
        // camera id "0" to switch.
        CameraCharacteristics chars = ShadowCameraCharacteristics.newCameraCharacteristics();
        ((ShadowCameraCharacteristics) Shadow.extract(chars)).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        CameraManager cameras = (CameraManager) app.getSystemService(Context.CAMERA_SERVICE);
        shadowOf(cameras).addCamera("0", chars);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
        start();
        // Taps toggle the torch on camera "0": on, off, then on again before teardown.
        press(R.id.torchIconBtn);
        assertTrue(shadowOf(cameras).getTorchMode("0"));
        press(R.id.torchIconBtn);
        assertFalse(shadowOf(cameras).getTorchMode("0"));
        press(R.id.torchIconBtn);
        // Destroying the screen while the torch is on must turn it off.
        controller.pause().stop().destroy();
        assertFalse(shadowOf(cameras).getTorchMode("0"));
    }

    @Test
    public void cameraIconAsksPermissionsThenOpensPanel() throws InterruptedException {
        // A back and a front camera that can record, so the camera really opens. Without a front
        // camera the engine turns a switch back to BACK on its own thread.
        Camera.CameraInfo back = new Camera.CameraInfo();
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, back);
        ShadowCamera.addCameraInfo(1, front);
        // Camcorder profiles for both camera ids at qualities 0 and 1 (low and high), so video
        // mode can find a profile to record with.
        for (int id = 0; id <= 1; id++) {
            for (int quality = 0; quality <= 1; quality++) {
                ShadowCamcorderProfile.addProfile(id, quality, ShadowCamcorderProfile.createProfile(30, quality, 2, 2, 1000000, 30, 640, 480, 3, 96000, 44100, 1));
            }
        }
        start();
        View panel = view(R.id.cameraViewBG);
        // With no permission held, the camera icon requests CAMERA and RECORD_AUDIO together under
        // request code 11.
        press(R.id.simpleThemeIconBtn);
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.CAMERA, asked[0]);
        assertEquals(Manifest.permission.RECORD_AUDIO, asked[1]);
        assertEquals(11, shadowOf(activity).getLastRequestedPermission().requestCode);

        // A denied second grant (-1) shows the denial toast and leaves the panel hidden.
        activity.onRequestPermissionsResult(11, asked, new int[]{0, -1});
        assertEquals("Permission Denied.", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, panel.getVisibility());
        // An empty result array, as the platform delivers for a cancelled request, also leaves the
        // panel hidden.
        activity.onRequestPermissionsResult(11, asked, new int[0]);
        assertEquals(View.GONE, panel.getVisibility());

        // Permissions are granted on the shadow as well as in the result, so later permission
        // checks pass too.
        shadowOf(app).grantPermissions(asked);
        activity.onRequestPermissionsResult(11, asked, new int[]{0, 0});
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, panel.getVisibility());
        ViewGroup card = view(R.id.cardView);
        // The CameraView is added as the card's first child when the panel opens.
        CameraView camera = (CameraView) card.getChildAt(0);
        assertTrue(opened(camera, true));
        assertEquals(Facing.BACK, camera.getFacing());

        // The switch button toggles the facing from BACK to FRONT and back; the mode button then
        // sets VIDEO.
        press(R.id.switchCameraBtn);
        assertEquals(Facing.FRONT, camera.getFacing());
        press(R.id.switchCameraBtn);
        assertEquals(Facing.BACK, camera.getFacing());
        press(R.id.changeImageVideoBtn);
        assertEquals(Mode.VIDEO, camera.getMode());

        // Capture starts recording, and the timer text is filled asynchronously, so this polls up
        // to 250 × 20 ms = 5 s, idling the main looper each time.
        press(R.id.captureBtn);
        TextView timer = view(R.id.tvTimer);
        for (int i = 0; i < 250 && timer.getText().length() == 0; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        // Whole seconds: the first tick shows one second (a slow machine may show a later one).
        assertTrue(timer.getText().toString(), timer.getText().toString().matches("00:0[1-9]\\.00"));
        // While recording, the switch and mode buttons are hidden; INVISIBLE keeps their layout
        // space.
        assertEquals(View.INVISIBLE, view(R.id.switchCameraBtn).getVisibility());
        assertEquals(View.INVISIBLE, view(R.id.changeImageVideoBtn).getVisibility());

        // Close hides the panel and removes the CameraView from the card.
        press(R.id.closeImageView);
        assertEquals(View.GONE, panel.getVisibility());
        assertEquals(0, card.getChildCount());
        // A closed camera is not opened again when the screen comes back.
        controller.pause().resume();
        // opened(camera, true) waits for an open, so false after the wait means the camera stayed
        // closed across the resume.
        assertFalse(opened(camera, true));

        // Opened again with permissions held, the panel comes back without a new request. A
        // second tap replaces the open camera with a new one.
        press(R.id.simpleThemeIconBtn);
        assertEquals(View.VISIBLE, panel.getVisibility());
        // Reopening creates a new CameraView instance in the card.
        CameraView second = (CameraView) card.getChildAt(0);
        assertTrue(opened(second, true));
        press(R.id.simpleThemeIconBtn);
        // Still one child after the second tap, so the camera was replaced rather than added, and
        // the replaced one closes.
        assertEquals(1, card.getChildCount());
        assertFalse(opened(second, false));
    }

    /** Waits up to two seconds for the camera to reach the wanted state and returns its state. */
    private boolean opened(CameraView camera, boolean wanted) throws InterruptedException {
        // Polls up to 100 × 20 ms = 2 s, idling the main looper so callbacks posted from the
        // camera thread run. The result is the state at the end, which can still differ from the
        // wanted one.
        for (int i = 0; i < 100 && camera.isOpened() != wanted; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        return camera.isOpened();
    }
}
