/*
 * Gathers the views of item_native_ad_layout, a native ad card with text views, a call-to-action
 * button, an icon, a media frame, a rating bar and a shimmer layout. Unlike the other bindings,
 * inflate requires a parent, attaches the inflated views to it and then binds against that parent,
 * so the parent itself becomes the binding's root. bind checks ten ids in order and throws a
 * NullPointerException naming the first one that is missing. On success, every field refers to a
 * view found under the root.
 */
package com.telriro.premiumhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.telriro.premiumhelper.R;

public final class ItemNativeAdLayoutBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever parent inflate received or whatever view was
   * passed to bind, not a fixed layout class.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView adNotificationView;

  @NonNull
  public final TextView body;

  @NonNull
  public final AppCompatButton cta;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout mainAdContainer;

  @NonNull
  public final FrameLayout mediaView;

  @NonNull
  public final ShimmerFrameLayout nativeAdShimmer;

  @NonNull
  public final TextView primary;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView secondary;

  private ItemNativeAdLayoutBinding(@NonNull View rootView, @NonNull TextView adNotificationView,
      @NonNull TextView body, @NonNull AppCompatButton cta, @NonNull ImageView icon,
      @NonNull ConstraintLayout mainAdContainer, @NonNull FrameLayout mediaView,
      @NonNull ShimmerFrameLayout nativeAdShimmer, @NonNull TextView primary,
      @NonNull RatingBar ratingBar, @NonNull TextView secondary) {
    this.rootView = rootView;
    this.adNotificationView = adNotificationView;
    this.body = body;
    this.cta = cta;
    this.icon = icon;
    this.mainAdContainer = mainAdContainer;
    this.mediaView = mediaView;
    this.nativeAdShimmer = nativeAdShimmer;
    this.primary = primary;
    this.ratingBar = ratingBar;
    this.secondary = secondary;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNativeAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is mandatory here because the inflated views are attached to it and bind then
    // searches under it; without one there is no root to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to the non-null parent. Its return value is ignored
    // because bind is handed the parent directly.
    inflater.inflate(R.layout.item_native_ad_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemNativeAdLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Lookups run in the order of the fields, and the first null breaks out with id still naming
    // that view. For example, a missing rating bar leaves id equal to R.id.rating_bar, and
    // secondary is never looked up.
    missingId: {
      id = R.id.ad_notification_view;
      TextView adNotificationView = ViewBindings.findChildViewById(rootView, id);
      if (adNotificationView == null) {
        break missingId;
      }

      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.cta;
      AppCompatButton cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.main_ad_container;
      ConstraintLayout mainAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainAdContainer == null) {
        break missingId;
      }

      id = R.id.media_view;
      FrameLayout mediaView = ViewBindings.findChildViewById(rootView, id);
      if (mediaView == null) {
        break missingId;
      }

      id = R.id.native_ad_shimmer;
      ShimmerFrameLayout nativeAdShimmer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdShimmer == null) {
        break missingId;
      }

      id = R.id.primary;
      TextView primary = ViewBindings.findChildViewById(rootView, id);
      if (primary == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.secondary;
      TextView secondary = ViewBindings.findChildViewById(rootView, id);
      if (secondary == null) {
        break missingId;
      }

      // rootView is passed as is, with no cast, so a root of any View type is accepted once all
      // its children are found.
      return new ItemNativeAdLayoutBinding(rootView, adNotificationView, body, cta, icon,
          mainAdContainer, mediaView, nativeAdShimmer, primary, ratingBar, secondary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
