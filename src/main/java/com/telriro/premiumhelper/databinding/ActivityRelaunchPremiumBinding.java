/*
 * Binds the relaunch-premium layout to typed fields: a nested header binding, a close image, a
 * progress bar, and three text views for the purchase button, the subscription info and the price.
 * inflate builds the view tree detached, adds it to the parent if asked, and hands it to bind.
 * bind resolves the children in a fixed order and fails on the first missing one. The header is
 * wrapped in its own binding, so its children are reached through headerLayout rather than as
 * fields here.
 */
package com.telriro.premiumhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telriro.premiumhelper.R;

public final class ActivityRelaunchPremiumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Wraps the included header view. It is built by PhHeaderBinding.bind during this class's bind.
   */
  @NonNull
  public final PhHeaderBinding headerLayout;

  @NonNull
  public final ImageView relaunchPremiumCloseButton;

  @NonNull
  public final ProgressBar relaunchPremiumProgress;

  @NonNull
  public final TextView relaunchPremiumPurchaseButton;

  @NonNull
  public final TextView relaunchPremiumSubscriptionInfo;

  @NonNull
  public final TextView relaunchPremiumTextPrice;

  private ActivityRelaunchPremiumBinding(@NonNull ConstraintLayout rootView,
      @NonNull PhHeaderBinding headerLayout, @NonNull ImageView relaunchPremiumCloseButton,
      @NonNull ProgressBar relaunchPremiumProgress,
      @NonNull TextView relaunchPremiumPurchaseButton,
      @NonNull TextView relaunchPremiumSubscriptionInfo, @NonNull TextView relaunchPremiumTextPrice) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.relaunchPremiumCloseButton = relaunchPremiumCloseButton;
    this.relaunchPremiumProgress = relaunchPremiumProgress;
    this.relaunchPremiumPurchaseButton = relaunchPremiumPurchaseButton;
    this.relaunchPremiumSubscriptionInfo = relaunchPremiumSubscriptionInfo;
    this.relaunchPremiumTextPrice = relaunchPremiumTextPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRelaunchPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRelaunchPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToParent false lets the inflater use the parent to
    // build layout params for the root without attaching it. The addView below then attaches the
    // root only when asked.
    View root = inflater.inflate(R.layout.activity_relaunch_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRelaunchPremiumBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header_layout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // The header is bound as soon as it is found, so a failure inside PhHeaderBinding.bind
      // surfaces before the remaining ids here are checked.
      PhHeaderBinding binding_headerLayout = PhHeaderBinding.bind(headerLayout);

      id = R.id.relaunch_premium_close_button;
      ImageView relaunchPremiumCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (relaunchPremiumCloseButton == null) {
        break missingId;
      }

      id = R.id.relaunch_premium_progress;
      ProgressBar relaunchPremiumProgress = ViewBindings.findChildViewById(rootView, id);
      if (relaunchPremiumProgress == null) {
        break missingId;
      }

      id = R.id.relaunch_premium_purchase_button;
      TextView relaunchPremiumPurchaseButton = ViewBindings.findChildViewById(rootView, id);
      if (relaunchPremiumPurchaseButton == null) {
        break missingId;
      }

      id = R.id.relaunch_premium_subscription_info;
      TextView relaunchPremiumSubscriptionInfo = ViewBindings.findChildViewById(rootView, id);
      if (relaunchPremiumSubscriptionInfo == null) {
        break missingId;
      }

      id = R.id.relaunch_premium_text_price;
      TextView relaunchPremiumTextPrice = ViewBindings.findChildViewById(rootView, id);
      if (relaunchPremiumTextPrice == null) {
        break missingId;
      }

      return new ActivityRelaunchPremiumBinding((ConstraintLayout) rootView, binding_headerLayout,
          relaunchPremiumCloseButton, relaunchPremiumProgress, relaunchPremiumPurchaseButton,
          relaunchPremiumSubscriptionInfo, relaunchPremiumTextPrice);
    }
    // Reached only by a break. id still holds the last id looked up, which is the one that
    // returned null, and its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
