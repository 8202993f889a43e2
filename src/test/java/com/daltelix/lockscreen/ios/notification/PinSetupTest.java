/*
 * Robolectric tests for the PIN setup screen (SetPinCodeActivity) and for the main screen's PIN
 * rows, reusing MainScreenTest's helpers. PINs are typed by clicking keypad views, and each PIN is
 * entered twice. Results from the PIN screen are passed back to the main screen by hand through
 * receiveResult, and the main screen's state is then checked through PreferenceData, checkbox
 * backgrounds, toasts and the started or stopped service.
 */
package com.daltelix.lockscreen.ios.notification;

import static com.daltelix.lockscreen.ios.notification.MainScreenTest.app;
import static com.daltelix.lockscreen.ios.notification.MainScreenTest.assertService;
import static com.daltelix.lockscreen.ios.notification.MainScreenTest.background;
import static com.daltelix.lockscreen.ios.notification.MainScreenTest.grantBoth;
import static com.daltelix.lockscreen.ios.notification.MainScreenTest.mainScreen;
import static com.daltelix.lockscreen.ios.notification.MainScreenTest.open;
import static com.daltelix.lockscreen.ios.notification.MainScreenTest.row;
import static com.daltelix.lockscreen.ios.notification.MainScreenTest.target;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.daltelix.lockscreen.ios.notification.service.LockScreenService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PinSetupTest {
    /**
     * Indexed by digit value, so DIGITS[5] is the "five" key.
     */
    private static final int[] DIGITS = {R.id.zero, R.id.one, R.id.two, R.id.three, R.id.four,
            R.id.five, R.id.six, R.id.seven, R.id.eight, R.id.nine};
    /**
     * The four entry boxes in entry order; their joined text is "" when all are cleared.
     */
    private static final int[] BOXES = {R.id.password01, R.id.password02, R.id.password03, R.id.password04};

    @After
    public void serviceGone() {
        LockScreenService.isScreenReceiverRegistered = false;
    }

    /** Taps keys on the pad: digits, or 'x' for cancel. */
    static void type(Activity pin, String keys) {
        for (char key : keys.toCharArray()) {
            // key - '0' maps '0'..'9' to 0..9; any other character but 'x' falls outside the array
            // and throws, e.g. 'a' gives index 49.
            pin.findViewById(key == 'x' ? R.id.cancel : DIGITS[key - '0']).performClick();
        }
    }

    static String text(Activity pin, int... ids) {
        StringBuilder out = new StringBuilder();
        // Joins the views' texts in the order given, so boxes holding 1 and 3 and two empty ones
        // give "13".
        for (int id : ids) out.append(((TextView) pin.findViewById(id)).getText());
        return out.toString();
    }

    static void result(Activity main, IntentForResult request, int code) {
        // Calls the main screen's result handler for this request with the given code and no data
        // intent.
        shadowOf(main).receiveResult(request.intent, code, null);
    }

    /** PIN row: two entries, a wrong confirmation starts over, a matching pair turns the PIN lock on. */
    @Test
    public void pinLockThroughPinSetup() throws Exception {
        grantBoth();
        Activity main = mainScreen();
        IntentForResult request = row(main, R.id.lockPinBar);
        assertEquals(SetPinCodeActivity.class.getName(), target(request.intent));
        Activity pin = open(request.intent).get();
        // Four digits finish the first entry: the prompt asks for it again and the boxes clear.
        type(pin, "2580");
        assertEquals("Enter Passcode Again", text(pin, R.id.tv_passcode));
        assertEquals("", text(pin, BOXES));
        type(pin, "2581");
        assertEquals("Wrong passcode try again", text(pin, R.id.tv_passcode));
        assertEquals("", text(pin, BOXES));
        // Started over: the same PIN now counts as a new first entry.
        type(pin, "2580");
        // Three wrong-entry attempts are not counted; the screen stays open until a first entry
        // and a matching confirmation follow each other.
        assertFalse(pin.isFinishing());
        type(pin, "2580");
        assertTrue(pin.isFinishing());
        assertEquals("2580", PreferenceData.getLockPinCode(pin));

        // The code the PIN screen set is forwarded, as Robolectric does not return it by itself.
        result(main, request, shadowOf(pin).getResultCode());
        assertTrue(PreferenceData.getPinLock(main));
        assertEquals(R.drawable.check_box, background(main, R.id.lockerPinCheckBox));
        assertService(shadowOf(app()).getNextStartedService());
    }

    /** Cancel clears the last digit (nothing on an empty entry); the next digit takes its place. */
    @Test
    public void cancelClearsLastDigit() throws Exception {
        Activity pin = open(new Intent(app(), SetPinCodeActivity.class)).get();
        // The first x hits an empty entry and does nothing; 1 and 2 go in, and the last x removes
        // the 2, leaving "1".
        type(pin, "x12x");
        assertEquals("1", text(pin, BOXES));
        assertEquals(R.drawable.pin_step_off, background(pin, R.id.password02));
        type(pin, "3");
        assertEquals(R.drawable.pin_step_on, background(pin, R.id.password02));
        // After "13", digits 4 and 5 finish the first entry "1345", and 1, 3, 4, 5 confirm it, so
        // "1345" is saved.
        type(pin, "451345");
        assertEquals("1345", PreferenceData.getLockPinCode(pin));
    }

    /** Leaving PIN setup without a PIN keeps the lock off and says so. */
    @Test
    public void leavingWithoutPin() throws Exception {
        grantBoth();
        Activity main = mainScreen();
        IntentForResult request = row(main, R.id.lockPinBar);
        Activity pin = open(request.intent).get();
        type(pin, "12");
        // Leaving with two digits typed: the screen finishes without saving a PIN.
        pin.onBackPressed();
        assertTrue(pin.isFinishing());
        result(main, request, shadowOf(pin).getResultCode());
        assertEquals("No Pin Selected.", ShadowToast.getTextOfLatestToast());
        assertFalse(PreferenceData.getPinLock(main));
    }

    /** The PIN lock replaces the slider lock; the PIN row then turns it off and stops the service. */
    @Test
    public void pinLockReplacesSliderLockAndTurnsOff() {
        grantBoth();
        Activity main = mainScreen();
        main.findViewById(R.id.lockSliderBar).performClick();
        // RESULT_OK is fed straight back without opening the PIN screen, standing for a set PIN.
        result(main, row(main, R.id.lockPinBar), Activity.RESULT_OK);
        assertFalse(PreferenceData.getSliderLock(main));
        assertEquals(R.drawable.uncheck_box, background(main, R.id.lockerSliderCheckBox));
        assertTrue(PreferenceData.getPinLock(main));

        // A created service exists while the PIN row turns the lock off.
        ServiceController<LockScreenService> service = Robolectric.buildService(LockScreenService.class).create();
        main.findViewById(R.id.lockPinBar).performClick();
        assertFalse(PreferenceData.getPinLock(main));
        assertFalse(PreferenceData.getLockerStatus(main));
        assertEquals(R.drawable.uncheck_box, background(main, R.id.lockerPinCheckBox));
        assertService(shadowOf(app()).getNextStoppedService());
        service.destroy();
    }

    /** Change-PIN row: a new PIN turns the PIN lock on when no lock is on, else confirms the change. */
    @Test
    public void changePinRow() {
        // No permission is granted here, yet the change-PIN row opens PIN setup directly.
        Activity main = mainScreen();
        IntentForResult request = row(main, R.id.setPinBar);
        assertEquals(SetPinCodeActivity.class.getName(), target(request.intent));
        result(main, request, Activity.RESULT_OK);
        assertTrue(PreferenceData.getPinLock(main));
        assertEquals(R.drawable.check_box, background(main, R.id.lockerPinCheckBox));
        assertService(shadowOf(app()).getNextStartedService());
        // With the PIN lock already on, a second new PIN only brings the change toast.
        result(main, row(main, R.id.setPinBar), Activity.RESULT_OK);
        assertEquals("You Pin Code Changed Now..", ShadowToast.getTextOfLatestToast());
    }
}
