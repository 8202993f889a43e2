/*
 * Wraps the ad close background layout, whose only bound view is its FrameLayout root. No child is
 * looked up, so bind cannot fail with a missing-id error: it only checks for null and casts.
 */
package com.telriro.premiumhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telriro.premiumhelper.R;

public final class PhAdCloseBackgroundBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView, because bind casts the root itself into this field.
   */
  @NonNull
  public final FrameLayout phAdCloseBackground;

  private PhAdCloseBackgroundBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout phAdCloseBackground) {
    this.rootView = rootView;
    this.phAdCloseBackground = phAdCloseBackground;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhAdCloseBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhAdCloseBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ph_ad_close_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhAdCloseBackgroundBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check bind would return a binding whose
    // fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout phAdCloseBackground = (FrameLayout) rootView;

    // A non-null root that is not a FrameLayout throws ClassCastException at the cast above.
    return new PhAdCloseBackgroundBinding((FrameLayout) rootView, phAdCloseBackground);
  }
}
