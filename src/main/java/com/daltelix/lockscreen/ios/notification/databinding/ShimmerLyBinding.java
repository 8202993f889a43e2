/*
 * Binds a layout whose ConstraintLayout root holds one nested ConstraintLayout and five plain
 * Views, exposing each as a final field. The inflate overloads inflate and then call bind, which
 * looks the six children up by ID in a fixed order. It builds the binding only when all six are
 * present and otherwise throws naming the first missing ID.
 */
package com.daltelix.lockscreen.ios.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltelix.lockscreen.ios.notification.R;

/**
 * A view binding class for the layout defined in R.layout.shimmer_ly.
 */
public final class ShimmerLyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottom;

  /**
   * Typed as plain View, so any widget carrying this ID binds; bottom is the only child held to a
   * narrower type.
   */
  @NonNull
  public final View media;

  @NonNull
  public final View top;

  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Reached only from bind after every child is found, so all six fields are non-null.
   */
  private ShimmerLyBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout bottom,
      @NonNull View media, @NonNull View top, @NonNull View view, @NonNull View view1,
      @NonNull View view2) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.media = media;
    this.top = top;
    this.view = view;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerLyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerLyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching gives the root parent-derived layout params while
    // keeping it as the returned view; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.shimmer_ly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerLyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one aborts binding.
    int id;
    // A failed lookup breaks here with id still set to the ID that failed; e.g. with bottom, media
    // and top present but view absent, id holds the view ID and view1 and view2 are never
    // searched.
    missingId: {
      id = R.id.bottom;
      // Assignment casts the result, so a view with this ID that is not a ConstraintLayout throws
      // ClassCastException instead of breaking out.
      ConstraintLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.media;
      // No narrowing applies to this and the later View lookups, so only an absent ID can stop
      // binding at them.
      View media = ViewBindings.findChildViewById(rootView, id);
      if (media == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The root element must be a ConstraintLayout, otherwise this cast throws
      // ClassCastException.
      return new ShimmerLyBinding((ConstraintLayout) rootView, bottom, media, top, view, view1,
          view2);
    }
    // The full resource name of the last attempted ID tells which child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
