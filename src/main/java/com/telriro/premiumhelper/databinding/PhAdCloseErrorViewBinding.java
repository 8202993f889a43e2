/*
 * Wraps the ad close error layout and exposes only its FrameLayout root. There are no bound child
 * views, so bind does no id lookups, and inflate just creates the tree, optionally attaches it and
 * wraps it.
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

public final class PhAdCloseErrorViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private PhAdCloseErrorViewBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhAdCloseErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because it receives the root through
   * addView.
   */
  @NonNull
  public static PhAdCloseErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ph_ad_close_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhAdCloseErrorViewBinding bind(@NonNull View rootView) {
    // Casting null to FrameLayout would not throw, so this check is what keeps a null root out of
    // the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root of any other type makes this cast throw ClassCastException.
    return new PhAdCloseErrorViewBinding((FrameLayout) rootView);
  }
}
