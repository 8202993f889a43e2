/*
 * Binds a layout whose ConstraintLayout root holds a PhShimmerBannerAdView and a button, exposing
 * both as final fields. The inflate overloads build the view tree and pass it to bind. bind
 * resolves the two children by ID, banner first, and either constructs the binding or throws
 * naming the first ID it could not find.
 */
package com.daltelix.lockscreen.ios.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltelix.lockscreen.ios.notification.R;
import com.telriro.ads.PhShimmerBannerAdView;

/**
 * A view binding class for the layout defined in R.layout.permission_view1.
 * This view contains a banner ad and a "Get Started" button.
 */
public final class PermissionView1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PhShimmerBannerAdView bannerContainer;

  @NonNull
  public final AppCompatButton getStartedBtn;

  /**
   * Only bind calls this, after both lookups succeed, so neither field is null.
   */
  private PermissionView1Binding(@NonNull ConstraintLayout rootView,
      @NonNull PhShimmerBannerAdView bannerContainer,
      @NonNull AppCompatButton getStartedBtn) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.getStartedBtn = getStartedBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionView1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionView1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but attachment is deferred, so the root itself is
    // returned; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.permission_view1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionView1Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one aborts binding.
    int id;
    // If banner_container is missing, id still holds its value at the break and the button is
    // never looked up.
    missingId: {
      id = R.id.banner_container;
      // A child with this ID but a different type throws ClassCastException on assignment instead
      // of taking the break.
      PhShimmerBannerAdView bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.getStartedBtn;
      AppCompatButton getStartedBtn = ViewBindings.findChildViewById(rootView, id);
      if (getStartedBtn == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout, otherwise
      // ClassCastException is thrown.
      return new PermissionView1Binding((ConstraintLayout) rootView, bannerContainer,
          getStartedBtn);
    }
    // Turns the last attempted ID into its full resource name so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
