/*
 * Holds typed references to the children of the clickable input row layout using plain view
 * binding, with no bindable variables. Inflation produces the root view, and bind then looks up
 * each child by id. Both inflate overloads end in bind, so a missing child fails at that point
 * with its resource name.
 */
package com.dratelin.utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratelin.utils.R;

public final class InputClickableViewBinding implements ViewBinding {
  /**
   * The root is kept private, apart from the public child fields, and is exposed only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView value;

  private InputClickableViewBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView arrow,
      @NonNull ConstraintLayout constraintLayout, @NonNull AppCompatImageView image,
      @NonNull View line, @NonNull AppCompatTextView title, @NonNull AppCompatTextView value) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.constraintLayout = constraintLayout;
    this.image = image;
    this.line = line;
    this.title = title;
    this.value = value;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputClickableViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false, so the parent only supplies layout
   * parameters. The view is added to the parent afterwards, and only when attachToParent is true.
   */
  @NonNull
  public static InputClickableViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.input_clickable_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputClickableViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error message.
    int id;
    // Lookups run in a fixed order, and id is overwritten before each one, so after a break it
    // names the first absent child. For example, if arrow and constraintLayout are found but image
    // is not, the exception reports R.id.image.
    missingId: {
      id = R.id.arrow;
      AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.value;
      AppCompatTextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast throws ClassCastException if the
      // given root is not a ConstraintLayout.
      return new InputClickableViewBinding((ConstraintLayout) rootView, arrow, constraintLayout,
          image, line, title, value);
    }
    // getResourceName gives the id in its full package:type/entry form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
