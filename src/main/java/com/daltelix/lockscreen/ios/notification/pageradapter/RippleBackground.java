/*
 * Draws a pulsing ripple behind its children. The constructor reads the rb_* attributes and adds
 * `amount` hidden circle views, each centred in the layout. It then builds one AnimatorSet of
 * scale-and-fade animators whose starts are staggered by duration / amount. startRippleAnimation
 * shows the circles and starts that set; stopRippleAnimation cancels it and hides them. Both are
 * guarded by animationRunning, so a repeated call does nothing. Every circle draws with the shared
 * paint and strokeWidth fields, so the values those fields hold after construction decide how all
 * circles look.
 */
package com.daltelix.lockscreen.ios.notification.pageradapter;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.RelativeLayout;

import com.daltelix.lockscreen.ios.notification.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Circles that grow from the centre and fade, one after another (attributes rb_* of styleable
 * RippleBackground; rb_type 0 fills the circles, 1 strokes them).
 */
public class RippleBackground extends RelativeLayout {

    private static final int TYPE_FILL = 0;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<View> rippleViews = new ArrayList<>();
    private final AnimatorSet animatorSet = new AnimatorSet();
    /**
     * Zero in fill mode. RippleView subtracts it from its radius, so a stroke stays inside the
     * view.
     */
    private float strokeWidth;
    private boolean animationRunning;

    public RippleBackground(Context context) {
        this(context, null);
    }

    public RippleBackground(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RippleBackground(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        int color = 0x66FFFFFF;
        strokeWidth = 2 * density;
        float radius = 32 * density;
        int duration = 3000;
        int amount = 6;
        float scale = 6f;
        int type = TYPE_FILL;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RippleBackground);
            color = a.getColor(R.styleable.RippleBackground_rb_color, color);
            strokeWidth = a.getDimension(R.styleable.RippleBackground_rb_strokeWidth, strokeWidth);
            radius = a.getDimension(R.styleable.RippleBackground_rb_radius, radius);
            duration = a.getInt(R.styleable.RippleBackground_rb_duration, duration);
            // At least one ripple, which also keeps the delay division below from dividing by
            // zero.
            amount = Math.max(1, a.getInt(R.styleable.RippleBackground_rb_rippleAmount, amount));
            scale = a.getFloat(R.styleable.RippleBackground_rb_scale, scale);
            type = a.getInt(R.styleable.RippleBackground_rb_type, type);
            a.recycle();
        }
        paint.setColor(color);
        if (type == TYPE_FILL) {
            paint.setStyle(Paint.Style.FILL);
            // A fill has no stroke, so the view is sized to the radius alone and the circle fills
            // it.
            strokeWidth = 0;
        } else {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
        }

        // Room for the circle plus its stroke. For example, density 2 with the defaults gives
        // radius 64 and stroke 4, so a stroked view is 136 px and a filled one 128 px.
        int size = (int) (2 * (radius + strokeWidth));
        // Stagger between ripples. The defaults give 3000 / 6 = 500 ms, so ripple i starts at i *
        // 500 ms and the last one at 2500 ms.
        long delay = duration / amount;
        List<Animator> animators = new ArrayList<>();
        for (int i = 0; i < amount; i++) {
            View ripple = new RippleView(context);
            LayoutParams params = new LayoutParams(size, size);
            params.addRule(CENTER_IN_PARENT, TRUE);
            addView(ripple, params);
            // Circles stay hidden until startRippleAnimation, so none shows at full size before it
            // is animated.
            ripple.setVisibility(INVISIBLE);
            rippleViews.add(ripple);
            animators.add(repeating(ObjectAnimator.ofFloat(ripple, View.SCALE_X, 1f, scale), duration, i * delay));
            animators.add(repeating(ObjectAnimator.ofFloat(ripple, View.SCALE_Y, 1f, scale), duration, i * delay));
            animators.add(repeating(ObjectAnimator.ofFloat(ripple, View.ALPHA, 1f, 0f), duration, i * delay));
        }
        // The set hands this interpolator to each of its child animators.
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorSet.playTogether(animators);
    }

    /**
     * Makes an animator loop forever from its start value. The start delay holds back only the
     * first run, so the offsets between ripples carry through the repeats.
     */
    private static Animator repeating(ObjectAnimator animator, int duration, long startDelay) {
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setDuration(duration);
        animator.setStartDelay(startDelay);
        return animator;
    }

    public void startRippleAnimation() {
        if (!animationRunning) {
            for (View ripple : rippleViews) {
                ripple.setVisibility(VISIBLE);
            }
            animatorSet.start();
            animationRunning = true;
        }
    }

    public void stopRippleAnimation() {
        if (animationRunning) {
            // Cancelling leaves each circle at its current scale and alpha. Hiding them keeps
            // those frozen frames off screen, and a later start runs each animator again from its
            // first value.
            animatorSet.cancel();
            for (View ripple : rippleViews) {
                ripple.setVisibility(INVISIBLE);
            }
            animationRunning = false;
        }
    }

    public boolean isRippleAnimationRunning() {
        return animationRunning;
    }

    private class RippleView extends View {
        RippleView(Context context) {
            super(context);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // Centre and outer radius come from the view size, and the drawn radius is reduced by
            // strokeWidth. For example, a 136 px view with stroke 4 gives r = 68 and a circle of
            // radius 64.
            float r = Math.min(getWidth(), getHeight()) / 2f;
            canvas.drawCircle(r, r, r - strokeWidth, paint);
        }
    }
}
