/*
 * Binds the native ad layout, whose root is a Google Mobile Ads NativeAdView, to its nine required
 * children: headline, body, app icon, media, call-to-action button, a TextView named ad and three
 * ConstraintLayout containers. inflate creates the views from native_hctr_ly and bind resolves the
 * children in order, throwing with the resource name of the first missing id. The class does not
 * register these views with the NativeAdView; it only holds references to them.
 */
package com.daltelix.lockscreen.ios.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.daltelix.lockscreen.ios.notification.R;

public final class NativeHctrLyBinding implements ViewBinding {
    @NonNull
    private final NativeAdView rootView;

    @NonNull
    public final TextView ad;

    @NonNull
    public final ImageView adAppIcon;

    @NonNull
    public final TextView adBody;

    @NonNull
    public final AppCompatButton adCallToAction;

    @NonNull
    public final TextView adHeadline;

    @NonNull
    public final MediaView adMedia;

    @NonNull
    public final ConstraintLayout bottomBtnLy;

    /**
     * textLayout and txtLayout are separate containers with separate ids; keep them apart when
     * editing the layout.
     */
    @NonNull
    public final ConstraintLayout textLayout;

    @NonNull
    public final ConstraintLayout txtLayout;

    private NativeHctrLyBinding(@NonNull NativeAdView rootView, @NonNull TextView ad,
            @NonNull ImageView adAppIcon, @NonNull TextView adBody,
            @NonNull AppCompatButton adCallToAction, @NonNull TextView adHeadline,
            @NonNull MediaView adMedia, @NonNull ConstraintLayout bottomBtnLy,
            @NonNull ConstraintLayout textLayout, @NonNull ConstraintLayout txtLayout) {
        this.rootView = rootView;
        this.ad = ad;
        this.adAppIcon = adAppIcon;
        this.adBody = adBody;
        this.adCallToAction = adCallToAction;
        this.adHeadline = adHeadline;
        this.adMedia = adMedia;
        this.bottomBtnLy = bottomBtnLy;
        this.textLayout = textLayout;
        this.txtLayout = txtLayout;
    }

    @Override
    @NonNull
    public NativeAdView getRoot() {
        return rootView;
    }

    @NonNull
    public static NativeHctrLyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NativeHctrLyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only; when attachToParent is true the root is added below,
        // which needs a non-null parent, and bind still receives the NativeAdView itself.
        View root = inflater.inflate(R.layout.native_hctr_ly, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NativeHctrLyBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        // id is updated before every lookup so the code after the block can report it; a layout
        // lacking ad_media stops at that id, leaving bottomBtnLy and the two text containers
        // unchecked.
        missingId: {
            id = R.id.ad;
            TextView ad = ViewBindings.findChildViewById(rootView, id);
            if (ad == null) {
                break missingId;
            }

            id = R.id.ad_app_icon;
            ImageView adAppIcon = ViewBindings.findChildViewById(rootView, id);
            if (adAppIcon == null) {
                break missingId;
            }

            id = R.id.ad_body;
            TextView adBody = ViewBindings.findChildViewById(rootView, id);
            if (adBody == null) {
                break missingId;
            }

            id = R.id.ad_call_to_action;
            AppCompatButton adCallToAction = ViewBindings.findChildViewById(rootView, id);
            if (adCallToAction == null) {
                break missingId;
            }

            id = R.id.ad_headline;
            TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
            if (adHeadline == null) {
                break missingId;
            }

            id = R.id.ad_media;
            MediaView adMedia = ViewBindings.findChildViewById(rootView, id);
            if (adMedia == null) {
                break missingId;
            }

            id = R.id.bottomBtnLy;
            ConstraintLayout bottomBtnLy = ViewBindings.findChildViewById(rootView, id);
            if (bottomBtnLy == null) {
                break missingId;
            }

            id = R.id.textLayout;
            ConstraintLayout textLayout = ViewBindings.findChildViewById(rootView, id);
            if (textLayout == null) {
                break missingId;
            }

            id = R.id.txtLayout;
            ConstraintLayout txtLayout = ViewBindings.findChildViewById(rootView, id);
            if (txtLayout == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a NativeAdView; any other root
            // type throws ClassCastException here.
            return new NativeHctrLyBinding((NativeAdView) rootView, ad, adAppIcon, adBody,
                    adCallToAction, adHeadline, adMedia, bottomBtnLy, textLayout, txtLayout);
        }
        // Converts the integer id to its package:id/name form, so the exception names, for
        // instance, ad_call_to_action instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
