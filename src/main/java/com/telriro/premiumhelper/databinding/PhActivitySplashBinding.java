/*
 * Binds the splash layout, whose root is a RelativeLayout, to four typed child views: a logo
 * image, a progress bar, a title text and a LinearLayoutCompat. inflate creates the tree and hands
 * its root to bind. bind resolves the four ids one after another and builds the instance only when
 * all of them are present; otherwise it throws with the name of the first id it could not find.
 */
package com.telriro.premiumhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telriro.premiumhelper.R;

public final class PhActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView phSplashLogoImage;

  @NonNull
  public final ProgressBar phSplashProgress;

  @NonNull
  public final TextView phSplashTitleText;

  @NonNull
  public final LinearLayoutCompat screenShader;

  private PhActivitySplashBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView phSplashLogoImage, @NonNull ProgressBar phSplashProgress,
      @NonNull TextView phSplashTitleText, @NonNull LinearLayoutCompat screenShader) {
    this.rootView = rootView;
    this.phSplashLogoImage = phSplashLogoImage;
    this.phSplashProgress = phSplashProgress;
    this.phSplashTitleText = phSplashTitleText;
    this.screenShader = screenShader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no container layout params and is not attached anywhere.
   */
  @NonNull
  public static PhActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because the root is then passed to
   * parent.addView.
   */
  @NonNull
  public static PhActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the layout's own top view for bind. Passing parent still lets
    // the inflater create layout params suited to it.
    View root = inflater.inflate(R.layout.ph_activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhActivitySplashBinding bind(@NonNull View rootView) {
    // On the first missing child the block is left with its id still in "id".
    int id;
    // Each step overwrites id before it searches, so after a break id names exactly the lookup
    // that failed. For example, if only screen_shader is missing, the first three lookups succeed
    // and the message names screen_shader.
    missingId: {
      id = R.id.ph_splash_logo_image;
      ImageView phSplashLogoImage = ViewBindings.findChildViewById(rootView, id);
      if (phSplashLogoImage == null) {
        break missingId;
      }

      id = R.id.ph_splash_progress;
      ProgressBar phSplashProgress = ViewBindings.findChildViewById(rootView, id);
      if (phSplashProgress == null) {
        break missingId;
      }

      id = R.id.ph_splash_title_text;
      TextView phSplashTitleText = ViewBindings.findChildViewById(rootView, id);
      if (phSplashTitleText == null) {
        break missingId;
      }

      id = R.id.screen_shader;
      LinearLayoutCompat screenShader = ViewBindings.findChildViewById(rootView, id);
      if (screenShader == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout; otherwise this cast throws ClassCastException after all
      // the lookups have passed.
      return new PhActivitySplashBinding((RelativeLayout) rootView, phSplashLogoImage,
          phSplashProgress, phSplashTitleText, screenShader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
