/*
 * Binds the theme_adapter layout to typed fields for its two image views and its root
 * RelativeLayout. inflate builds the tree and hands the root to bind, which looks up patternImg
 * and round_image and then builds the binding, or throws naming the first one that is missing.
 */
package com.daltelix.lockscreen.ios.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltelix.lockscreen.ios.notification.R;

public final class ThemeAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView patternImg;

  @NonNull
  public final ImageView roundImage;

  /**
   * Same object as rootView: bind fills it by casting the root, not by a child lookup.
   */
  @NonNull
  public final RelativeLayout themeView;

  private ThemeAdapterBinding(@NonNull RelativeLayout rootView, @NonNull ImageView patternImg,
      @NonNull ImageView roundImage, @NonNull RelativeLayout themeView) {
    this.rootView = rootView;
    this.patternImg = patternImg;
    this.roundImage = roundImage;
    this.themeView = themeView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThemeAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThemeAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand so that bind receives the inflated root; passing true
    // for attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.theme_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThemeAdapterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.patternImg;
      ImageView patternImg = ViewBindings.findChildViewById(rootView, id);
      if (patternImg == null) {
        break missingId;
      }

      // The id is round_image while the field is roundImage; if patternImg is missing, this line
      // never runs and the message names patternImg.
      id = R.id.round_image;
      ImageView roundImage = ViewBindings.findChildViewById(rootView, id);
      if (roundImage == null) {
        break missingId;
      }

      RelativeLayout themeView = (RelativeLayout) rootView;

      return new ThemeAdapterBinding((RelativeLayout) rootView, patternImg, roundImage, themeView);
    }
    // id still holds whichever lookup failed, giving a name of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
