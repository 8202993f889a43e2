/*
 * Binds the secret-settings layout: a ConstraintLayout root and two text views. bind casts the
 * root and passes that same object as both root and rootView, so getRoot() and the public rootView
 * field refer to one view. If either text view is missing, bind throws and names its id.
 */
package com.telriro.premiumhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telriro.premiumhelper.R;

public final class ActivitySecretSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * The same object as root, exposed as a public field while root backs getRoot().
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPhVersion;

  @NonNull
  public final TextView tvPhVersionTitle;

  private ActivitySecretSettingsBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout rootView, @NonNull TextView tvPhVersion,
      @NonNull TextView tvPhVersionTitle) {
    this.root = root;
    this.rootView = rootView;
    this.tvPhVersion = tvPhVersion;
    this.tvPhVersionTitle = tvPhVersionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivitySecretSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecretSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_secret_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecretSettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Because the cast comes first, a root that is not a ConstraintLayout throws a
      // ClassCastException before any child lookup, instead of the missing-view exception.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      id = R.id.tvPhVersion;
      TextView tvPhVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvPhVersion == null) {
        break missingId;
      }

      id = R.id.tvPhVersionTitle;
      TextView tvPhVersionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhVersionTitle == null) {
        break missingId;
      }

      // rootView is cast again for the root argument, so both arguments are the same view.
      return new ActivitySecretSettingsBinding((ConstraintLayout) rootView, rootView1,
          tvPhVersion, tvPhVersionTitle);
    }
    // id names whichever of the two text views was not found, checked in order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
