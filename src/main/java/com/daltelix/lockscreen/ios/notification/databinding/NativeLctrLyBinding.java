/*
 * Inflates or wraps a native ad layout and exposes its nine required child views as final fields,
 * with the root narrowed to NativeAdView. Both inflate overloads end in bind, which resolves every
 * child by ID in a fixed order. A caller therefore gets either a fully populated binding or an
 * exception, never a partial one. The constructor is private, so every instance passes through
 * those lookups first.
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

/**
 * A view binding class for the layout defined in R.layout.native_lctr_ly.
 */
public final class NativeLctrLyBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it already typed as NativeAdView
   * so callers need no cast.
   */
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

  @NonNull
  public final ConstraintLayout textLayout;

  @NonNull
  public final ConstraintLayout txtLayout;

  /**
   * Called only from bind, after all nine lookups have succeeded, so none of the fields is ever
   * null.
   */
  private NativeLctrLyBinding(@NonNull NativeAdView rootView, @NonNull TextView ad,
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
  public static NativeLctrLyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeLctrLyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the parent build the root's layout params while inflate
    // still returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.native_lctr_ly, parent, false);
    // Attaching is done by hand afterwards, so attachToParent true needs a non-null parent; a null
    // one fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeLctrLyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one aborts binding.
    int id;
    // A break jumps past the return to the error path, with id still holding the ID that failed;
    // e.g. if ad and adAppIcon resolve but adBody does not, id holds the ad_body ID there and the
    // remaining six lookups are skipped.
    missingId: {
      id = R.id.ad;
      // The generic result is cast on assignment, so a child with this ID but another type throws
      // ClassCastException rather than breaking out.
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

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the
      // layout's root element is not a NativeAdView.
      return new NativeLctrLyBinding((NativeAdView) rootView, ad, adAppIcon, adBody, adCallToAction,
          adHeadline, adMedia, bottomBtnLy, textLayout, txtLayout);
    }
    // getResourceName gives the package:type/entry form of the failed ID, so the message ends in
    // something like id/ad_body.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
