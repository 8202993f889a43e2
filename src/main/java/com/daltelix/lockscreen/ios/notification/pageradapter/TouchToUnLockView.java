/*
 * Turns an upward drag on this area into unlock progress. ACTION_DOWN records the start height.
 * Each move reports the upward share of unlockDistance and swaps the hint text. The release or
 * cancel then decides between unlock and abort. Listener calls are skipped while no listener is
 * set. startAnim and stopAnim only drive the ripple inside the inflated layout.
 */
package com.daltelix.lockscreen.ios.notification.pageradapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.daltelix.lockscreen.ios.notification.R;
import com.daltelix.lockscreen.ios.notification.databinding.TouchToUnlockViewBinding;

/**
 * Unlock area of the lock screen: an upward slide of UNLOCK_DISTANCE_DP or more, released,
 * unlocks; a shorter one springs back.
 */
public class TouchToUnLockView extends FrameLayout {

    public static final float UNLOCK_DISTANCE_DP = 120f;

    public interface OnTouchToUnlockListener {
        void onTouchLockArea();

        void onSlidePercent(float percent);

        void onSlideToUnlock();

        void onSlideAbort();
    }

    private final TouchToUnlockViewBinding binding;
    private final float unlockDistance;
    private OnTouchToUnlockListener listener;
    private float downY;

    public TouchToUnLockView(Context context) {
        this(context, null);
    }

    public TouchToUnLockView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TouchToUnLockView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflates the layout into this view, so binding holds the hint text and the ripple.
        binding = TouchToUnlockViewBinding.inflate(LayoutInflater.from(context), this, true);
        // Pixels needed for a full slide; at density 3 this is 360 px.
        unlockDistance = UNLOCK_DISTANCE_DP * getResources().getDisplayMetrics().density;
        binding.txtvUnlockTips.setText(R.string.slide_up_to_unlock);
    }

    public void setOnTouchToUnlockListener(OnTouchToUnlockListener listener) {
        this.listener = listener;
    }

    public void startAnim() {
        binding.rbLockRipple.startRippleAnimation();
    }

    public void stopAnim() {
        binding.rbLockRipple.stopRippleAnimation();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                if (listener != null) {
                    listener.onTouchLockArea();
                }
                // Claiming the down event is what makes this view receive the move and up events
                // of the same gesture.
                return true;
            case MotionEvent.ACTION_MOVE:
                float percent = slidePercent(event);
                // The hint changes as soon as the slide reaches the full distance, before the
                // finger is lifted.
                binding.txtvUnlockTips.setText(percent >= 1f ? R.string.release_to_unlock : R.string.slide_up_to_unlock);
                if (listener != null) {
                    listener.onSlidePercent(percent);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture never unlocks. An up event unlocks only at the full
                // distance: with 360 px needed, lifting 400 px above the down point unlocks, while
                // lifting 200 px above it (0.56) aborts.
                boolean unlock = event.getActionMasked() == MotionEvent.ACTION_UP && slidePercent(event) >= 1f;
                binding.txtvUnlockTips.setText(R.string.slide_up_to_unlock);
                if (listener != null) {
                    if (unlock) {
                        listener.onSlideToUnlock();
                    } else {
                        listener.onSlideAbort();
                    }
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Upward distance from the touch-down point over the unlock distance, from 0 to 1.
     */
    private float slidePercent(MotionEvent event) {
        // Downward moves clamp to 0, and slides past the unlock distance clamp to 1.
        return Math.min(Math.max(0f, downY - event.getY()) / unlockDistance, 1f);
    }
}
