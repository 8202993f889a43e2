/*
 * Binds the touch_to_unlock_view layout to typed fields for its container, lock icon, ripple
 * background and tips text, plus the outer RelativeLayout returned by getRoot. inflate creates the
 * tree and passes the root to bind. bind checks the four child ids in order and either builds the
 * binding from all of them or throws with the resource name of the first missing id.
 */
package com.daltelix.lockscreen.ios.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltelix.lockscreen.ios.notification.R;
import com.daltelix.lockscreen.ios.notification.pageradapter.RippleBackground;

public final class TouchToUnlockViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout framUnLockContainer;

  @NonNull
  public final ImageView imgvLockIcon;

  /**
   * Uses the custom RippleBackground class, so the layout must declare that class under
   * rb_LockRipple, or bind fails with ClassCastException on assignment.
   */
  @NonNull
  public final RippleBackground rbLockRipple;

  @NonNull
  public final TextView txtvUnlockTips;

  private TouchToUnlockViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout framUnLockContainer, @NonNull ImageView imgvLockIcon,
      @NonNull RippleBackground rbLockRipple, @NonNull TextView txtvUnlockTips) {
    this.rootView = rootView;
    this.framUnLockContainer = framUnLockContainer;
    this.imgvLockIcon = imgvLockIcon;
    this.rbLockRipple = rbLockRipple;
    this.txtvUnlockTips = txtvUnlockTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TouchToUnlockViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TouchToUnlockViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the return value is the layout root itself. When
    // attachToParent is true, the view is added afterwards, and parent must not be null.
    View root = inflater.inflate(R.layout.touch_to_unlock_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TouchToUnlockViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ids keep their mixed case and underscores (fram_UnLockContainer), while the fields drop
      // the underscore (framUnLockContainer).
      id = R.id.fram_UnLockContainer;
      RelativeLayout framUnLockContainer = ViewBindings.findChildViewById(rootView, id);
      if (framUnLockContainer == null) {
        break missingId;
      }

      id = R.id.imgv_LockIcon;
      ImageView imgvLockIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgvLockIcon == null) {
        break missingId;
      }

      id = R.id.rb_LockRipple;
      RippleBackground rbLockRipple = ViewBindings.findChildViewById(rootView, id);
      if (rbLockRipple == null) {
        break missingId;
      }

      id = R.id.txtv_UnlockTips;
      TextView txtvUnlockTips = ViewBindings.findChildViewById(rootView, id);
      if (txtvUnlockTips == null) {
        break missingId;
      }

      return new TouchToUnlockViewBinding((RelativeLayout) rootView, framUnLockContainer,
          imgvLockIcon, rbLockRipple, txtvUnlockTips);
    }
    // For example, if only txtv_UnlockTips is absent, the first three lookups succeed, id holds
    // R.id.txtv_UnlockTips, and the message ends in id/txtv_UnlockTips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
