/*
 * Gives typed access to the views of the bottom_sheet_check_storage layout, whose root is a
 * CardView holding a button, two image views and two text views. Both inflate overloads build the
 * view tree and pass its root to bind, which looks up each required child by id. bind either
 * returns a binding with every field filled or throws a NullPointerException that names the first
 * missing id. The fields are final and set once, so a binding keeps pointing at the same views for
 * its whole life.
 */
package com.dratelin.attachment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratelin.attachment.R;

public final class BottomSheetCheckStorageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton buttonDialogOk;

  @NonNull
  public final AppCompatImageView imageViewDialogClose;

  @NonNull
  public final AppCompatImageView imageViewDialogOopsIcon;

  @NonNull
  public final AppCompatTextView textViewDialogSubTitle;

  @NonNull
  public final AppCompatTextView textViewDialogTitle;

  private BottomSheetCheckStorageBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton buttonDialogOk, @NonNull AppCompatImageView imageViewDialogClose,
      @NonNull AppCompatImageView imageViewDialogOopsIcon,
      @NonNull AppCompatTextView textViewDialogSubTitle,
      @NonNull AppCompatTextView textViewDialogTitle) {
    this.rootView = rootView;
    this.buttonDialogOk = buttonDialogOk;
    this.imageViewDialogClose = imageViewDialogClose;
    this.imageViewDialogOopsIcon = imageViewDialogOopsIcon;
    this.textViewDialogSubTitle = textViewDialogSubTitle;
    this.textViewDialogTitle = textViewDialogTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCheckStorageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false inflates a detached tree that has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCheckStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with attach set it returns the parent
    // instead of the layout's root, and bind needs the root itself; attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.bottom_sheet_check_storage, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails here with a NullPointerException,
      // despite the @Nullable mark.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCheckStorageBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id whose lookup
    // failed.
    int id;
    missingId: {
      id = R.id.button_dialog_ok;
      // Lookups run in this fixed order, so when several views are absent the error names the
      // earliest one; if button_dialog_ok is missing, no later view is checked.
      AppCompatButton buttonDialogOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonDialogOk == null) {
        break missingId;
      }

      id = R.id.image_view_dialog_close;
      AppCompatImageView imageViewDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDialogClose == null) {
        break missingId;
      }

      id = R.id.image_view_dialog_oops_icon;
      AppCompatImageView imageViewDialogOopsIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDialogOopsIcon == null) {
        break missingId;
      }

      id = R.id.text_view_dialog_sub_title;
      AppCompatTextView textViewDialogSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewDialogSubTitle == null) {
        break missingId;
      }

      id = R.id.text_view_dialog_title;
      AppCompatTextView textViewDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewDialogTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given root is not a CardView, even if every
      // child was found.
      return new BottomSheetCheckStorageBinding((CardView) rootView, buttonDialogOk,
          imageViewDialogClose, imageViewDialogOopsIcon, textViewDialogSubTitle,
          textViewDialogTitle);
    }
    // Reached only through a break; the numeric id becomes its full resource name, so a missing
    // title yields "Missing required view with ID: " followed by the name of
    // text_view_dialog_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
