/*
 * Gives typed access to the views of the bottom_sheet_rating layout: a CardView root holding a
 * submit button, a close image, a key-icon image, a progress bar, a MaterialRatingBar from the
 * zhanghai library and a title. The inflate overloads create the tree and hand its root to bind.
 * bind finds the six children by id, in a fixed order, and returns a binding only when all are
 * present; otherwise it throws a NullPointerException naming the missing resource. A binding holds
 * references only, so callers read and change the views through its public final fields and reach
 * the whole sheet through getRoot.
 */
package com.dratelin.attachment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratelin.attachment.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class BottomSheetRatingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton buttonBottomSheetRatingSubmit;

  @NonNull
  public final AppCompatImageView imageViewBottomSheetClose;

  @NonNull
  public final AppCompatImageView imageViewBottomSheetRatingKeyIcon;

  @NonNull
  public final ProgressBar progressBarBottomSheetRatingSubmit;

  @NonNull
  public final MaterialRatingBar ratingBarBottomSheetRating;

  @NonNull
  public final AppCompatTextView textViewBottomSheetRatingTitle;

  /**
   * Private so that instances come only from bind, which calls it after all six lookups succeed;
   * every field is therefore non-null.
   */
  private BottomSheetRatingBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton buttonBottomSheetRatingSubmit,
      @NonNull AppCompatImageView imageViewBottomSheetClose,
      @NonNull AppCompatImageView imageViewBottomSheetRatingKeyIcon,
      @NonNull ProgressBar progressBarBottomSheetRatingSubmit,
      @NonNull MaterialRatingBar ratingBarBottomSheetRating,
      @NonNull AppCompatTextView textViewBottomSheetRatingTitle) {
    this.rootView = rootView;
    this.buttonBottomSheetRatingSubmit = buttonBottomSheetRatingSubmit;
    this.imageViewBottomSheetClose = imageViewBottomSheetClose;
    this.imageViewBottomSheetRatingKeyIcon = imageViewBottomSheetRatingKeyIcon;
    this.progressBarBottomSheetRatingSubmit = progressBarBottomSheetRatingSubmit;
    this.ratingBarBottomSheetRating = ratingBarBottomSheetRating;
    this.textViewBottomSheetRatingTitle = textViewBottomSheetRatingTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the CardView that bind received, so callers can set it as a sheet's content without
    // a cast.
    return rootView;
  }

  @NonNull
  public static BottomSheetRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the tree is built detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that the call returns the layout's own root rather than the
    // parent; the explicit addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.bottom_sheet_rating, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetRatingBinding bind(@NonNull View rootView) {
    // Holds the id being searched for, so the error path after a break knows which view was
    // missing.
    int id;
    // Any failed lookup breaks out of this labelled block to the throw at its end; the only normal
    // exit is the return after the last lookup.
    missingId: {
      id = R.id.button_bottom_sheet_rating_submit;
      AppCompatButton buttonBottomSheetRatingSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonBottomSheetRatingSubmit == null) {
        break missingId;
      }

      id = R.id.image_view_bottom_sheet_close;
      AppCompatImageView imageViewBottomSheetClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBottomSheetClose == null) {
        break missingId;
      }

      id = R.id.image_view_bottom_sheet_rating_key_icon;
      AppCompatImageView imageViewBottomSheetRatingKeyIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBottomSheetRatingKeyIcon == null) {
        break missingId;
      }

      id = R.id.progress_bar_bottom_sheet_rating_submit;
      ProgressBar progressBarBottomSheetRatingSubmit = ViewBindings.findChildViewById(rootView, id);
      if (progressBarBottomSheetRatingSubmit == null) {
        break missingId;
      }

      id = R.id.rating_bar_bottom_sheet_rating;
      // The generic findChildViewById is cast to MaterialRatingBar through the assignment, so a
      // view with this id of another type causes a ClassCastException, not the missing-view error.
      MaterialRatingBar ratingBarBottomSheetRating = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarBottomSheetRating == null) {
        break missingId;
      }

      id = R.id.text_view_bottom_sheet_rating_title;
      AppCompatTextView textViewBottomSheetRatingTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewBottomSheetRatingTitle == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a CardView; a different root type throws
      // ClassCastException even when all children exist.
      return new BottomSheetRatingBinding((CardView) rootView, buttonBottomSheetRatingSubmit,
          imageViewBottomSheetClose, imageViewBottomSheetRatingKeyIcon,
          progressBarBottomSheetRatingSubmit, ratingBarBottomSheetRating,
          textViewBottomSheetRatingTitle);
    }
    // getResourceName gives the full name of the failing id; for example, a missing progress bar
    // makes the message end with the name of progress_bar_bottom_sheet_rating_submit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
