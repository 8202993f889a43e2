/*
 * Binds the ad close view layout: a CardView root holding a confirm-exit text, a FrameLayout
 * container and a progress bar. bind finds the three children by id in order and then uses the
 * root itself as phAdCloseView, so that field and getRoot return the same object. If any child id
 * is absent, bind throws and names the first one missing.
 */
package com.telriro.premiumhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telriro.premiumhelper.R;

public final class PhAdCloseViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView confirmExitText;

  @NonNull
  public final FrameLayout phAdCloseContainer;

  @NonNull
  public final ProgressBar phAdCloseProgress;

  /**
   * The same object as rootView; bind takes it from the root instead of searching for it.
   */
  @NonNull
  public final CardView phAdCloseView;

  private PhAdCloseViewBinding(@NonNull CardView rootView, @NonNull TextView confirmExitText,
      @NonNull FrameLayout phAdCloseContainer, @NonNull ProgressBar phAdCloseProgress,
      @NonNull CardView phAdCloseView) {
    this.rootView = rootView;
    this.confirmExitText = confirmExitText;
    this.phAdCloseContainer = phAdCloseContainer;
    this.phAdCloseProgress = phAdCloseProgress;
    this.phAdCloseView = phAdCloseView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PhAdCloseViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because the root is handed to
   * parent.addView.
   */
  @NonNull
  public static PhAdCloseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false means root is always the layout's own CardView, which bind expects,
    // even when attaching afterwards.
    View root = inflater.inflate(R.layout.ph_ad_close_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhAdCloseViewBinding bind(@NonNull View rootView) {
    // On the first missing child the block is left with its id still in "id".
    int id;
    missingId: {
      id = R.id.confirm_exit_text;
      TextView confirmExitText = ViewBindings.findChildViewById(rootView, id);
      if (confirmExitText == null) {
        break missingId;
      }

      id = R.id.ph_ad_close_container;
      FrameLayout phAdCloseContainer = ViewBindings.findChildViewById(rootView, id);
      if (phAdCloseContainer == null) {
        break missingId;
      }

      id = R.id.ph_ad_close_progress;
      ProgressBar phAdCloseProgress = ViewBindings.findChildViewById(rootView, id);
      if (phAdCloseProgress == null) {
        break missingId;
      }

      // The root fills this field by a cast, not by a lookup. A root that is not a CardView throws
      // ClassCastException here, outside the missing-id path.
      CardView phAdCloseView = (CardView) rootView;

      return new PhAdCloseViewBinding((CardView) rootView, confirmExitText, phAdCloseContainer,
          phAdCloseProgress, phAdCloseView);
    }
    // id still holds the failed lookup. For example, with confirm_exit_text present but
    // ph_ad_close_container missing, the message ends in a name of the form
    // package:id/ph_ad_close_container, and ph_ad_close_progress is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
