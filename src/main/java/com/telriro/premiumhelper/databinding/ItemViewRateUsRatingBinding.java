/*
 * Gathers item_view_rate_us_rating, a ConstraintLayout holding a reaction ImageView and a plain
 * View kept as resizer. inflate routes to bind, which requires both ids under the root, checks
 * ivReaction first, and throws a NullPointerException naming whichever one is missing.
 */
package com.telriro.premiumhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telriro.premiumhelper.R;

public final class ItemViewRateUsRatingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivReaction;

  /**
   * Held as View, so callers get no type-specific methods; a view of any type with that id
   * satisfies the lookup.
   */
  @NonNull
  public final View resizer;

  private ItemViewRateUsRatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivReaction, @NonNull View resizer) {
    this.rootView = rootView;
    this.ivReaction = ivReaction;
    this.resizer = resizer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewRateUsRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewRateUsRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_view_rate_us_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewRateUsRatingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.ivReaction;
      ImageView ivReaction = ViewBindings.findChildViewById(rootView, id);
      if (ivReaction == null) {
        break missingId;
      }

      id = R.id.resizer;
      // Reached only when ivReaction was found. If both views are missing, the message names
      // ivReaction, not resizer.
      View resizer = ViewBindings.findChildViewById(rootView, id);
      if (resizer == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed; a root of another type throws
      // ClassCastException.
      return new ItemViewRateUsRatingBinding((ConstraintLayout) rootView, ivReaction, resizer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
