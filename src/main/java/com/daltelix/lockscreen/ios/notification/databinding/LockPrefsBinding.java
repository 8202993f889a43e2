/*
 * Gives typed access to the twelve required child views of the lock preferences layout under a
 * ConstraintLayout root, including a PhShimmerBannerAdView, a ScrollView and two image check
 * boxes. Callers get an instance from inflate, which creates the views from lock_prefs and passes
 * the root on, or by calling bind on a view already inflated from that layout. bind checks the
 * children in a fixed order and throws a NullPointerException naming the first one it cannot find,
 * so a partly filled binding is never returned.
 */
package com.daltelix.lockscreen.ios.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltelix.lockscreen.ios.notification.R;
import com.telriro.ads.PhShimmerBannerAdView;

public final class LockPrefsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final PhShimmerBannerAdView bannerContainer;

    @NonNull
    public final LinearLayoutCompat defaultLock;

    @NonNull
    public final RelativeLayout lockPinBar;

    @NonNull
    public final RelativeLayout lockSliderBar;

    @NonNull
    public final ImageView lockerPinCheckBox;

    @NonNull
    public final ImageView lockerSliderCheckBox;

    @NonNull
    public final FrameLayout nativeFrame;

    @NonNull
    public final LinearLayoutCompat removeAds;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final LinearLayout setPinBar;

    @NonNull
    public final LinearLayoutCompat settings;

    @NonNull
    public final LinearLayout skullBGBar;

    private LockPrefsBinding(@NonNull ConstraintLayout rootView,
            @NonNull PhShimmerBannerAdView bannerContainer,
            @NonNull LinearLayoutCompat defaultLock, @NonNull RelativeLayout lockPinBar,
            @NonNull RelativeLayout lockSliderBar, @NonNull ImageView lockerPinCheckBox,
            @NonNull ImageView lockerSliderCheckBox, @NonNull FrameLayout nativeFrame,
            @NonNull LinearLayoutCompat removeAds, @NonNull ScrollView scrollView,
            @NonNull LinearLayout setPinBar, @NonNull LinearLayoutCompat settings,
            @NonNull LinearLayout skullBGBar) {
        this.rootView = rootView;
        this.bannerContainer = bannerContainer;
        this.defaultLock = defaultLock;
        this.lockPinBar = lockPinBar;
        this.lockSliderBar = lockSliderBar;
        this.lockerPinCheckBox = lockerPinCheckBox;
        this.lockerSliderCheckBox = lockerSliderCheckBox;
        this.nativeFrame = nativeFrame;
        this.removeAds = removeAds;
        this.scrollView = scrollView;
        this.setPinBar = setPinBar;
        this.settings = settings;
        this.skullBGBar = skullBGBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LockPrefsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent; the result has to be added to a container or set as content
        // before it can appear on screen.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LockPrefsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and adding afterwards means bind always receives the
        // layout's own root, whatever parent is given; a null parent with attachToParent true
        // fails at addView.
        View root = inflater.inflate(R.layout.lock_prefs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LockPrefsBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        // Lookups go in declaration order, banner_container first and skullBGBar last; if, say,
        // remove_ads is absent, id holds that id when the block breaks and the views after it are
        // never searched.
        missingId: {
            id = R.id.banner_container;
            // findChildViewById searches the descendants of rootView and returns null when the id
            // is not among them.
            PhShimmerBannerAdView bannerContainer = ViewBindings.findChildViewById(rootView, id);
            if (bannerContainer == null) {
                break missingId;
            }

            id = R.id.default_lock;
            LinearLayoutCompat defaultLock = ViewBindings.findChildViewById(rootView, id);
            if (defaultLock == null) {
                break missingId;
            }

            id = R.id.lockPinBar;
            RelativeLayout lockPinBar = ViewBindings.findChildViewById(rootView, id);
            if (lockPinBar == null) {
                break missingId;
            }

            id = R.id.lockSliderBar;
            RelativeLayout lockSliderBar = ViewBindings.findChildViewById(rootView, id);
            if (lockSliderBar == null) {
                break missingId;
            }

            id = R.id.lockerPinCheckBox;
            ImageView lockerPinCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (lockerPinCheckBox == null) {
                break missingId;
            }

            id = R.id.lockerSliderCheckBox;
            ImageView lockerSliderCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (lockerSliderCheckBox == null) {
                break missingId;
            }

            id = R.id.nativeFrame;
            FrameLayout nativeFrame = ViewBindings.findChildViewById(rootView, id);
            if (nativeFrame == null) {
                break missingId;
            }

            id = R.id.remove_ads;
            LinearLayoutCompat removeAds = ViewBindings.findChildViewById(rootView, id);
            if (removeAds == null) {
                break missingId;
            }

            id = R.id.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.setPinBar;
            LinearLayout setPinBar = ViewBindings.findChildViewById(rootView, id);
            if (setPinBar == null) {
                break missingId;
            }

            id = R.id.settings;
            LinearLayoutCompat settings = ViewBindings.findChildViewById(rootView, id);
            if (settings == null) {
                break missingId;
            }

            id = R.id.skullBGBar;
            LinearLayout skullBGBar = ViewBindings.findChildViewById(rootView, id);
            if (skullBGBar == null) {
                break missingId;
            }

            // All twelve lookups succeeded; a root that is not a ConstraintLayout makes this cast
            // throw ClassCastException.
            return new LockPrefsBinding((ConstraintLayout) rootView, bannerContainer, defaultLock,
                    lockPinBar, lockSliderBar, lockerPinCheckBox, lockerSliderCheckBox, nativeFrame,
                    removeAds, scrollView, setPinBar, settings, skullBGBar);
        }
        // getResourceName yields the full package:id/entry name, so the message identifies the
        // view rather than showing a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
