/*
 * Binds the splash screen layout: a RelativeLayout root plus six required children, among them a
 * GifImageView and a ShimmerFrameLayout. inflate creates the views from activity_splash and passes
 * the root to bind. bind resolves each child in field order and throws with the name of the first
 * missing id. Callers can then reach the views through these fields without repeated id lookups.
 */
package com.daltelix.lockscreen.ios.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.daltelix.lockscreen.ios.notification.R;

import pl.droidsonroids.gif.GifImageView;

public final class ActivitySplashBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView buttonNext;

    /**
     * A GifImageView from the android-gif-drawable library, so it can show animated GIF drawables
     * as well as ordinary images.
     */
    @NonNull
    public final GifImageView mainImageView;

    @NonNull
    public final FrameLayout nativeFrame;

    @NonNull
    public final ConstraintLayout nativeLy;

    /**
     * A ShimmerFrameLayout from the Shimmer library, which can draw an animated shimmer over its
     * children.
     */
    @NonNull
    public final ShimmerFrameLayout shimmerLy;

    @NonNull
    public final ImageView slashImg;

    private ActivitySplashBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView buttonNext, @NonNull GifImageView mainImageView,
            @NonNull FrameLayout nativeFrame, @NonNull ConstraintLayout nativeLy,
            @NonNull ShimmerFrameLayout shimmerLy, @NonNull ImageView slashImg) {
        this.rootView = rootView;
        this.buttonNext = buttonNext;
        this.mainImageView = mainImageView;
        this.nativeFrame = nativeFrame;
        this.nativeLy = nativeLy;
        this.shimmerLy = shimmerLy;
        this.slashImg = slashImg;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent and false: the root is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here; when attachToParent is true the root is added by addView
        // afterwards, so root stays the inflated view rather than the parent that
        // LayoutInflater.inflate would otherwise return.
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySplashBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        // Each lookup writes id before searching, so on a break id still names the absent view;
        // the views after it are not searched.
        missingId: {
            id = R.id.button_next;
            ImageView buttonNext = ViewBindings.findChildViewById(rootView, id);
            if (buttonNext == null) {
                break missingId;
            }

            id = R.id.mainImageView;
            GifImageView mainImageView = ViewBindings.findChildViewById(rootView, id);
            if (mainImageView == null) {
                break missingId;
            }

            id = R.id.nativeFrame;
            FrameLayout nativeFrame = ViewBindings.findChildViewById(rootView, id);
            if (nativeFrame == null) {
                break missingId;
            }

            id = R.id.nativeLy;
            ConstraintLayout nativeLy = ViewBindings.findChildViewById(rootView, id);
            if (nativeLy == null) {
                break missingId;
            }

            id = R.id.shimmerLy;
            ShimmerFrameLayout shimmerLy = ViewBindings.findChildViewById(rootView, id);
            if (shimmerLy == null) {
                break missingId;
            }

            id = R.id.slashImg;
            ImageView slashImg = ViewBindings.findChildViewById(rootView, id);
            if (slashImg == null) {
                break missingId;
            }

            // Reached only when all six lookups found views; the root must be a RelativeLayout or
            // this cast throws.
            return new ActivitySplashBinding((RelativeLayout) rootView, buttonNext, mainImageView,
                    nativeFrame, nativeLy, shimmerLy, slashImg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException here means the layout and this class disagree on ids, for example
        // a layout variant without slashImg.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
