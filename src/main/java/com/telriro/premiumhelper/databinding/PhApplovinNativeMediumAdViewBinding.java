/*
 * Gives typed access to a medium native ad layout with a ConstraintLayout root. Eight children are
 * found by id: the ad choices and media containers, the body, the call-to-action button, the icon,
 * the sponsored label, the title and a plain text view. A ninth field, nativeAdContainer, is the
 * root itself. inflate creates the tree and passes its root to bind, which checks the ids in a
 * fixed order and constructs the instance only when every one is found. The first absent id is
 * reported in a NullPointerException.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telriro.premiumhelper.R;

public final class PhApplovinNativeMediumAdViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adChoicesContainer;

  @NonNull
  public final FrameLayout mediaViewContainer;

  @NonNull
  public final TextView nativeAdBody;

  @NonNull
  public final Button nativeAdCallToAction;

  /**
   * Aliases rootView, because bind assigns the root to it, so both names refer to one view.
   */
  @NonNull
  public final ConstraintLayout nativeAdContainer;

  @NonNull
  public final ImageView nativeAdIcon;

  @NonNull
  public final TextView nativeAdSponsoredLabel;

  @NonNull
  public final TextView nativeAdTitle;

  @NonNull
  public final TextView textView;

  /**
   * Called only from bind after all eight lookups and the root cast have succeeded, so no field is
   * null.
   */
  private PhApplovinNativeMediumAdViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adChoicesContainer, @NonNull FrameLayout mediaViewContainer,
      @NonNull TextView nativeAdBody, @NonNull Button nativeAdCallToAction,
      @NonNull ConstraintLayout nativeAdContainer, @NonNull ImageView nativeAdIcon,
      @NonNull TextView nativeAdSponsoredLabel, @NonNull TextView nativeAdTitle,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.adChoicesContainer = adChoicesContainer;
    this.mediaViewContainer = mediaViewContainer;
    this.nativeAdBody = nativeAdBody;
    this.nativeAdCallToAction = nativeAdCallToAction;
    this.nativeAdContainer = nativeAdContainer;
    this.nativeAdIcon = nativeAdIcon;
    this.nativeAdSponsoredLabel = nativeAdSponsoredLabel;
    this.nativeAdTitle = nativeAdTitle;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhApplovinNativeMediumAdViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because the root is attached through
   * parent.addView.
   */
  @NonNull
  public static PhApplovinNativeMediumAdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so root is always the layout's top view, which bind needs;
    // any attaching happens afterwards.
    View root = inflater.inflate(R.layout.ph_applovin_native_medium_ad_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhApplovinNativeMediumAdViewBinding bind(@NonNull View rootView) {
    // On the first missing child the block is left with its id still in "id".
    int id;
    missingId: {
      id = R.id.ad_choices_container;
      FrameLayout adChoicesContainer = ViewBindings.findChildViewById(rootView, id);
      if (adChoicesContainer == null) {
        break missingId;
      }

      id = R.id.media_view_container;
      FrameLayout mediaViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaViewContainer == null) {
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

      // Taken from the root by a cast between the lookups. It sets no id, so a failed cast throws
      // ClassCastException rather than the missing-id message. id keeps the call-to-action value
      // until the next step overwrites it.
      ConstraintLayout nativeAdContainer = (ConstraintLayout) rootView;

      id = R.id.native_ad_icon;
      ImageView nativeAdIcon = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdIcon == null) {
        break missingId;
      }

      id = R.id.native_ad_sponsored_label;
      TextView nativeAdSponsoredLabel = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdSponsoredLabel == null) {
        break missingId;
      }

      id = R.id.native_ad_title;
      TextView nativeAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdTitle == null) {
        break missingId;
      }

      // The last lookup; passing it means all eight child ids were found.
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new PhApplovinNativeMediumAdViewBinding((ConstraintLayout) rootView, adChoicesContainer,
          mediaViewContainer, nativeAdBody, nativeAdCallToAction, nativeAdContainer, nativeAdIcon,
          nativeAdSponsoredLabel, nativeAdTitle, textView);
    }
    // For example, if media_view_container is absent, adChoicesContainer is found, the second
    // lookup breaks with id set to R.id.media_view_container, and the message names it. The
    // remaining six ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
