/*
 * Gathers the item_ph_adapter_native layout: a ConstraintLayout root with a NativeAdView plus
 * headline, body, icon, star rating, media, label and call-to-action views. Inflation goes through
 * inflate into bind, which looks up eleven ids in a fixed order and returns the binding only when
 * all of them are present. The first missing id ends the search and is reported by resource name
 * in a NullPointerException. So every field of a returned binding is non-null, and all of them are
 * found as descendants of the one root.
 */
package com.telriro.premiumhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.telriro.premiumhelper.R;

public final class ItemPhAdapterNativeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout adContainer;

  @NonNull
  public final FrameLayout adView;

  /**
   * Holds the Google Mobile Ads NativeAdView. The headline, body, icon and other fields here are
   * looked up from the root, not from within this view.
   */
  @NonNull
  public final NativeAdView nativeAd;

  @NonNull
  public final AppCompatRatingBar nativeAdAppStars;

  @NonNull
  public final TextView nativeAdBody;

  @NonNull
  public final Button nativeAdCallToAction;

  @NonNull
  public final ImageView nativeAdCallToActionBack;

  @NonNull
  public final TextView nativeAdHeadline;

  @NonNull
  public final ImageView nativeAdIcon;

  @NonNull
  public final TextView nativeAdLabel;

  /**
   * Holds the Google Mobile Ads MediaView, typed so that callers need no cast when handing it to
   * ad code.
   */
  @NonNull
  public final MediaView nativeAdMedia;

  private ItemPhAdapterNativeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout adContainer, @NonNull FrameLayout adView,
      @NonNull NativeAdView nativeAd, @NonNull AppCompatRatingBar nativeAdAppStars,
      @NonNull TextView nativeAdBody, @NonNull Button nativeAdCallToAction,
      @NonNull ImageView nativeAdCallToActionBack, @NonNull TextView nativeAdHeadline,
      @NonNull ImageView nativeAdIcon, @NonNull TextView nativeAdLabel,
      @NonNull MediaView nativeAdMedia) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.adView = adView;
    this.nativeAd = nativeAd;
    this.nativeAdAppStars = nativeAdAppStars;
    this.nativeAdBody = nativeAdBody;
    this.nativeAdCallToAction = nativeAdCallToAction;
    this.nativeAdCallToActionBack = nativeAdCallToActionBack;
    this.nativeAdHeadline = nativeAdHeadline;
    this.nativeAdIcon = nativeAdIcon;
    this.nativeAdLabel = nativeAdLabel;
    this.nativeAdMedia = nativeAdMedia;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhAdapterNativeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhAdapterNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the ConstraintLayout root itself is returned. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_ph_adapter_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhAdapterNativeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The first null lookup breaks out with id still naming that view. For example, if
    // native_ad_call_to_action_back is absent, the six lookups before it succeed, id holds
    // R.id.native_ad_call_to_action_back at the break, and headline, icon, label and media are
    // never checked.
    missingId: {
      id = R.id.ad_container;
      ConstraintLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.ad_view;
      FrameLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.native_ad;
      NativeAdView nativeAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeAd == null) {
        break missingId;
      }

      id = R.id.native_ad_app_stars;
      AppCompatRatingBar nativeAdAppStars = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdAppStars == null) {
        break missingId;
      }

      id = R.id.native_ad_body;
      TextView nativeAdBody = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdBody == null) {
        break missingId;
      }

      id = R.id.native_ad_call_to_action;
      Button nativeAdCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdCallToAction == null) {
        break missingId;
      }

      id = R.id.native_ad_call_to_action_back;
      ImageView nativeAdCallToActionBack = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdCallToActionBack == null) {
        break missingId;
      }

      id = R.id.native_ad_headline;
      TextView nativeAdHeadline = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdHeadline == null) {
        break missingId;
      }

      id = R.id.native_ad_icon;
      ImageView nativeAdIcon = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdIcon == null) {
        break missingId;
      }

      id = R.id.nativeAdLabel;
      TextView nativeAdLabel = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLabel == null) {
        break missingId;
      }

      id = R.id.native_ad_media;
      MediaView nativeAdMedia = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdMedia == null) {
        break missingId;
      }

      // The root is cast only after all eleven lookups succeed. A non-ConstraintLayout root throws
      // ClassCastException here, not the missing-view exception.
      return new ItemPhAdapterNativeBinding((ConstraintLayout) rootView, adContainer, adView,
          nativeAd, nativeAdAppStars, nativeAdBody, nativeAdCallToAction, nativeAdCallToActionBack,
          nativeAdHeadline, nativeAdIcon, nativeAdLabel, nativeAdMedia);
    }
    // The numeric id is turned into its resource name so the message names the layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
