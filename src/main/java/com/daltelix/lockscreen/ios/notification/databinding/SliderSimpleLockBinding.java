/*
 * Wraps the slider_simple_lock layout in an object that holds a direct, typed reference to each of
 * its named views. inflate builds the view tree from the layout and passes its root to bind. bind
 * looks up every required child by id in a fixed order, then hands them all to the private
 * constructor, and getRoot returns the outer RelativeLayout. Either every lookup succeeds and a
 * fully filled binding is returned, or bind throws and no binding exists, so no field is ever left
 * null.
 */
package com.daltelix.lockscreen.ios.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltelix.lockscreen.ios.notification.R;
import com.daltelix.lockscreen.ios.notification.pageradapter.TouchToUnLockView;

/**
 * Callers read the public fields directly instead of calling findViewById again; the references
 * stay tied to the one tree that was passed to bind.
 */
public final class SliderSimpleLockBinding implements ViewBinding {
  /**
   * Same object as relelContentContainer, since bind passes the cast root for both; kept private
   * and reached only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adLayoutLock;

  @NonNull
  public final RelativeLayout adViewLock1;

  @NonNull
  public final ImageView bgSimpleImageView;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final RelativeLayout cameraViewBG;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ImageView captureBtn;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView changeImageVideoBtn;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final TextView eight;

  @NonNull
  public final TextView five;

  @NonNull
  public final TextView four;

  /**
   * Typed as plain View, so any widget under this id is accepted. The other fields get a cast on
   * assignment from the generic lookup in bind, and that cast throws ClassCastException if the
   * layout holds a different widget class.
   */
  @NonNull
  public final View lineLockAd2;

  @NonNull
  public final TextView nine;

  @NonNull
  public final LinearLayout numberLayout1;

  @NonNull
  public final TextView one;

  @NonNull
  public final EditText password01;

  @NonNull
  public final EditText password02;

  @NonNull
  public final EditText password03;

  @NonNull
  public final EditText password04;

  @NonNull
  public final LinearLayout photoBgView;

  @NonNull
  public final ImageView photoImageView;

  /**
   * Not a child lookup: bind fills it by casting the root itself, so it refers to the same
   * RelativeLayout as getRoot().
   */
  @NonNull
  public final RelativeLayout relelContentContainer;

  @NonNull
  public final LinearLayout rlKeypad;

  @NonNull
  public final TextView seven;

  @NonNull
  public final ImageView simpleThemeIconBtn;

  @NonNull
  public final TextView six;

  @NonNull
  public final ImageView switchCameraBtn;

  @NonNull
  public final TextView three;

  @NonNull
  public final LinearLayoutCompat timeLayout;

  @NonNull
  public final ImageView torchIconBtn;

