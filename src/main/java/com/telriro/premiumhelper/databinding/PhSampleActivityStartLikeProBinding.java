/*
 * Binds the views of the start-like-pro screen layout to typed fields so callers reach them
 * without their own findViewById calls. Either inflate overload builds the layout and hands its
 * root to bind. bind looks up seven required children by ID, in field declaration order, and stops
 * at the first one absent. The object holds only view references, each fixed at construction, and
 * keeps no other state.
 */
package com.telriro.premiumhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telriro.premiumhelper.R;

public final class PhSampleActivityStartLikeProBinding implements ViewBinding {
    /**
     * Root of the inflated layout and the value of getRoot. bind casts the incoming view to
     * ConstraintLayout, so a layout with another root type fails there with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView startLikeProPremiumPurchaseButton;

    @NonNull
    public final TextView startLikeProPriceText;

    @NonNull
    public final ProgressBar startLikeProProgress;

    @NonNull
    public final TextView startLikeProTermsText;

    @NonNull
    public final TextView startLikeProTryLimitedButton;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    /**
     * Private so that instances come only from bind after every lookup has succeeded, which keeps
     * each public field non-null.
     */
    private PhSampleActivityStartLikeProBinding(@NonNull ConstraintLayout rootView,
                                                @NonNull TextView startLikeProPremiumPurchaseButton,
                                                @NonNull TextView startLikeProPriceText,
                                                @NonNull ProgressBar startLikeProProgress,
                                                @NonNull TextView startLikeProTermsText,
                                                @NonNull TextView startLikeProTryLimitedButton,
                                                @NonNull TextView subtitleText,
                                                @NonNull TextView titleText) {
        this.rootView = rootView;
        this.startLikeProPremiumPurchaseButton = startLikeProPremiumPurchaseButton;
        this.startLikeProPriceText = startLikeProPriceText;
        this.startLikeProProgress = startLikeProProgress;
        this.startLikeProTermsText = startLikeProTermsText;
        this.startLikeProTryLimitedButton = startLikeProTryLimitedButton;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PhSampleActivityStartLikeProBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root gets no parent-derived layout parameters and is left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PhSampleActivityStartLikeProBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets parent supply layout parameters and leaves
        // attachment to the next step. When attachToParent is true, parent must be non-null, since
        // addView is then called on it.
        View root = inflater.inflate(R.layout.ph_sample_activity_start_like_pro, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PhSampleActivityStartLikeProBinding bind(@NonNull View rootView) {
        // id is set just before each lookup, so when a lookup fails and break leaves the labeled
        // block, id still names the missing view. The string variable below can share the label's
        // name because labels have their own namespace.
        int id;
        missingId: {
            id = R.id.start_like_pro_premium_purchase_button;
            // findChildViewById searches the children of rootView, never rootView itself. It
            // returns null when no descendant has the ID or when rootView is not a ViewGroup.
            TextView startLikeProPremiumPurchaseButton = ViewBindings.findChildViewById(rootView, id);
            if (startLikeProPremiumPurchaseButton == null) {
                break missingId;
            }

            id = R.id.start_like_pro_price_text;
            TextView startLikeProPriceText = ViewBindings.findChildViewById(rootView, id);
            if (startLikeProPriceText == null) {
                break missingId;
            }

            id = R.id.start_like_pro_progress;
            ProgressBar startLikeProProgress = ViewBindings.findChildViewById(rootView, id);
            if (startLikeProProgress == null) {
                break missingId;
            }

            id = R.id.start_like_pro_terms_text;
            TextView startLikeProTermsText = ViewBindings.findChildViewById(rootView, id);
            if (startLikeProTermsText == null) {
                break missingId;
            }

            id = R.id.start_like_pro_try_limited_button;
            TextView startLikeProTryLimitedButton = ViewBindings.findChildViewById(rootView, id);
            if (startLikeProTryLimitedButton == null) {
                break missingId;
            }

            id = R.id.subtitle_text;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            return new PhSampleActivityStartLikeProBinding((ConstraintLayout) rootView,
                    startLikeProPremiumPurchaseButton, startLikeProPriceText, startLikeProProgress,
                    startLikeProTermsText, startLikeProTryLimitedButton, subtitleText, titleText);
        }
        // Example: if start_like_pro_progress is absent, the first two lookups succeed and the
        // third breaks out with id set to R.id.start_like_pro_progress. getResourceName then gives
        // a name of the form package:id/start_like_pro_progress for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
