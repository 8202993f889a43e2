/*
 * Binds the rate dialog layout, whose root is a CardView, to typed fields for a guideline, three
 * image buttons and two text views. Both inflate overloads end in bind, and callers can also pass
 * bind a view inflated elsewhere. bind looks up each child by ID in a fixed order. It throws
 * NullPointerException naming the first child it cannot find. After construction the binding only
 * holds these references.
 */
package com.telriro.premiumhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telriro.premiumhelper.R;

public final class PhDefaultDialogRateBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot. Its type is CardView because bind casts the view it
   * receives.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView rateDialogDismissButton;

  @NonNull
  public final ImageView rateDialogNegativeButton;

  @NonNull
  public final ImageView rateDialogPositiveButton;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this constructor, and only after every lookup found a view, so no field here
   * is ever null.
   */
  private PhDefaultDialogRateBinding(@NonNull CardView rootView, @NonNull Guideline guideline,
      @NonNull ImageView rateDialogDismissButton, @NonNull ImageView rateDialogNegativeButton,
      @NonNull ImageView rateDialogPositiveButton, @NonNull TextView subtitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.rateDialogDismissButton = rateDialogDismissButton;
    this.rateDialogNegativeButton = rateDialogNegativeButton;
    this.rateDialogPositiveButton = rateDialogPositiveButton;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PhDefaultDialogRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhDefaultDialogRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attachToParent is forced to false here. The inflater can then build
    // layout params suited to the parent while this method decides whether to attach. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.ph_default_dialog_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhDefaultDialogRateBinding bind(@NonNull View rootView) {
    // Leaving this block early reports the ID of the first missing view.
    int id;
    // Each step assigns id before searching, so after a break id holds the ID that failed. For
    // example, if both subtitle and title are absent, subtitle is reported because it is checked
    // first.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.rate_dialog_dismiss_button;
      ImageView rateDialogDismissButton = ViewBindings.findChildViewById(rootView, id);
      if (rateDialogDismissButton == null) {
        break missingId;
      }

      id = R.id.rate_dialog_negative_button;
      ImageView rateDialogNegativeButton = ViewBindings.findChildViewById(rootView, id);
      if (rateDialogNegativeButton == null) {
        break missingId;
      }

      id = R.id.rate_dialog_positive_button;
      ImageView rateDialogPositiveButton = ViewBindings.findChildViewById(rootView, id);
      if (rateDialogPositiveButton == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the root view to be a CardView. Any other root type throws
      // ClassCastException even though every child was found.
      return new PhDefaultDialogRateBinding((CardView) rootView, guideline,
          rateDialogDismissButton, rateDialogNegativeButton, rateDialogPositiveButton, subtitle,
          title);
    }
    // getResourceName turns the integer ID into a readable name of the form package:id/entry for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
