/*
 * Binds a layout whose ConstraintLayout root holds a PhShimmerBannerAdView and a second button,
 * exposing both as final fields. Both inflate paths finish in bind, which looks the children up by
 * ID, banner first. It returns a complete binding or throws naming the first ID not found. The
 * banner ID has the same name as in PermissionView1Binding, but each lookup searches only its own
 * root.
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
 * A view binding class for the layout defined in R.layout.permission_view2.
 * This view contains a banner ad and a second "Get Started" button.
 */
public final class PermissionView2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PhShimmerBannerAdView bannerContainer;

  @NonNull
  public final AppCompatButton getStartedBtn2;

  /**
   * Private and used only by bind once both children are found, so the two fields are always set.
   */
  private PermissionView2Binding(@NonNull ConstraintLayout rootView,
      @NonNull PhShimmerBannerAdView bannerContainer,
      @NonNull AppCompatButton getStartedBtn2) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.getStartedBtn2 = getStartedBtn2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching yields parent-derived layout params while
    // keeping the root as the return value; with attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.permission_view2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionView2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one aborts binding.
    int id;
    // On a failed lookup the break leaves id at the ID that failed; e.g. a missing getStartedBtn2
    // leaves id equal to that ID, after the banner was already found.
    missingId: {
      id = R.id.banner_container;
      PhShimmerBannerAdView bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.getStartedBtn2;
      // The assignment casts the generic result, so a view of another type with this ID throws
      // ClassCastException rather than reaching the break.
      AppCompatButton getStartedBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (getStartedBtn2 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new PermissionView2Binding((ConstraintLayout) rootView, bannerContainer,
          getStartedBtn2);
    }
    // The resource name of the failed ID makes the exception message point at the exact view
    // missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
