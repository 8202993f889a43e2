/*
 * Runs a four-digit passcode setup screen where the code must be typed twice the same way before
 * it is saved. Each key listener raises the shared counter field and passes its digit to
 * counter(), which uses that count to choose which box to fill or, for cancel, to clear. When the
 * fourth box fills, the first entry is held and the pad resets for confirmation. A match is stored
 * through PreferenceData.setLockPinCode and the activity finishes with RESULT_OK, while a mismatch
 * starts over from the first entry.
 */
package com.daltelix.lockscreen.ios.notification;

import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.telriro.ads.NoAutoInterstitialActivity;

public class SetPinCodeActivity extends AppCompatActivity implements NoAutoInterstitialActivity {
    private TextView tv_passcode;
    private EditText password1, password2, password3, password4;
    private int value;
    /**
     * Number of boxes filled, from 0 to 4. Listeners raise it before calling counter(), and
     * clearPinPattern sets it back to 0.
     */
    private int counter = 0;
    /**
     * 0 while the first entry is typed and 1 while the confirming entry is typed; a mismatch sets
     * it back to 0.
     */
    private int firstTry = 0;
    /**
     * comparePinResult holds the first entry; msgTxt is the prompt that the next clearPinPattern
     * call shows.
     */
    private String comparePinResult, msgTxt;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.twelve_key_entry);
        tv_passcode = findViewById(R.id.tv_passcode);
        password1 = findViewById(R.id.password01);
        password2 = findViewById(R.id.password02);
        password3 = findViewById(R.id.password03);
        password4 = findViewById(R.id.password04);
        twelve_button();
    }

    /**
     * Gives every key one shared typeface and wires each key to counter(): digits pass 0 to 9 and
     * cancel passes -1. The set view uses the same id as tv_passcode, so it is the prompt label.
     */
    private void twelve_button() {
        //가상 버튼을 눌렀을경우 value (이벤트와 set) 값을 가지고 counter 메소드로 전달정의.
        TextView one = findViewById(R.id.one);
        TextView two = findViewById(R.id.two);
        TextView three = findViewById(R.id.three);
        TextView four = findViewById(R.id.four);
        TextView five = findViewById(R.id.five);
        TextView six = findViewById(R.id.six);
        TextView seven = findViewById(R.id.seven);
        TextView eight = findViewById(R.id.eight);
        TextView nine = findViewById(R.id.nine);
        TextView zero = findViewById(R.id.zero);

        TextView cancel = findViewById(R.id.cancel);
        TextView set = findViewById(R.id.tv_passcode);

        Typeface typeface = Typeface.createFromAsset(getAssets(), "HelveticaNeue-Thin.otf");
        one.setTextSize(35);
        one.setTypeface(typeface);
        two.setTypeface(typeface);
        two.setTextSize(35);
        three.setTypeface(typeface);
        three.setTextSize(35);
        four.setTypeface(typeface);
        four.setTextSize(35);
        five.setTypeface(typeface);
        five.setTextSize(35);
        six.setTypeface(typeface);
        six.setTextSize(35);
        seven.setTypeface(typeface);
        seven.setTextSize(35);
        eight.setTypeface(typeface);
        eight.setTextSize(35);
        nine.setTypeface(typeface);
        nine.setTextSize(35);
        zero.setTypeface(typeface);
        zero.setTextSize(35);

        cancel.setTypeface(typeface);
        cancel.setTextSize(20);

        set.setTypeface(typeface);
        set.setTextSize(20);

        // The increment comes before the call, so counter already names the box to fill: the first
        // tap makes it 1 and fills password1.
        one.setOnClickListener(v -> {
            value = 1;
            counter += 1;
            counter(1);
        });
        two.setOnClickListener(view -> {
            value = 2;
            counter += 1;
            counter(2);
        });
        three.setOnClickListener(view -> {
            value = 3;
            counter += 1;
            counter(3);
        });
        four.setOnClickListener(view -> {
            value = 4;
            counter += 1;
            counter(4);
        });
        five.setOnClickListener(view -> {
            value = 5;
            counter += 1;
            counter(5);
        });
        six.setOnClickListener(view -> {
            value = 6;
            counter += 1;
            counter(6);
        });
        seven.setOnClickListener(view -> {
            value = 7;
            counter += 1;
            counter(7);
        });
        eight.setOnClickListener(view -> {
            value = 8;
            counter += 1;
            counter(8);
        });
        nine.setOnClickListener(view -> {
            value = 9;
            counter += 1;
            counter(9);
        });
        zero.setOnClickListener(view -> {
            value = 0;
            counter += 1;
            counter(0);
        });
        // Cancel also increments first; counter(-1) takes that increment back before clearing the
        // last filled box.
        cancel.setOnClickListener(view -> {
            value = -1;
            counter += 1;
            counter(-1);
        });
    }

    private void counter(final int value) {
        // Empties the boxes and resets the count but leaves backgrounds and prompt as they are;
        // control then reaches the digit switch with counter 0, which matches no case.
        if (value == -2) {
            password1.setText("");
            password2.setText("");
            password3.setText("");
            password4.setText("");
            counter = 0;
        }
        if (value == -1) {
            // Undoes the caller's increment. For example, with two digits entered the listener
            // makes counter 3, this line makes it 2, and case 2 empties password2 and leaves
            // counter at 1. With no digits entered, counter returns to 0 and no case runs.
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
                    // Joins the boxes in order, so taps 1, 2, 3, 4 give "1234".
                    String pin = password1.getText().toString() + password2.getText().toString() +
                            password3.getText().toString() + password4.getText().toString();

                    // First pass: keep the entry, set the confirmation prompt and empty the boxes.
                    if (firstTry == 0) {
                        comparePinResult = pin;
                        msgTxt = "Enter Passcode Again";
                        clearPinPattern();
                        firstTry++;
                    } else if (firstTry == 1) {
                        if (comparePinResult.equals(pin)) {
                            PhUtils.showHappyMomentOnNextActivity(this);

                            // Saves the confirmed code and reports RESULT_OK to the activity that
                            // started this one.
                            PreferenceData.setLockPinCode(this, pin);
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            msgTxt = "Wrong passcode try again";
                            clearPinPattern();
                            // Going back to the first pass means the next full entry overwrites
                            // comparePinResult.
                            firstTry = 0;
                        }
                    }
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Runs before super.onBackPressed() finishes the activity. No result is set here, so the
        // caller gets the default RESULT_CANCELED.
        PhUtils.showInterstitialAdOnNextActivity(this);
        super.onBackPressed();
    }

    /**
     * Shows msgTxt when one is set, returns every box to empty and off, and resets counter so the
     * next tap fills password1.
     */
    private void clearPinPattern() {
        if (msgTxt != null) {
            tv_passcode.setText(msgTxt);
        }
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
}