  /**
   * Holds the custom TouchToUnLockView class, so the layout must declare that class or a subclass
   * under tulv_UnlockView, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final TouchToUnLockView tulvUnlockView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPasscode;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView two;

  @NonNull
  public final TextView zero;

  /**
   * Only bind calls this, after every lookup has returned non-null. The parameters are positional
   * and must match the argument list at the end of bind; many neighbouring parameters share a
   * type, so a swap would still compile.
   */
  private SliderSimpleLockBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout adLayoutLock, @NonNull RelativeLayout adViewLock1,
      @NonNull ImageView bgSimpleImageView, @NonNull LinearLayout bottomView,
      @NonNull RelativeLayout cameraViewBG, @NonNull TextView cancel, @NonNull ImageView captureBtn,
      @NonNull CardView cardView, @NonNull ImageView changeImageVideoBtn,
      @NonNull ImageView closeImageView, @NonNull TextView eight, @NonNull TextView five,
      @NonNull TextView four, @NonNull View lineLockAd2, @NonNull TextView nine,
      @NonNull LinearLayout numberLayout1, @NonNull TextView one, @NonNull EditText password01,
      @NonNull EditText password02, @NonNull EditText password03, @NonNull EditText password04,
      @NonNull LinearLayout photoBgView, @NonNull ImageView photoImageView,
      @NonNull RelativeLayout relelContentContainer, @NonNull LinearLayout rlKeypad,
      @NonNull TextView seven, @NonNull ImageView simpleThemeIconBtn, @NonNull TextView six,
      @NonNull ImageView switchCameraBtn, @NonNull TextView three,
      @NonNull LinearLayoutCompat timeLayout, @NonNull ImageView torchIconBtn,
      @NonNull TouchToUnLockView tulvUnlockView, @NonNull TextView tvDate,
      @NonNull TextView tvPasscode, @NonNull TextView tvTime, @NonNull TextView tvTimer,
      @NonNull TextView two, @NonNull TextView zero) {
    this.rootView = rootView;
    this.adLayoutLock = adLayoutLock;
    this.adViewLock1 = adViewLock1;
    this.bgSimpleImageView = bgSimpleImageView;
    this.bottomView = bottomView;
    this.cameraViewBG = cameraViewBG;
    this.cancel = cancel;
    this.captureBtn = captureBtn;
    this.cardView = cardView;
    this.changeImageVideoBtn = changeImageVideoBtn;
    this.closeImageView = closeImageView;
    this.eight = eight;
    this.five = five;
    this.four = four;
    this.lineLockAd2 = lineLockAd2;
    this.nine = nine;
    this.numberLayout1 = numberLayout1;
    this.one = one;
    this.password01 = password01;
    this.password02 = password02;
    this.password03 = password03;
    this.password04 = password04;
    this.photoBgView = photoBgView;
    this.photoImageView = photoImageView;
    this.relelContentContainer = relelContentContainer;
    this.rlKeypad = rlKeypad;
    this.seven = seven;
    this.simpleThemeIconBtn = simpleThemeIconBtn;
    this.six = six;
    this.switchCameraBtn = switchCameraBtn;
    this.three = three;
    this.timeLayout = timeLayout;
    this.torchIconBtn = torchIconBtn;
    this.tulvUnlockView = tulvUnlockView;
    this.tvDate = tvDate;
    this.tvPasscode = tvPasscode;
    this.tvTime = tvTime;
    this.tvTimer = tvTimer;
    this.two = two;
    this.zero = zero;
  }

  /**
   * Returns the root captured at bind time; after the single-argument inflate, that view has no
   * parent until the caller adds it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes get no container to build
   * LayoutParams from, and the tree is left detached.
   */
  @NonNull
  public static SliderSimpleLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliderSimpleLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent, when given, only supplies LayoutParams for
    // the root view, and attaching is done by hand below so that bind always receives the inflated
    // root rather than the parent.
    View root = inflater.inflate(R.layout.slider_simple_lock, parent, false);
    // Requires a non-null parent when attachToParent is true; with a null parent, parent.addView
    // throws NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also be called directly on a tree already inflated from slider_simple_lock; rootView must
   * be a RelativeLayout, or the casts below throw ClassCastException.
   */
  @NonNull
  public static SliderSimpleLockBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed, for the error message below.
    int id;
    // Each break leaves the block at the first missing view, skipping the remaining lookups and
    // the return. On success the block ends in return, so control never falls through to the
    // throw.
    missingId: {
      // Each step writes the id before looking it up, so id always names the view currently being
      // checked.
      id = R.id.adLayoutLock;
      LinearLayout adLayoutLock = ViewBindings.findChildViewById(rootView, id);
      if (adLayoutLock == null) {
        break missingId;
      }

      id = R.id.adViewLock1;
      RelativeLayout adViewLock1 = ViewBindings.findChildViewById(rootView, id);
      if (adViewLock1 == null) {
        break missingId;
      }

      id = R.id.bgSimpleImageView;
      ImageView bgSimpleImageView = ViewBindings.findChildViewById(rootView, id);
      if (bgSimpleImageView == null) {
        break missingId;
      }

      id = R.id.bottomView;
      LinearLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.cameraViewBG;
      RelativeLayout cameraViewBG = ViewBindings.findChildViewById(rootView, id);
      if (cameraViewBG == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.captureBtn;
      ImageView captureBtn = ViewBindings.findChildViewById(rootView, id);
      if (captureBtn == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.changeImageVideoBtn;
      ImageView changeImageVideoBtn = ViewBindings.findChildViewById(rootView, id);
      if (changeImageVideoBtn == null) {
        break missingId;
      }

      id = R.id.closeImageView;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.eight;
      TextView eight = ViewBindings.findChildViewById(rootView, id);
      if (eight == null) {
        break missingId;
      }

      id = R.id.five;
      TextView five = ViewBindings.findChildViewById(rootView, id);
      if (five == null) {
        break missingId;
      }

      id = R.id.four;
      TextView four = ViewBindings.findChildViewById(rootView, id);
      if (four == null) {
        break missingId;
      }

      id = R.id.lineLockAd2;
      View lineLockAd2 = ViewBindings.findChildViewById(rootView, id);
      if (lineLockAd2 == null) {
        break missingId;
      }

      id = R.id.nine;
      TextView nine = ViewBindings.findChildViewById(rootView, id);
      if (nine == null) {
        break missingId;
      }

      id = R.id.numberLayout1;
      LinearLayout numberLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (numberLayout1 == null) {
        break missingId;
      }

      id = R.id.one;
      TextView one = ViewBindings.findChildViewById(rootView, id);
      if (one == null) {
        break missingId;
      }

      id = R.id.password01;
      EditText password01 = ViewBindings.findChildViewById(rootView, id);
      if (password01 == null) {
        break missingId;
      }

      id = R.id.password02;
      EditText password02 = ViewBindings.findChildViewById(rootView, id);
      if (password02 == null) {
        break missingId;
      }

      id = R.id.password03;
      EditText password03 = ViewBindings.findChildViewById(rootView, id);
      if (password03 == null) {
        break missingId;
      }

      id = R.id.password04;
      EditText password04 = ViewBindings.findChildViewById(rootView, id);
      if (password04 == null) {
        break missingId;
      }

      id = R.id.photoBgView;
      LinearLayout photoBgView = ViewBindings.findChildViewById(rootView, id);
      if (photoBgView == null) {
        break missingId;
      }

      id = R.id.photoImageView;
      ImageView photoImageView = ViewBindings.findChildViewById(rootView, id);
      if (photoImageView == null) {
        break missingId;
      }

      // Taken by casting the root instead of looking it up, since findChildViewById searches the
      // root's children rather than the root itself.
      RelativeLayout relelContentContainer = (RelativeLayout) rootView;

      // The resource id keeps its underscore (rl_keypad) while the field is camel-cased
      // (rlKeypad); the same holds for tulv_UnlockView and tv_passcode below.
      id = R.id.rl_keypad;
      LinearLayout rlKeypad = ViewBindings.findChildViewById(rootView, id);
      if (rlKeypad == null) {
        break missingId;
      }

      id = R.id.seven;
      TextView seven = ViewBindings.findChildViewById(rootView, id);
      if (seven == null) {
        break missingId;
      }

      id = R.id.simpleThemeIconBtn;
      ImageView simpleThemeIconBtn = ViewBindings.findChildViewById(rootView, id);
      if (simpleThemeIconBtn == null) {
        break missingId;
      }

      id = R.id.six;
      TextView six = ViewBindings.findChildViewById(rootView, id);
      if (six == null) {
        break missingId;
      }

      id = R.id.switchCameraBtn;
      ImageView switchCameraBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchCameraBtn == null) {
        break missingId;
      }

      id = R.id.three;
      TextView three = ViewBindings.findChildViewById(rootView, id);
      if (three == null) {
        break missingId;
      }

      id = R.id.timeLayout;
      LinearLayoutCompat timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.torchIconBtn;
      ImageView torchIconBtn = ViewBindings.findChildViewById(rootView, id);
      if (torchIconBtn == null) {
        break missingId;
      }

      id = R.id.tulv_UnlockView;
      TouchToUnLockView tulvUnlockView = ViewBindings.findChildViewById(rootView, id);
      if (tulvUnlockView == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_passcode;
      TextView tvPasscode = ViewBindings.findChildViewById(rootView, id);
      if (tvPasscode == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.two;
      TextView two = ViewBindings.findChildViewById(rootView, id);
      if (two == null) {
        break missingId;
      }

      id = R.id.zero;
      TextView zero = ViewBindings.findChildViewById(rootView, id);
      if (zero == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the root is passed twice, once as rootView and
      // once as relelContentContainer.
      return new SliderSimpleLockBinding((RelativeLayout) rootView, adLayoutLock, adViewLock1,
          bgSimpleImageView, bottomView, cameraViewBG, cancel, captureBtn, cardView,
          changeImageVideoBtn, closeImageView, eight, five, four, lineLockAd2, nine, numberLayout1,
          one, password01, password02, password03, password04, photoBgView, photoImageView,
          relelContentContainer, rlKeypad, seven, simpleThemeIconBtn, six, switchCameraBtn, three,
          timeLayout, torchIconBtn, tulvUnlockView, tvDate, tvPasscode, tvTime, tvTimer, two, zero);
    }
    // getResourceName gives the full package:type/entry form. For example, if password03 were
    // absent, the lookups up to password02 succeed, id holds R.id.password03, and the message ends
    // in id/password03.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned, so a missing view surfaces at bind time rather than later
    // when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
