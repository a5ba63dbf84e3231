/*
 * Declares the binding for the fragment_attachment_comments_bottom_sheet layout on top of the
 * data-binding ViewDataBinding base. It holds final references to the layout's views, including
 * the comment list, the comment-count text, the add-comment input and its submit controls,
 * together with one bindable variable of type AttachmentCommentsHandler. The class is abstract: a
 * subclass supplies setAttachmentCommentsHandler, while the getter here only returns the stored
 * field. Each inflate or bind overload without a component passes
 * DataBindingUtil.getDefaultComponent() to the matching deprecated overload, and those call the
 * base class's inflateInternal or bind with this layout's id.
 */
package com.dratelin.attachment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.attachment.R;
import com.dratelin.attachment.comments.AttachmentCommentsHandler;
import com.dratelin.core.custom.views.BaseRecyclerView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Callers obtain instances through the static inflate and bind methods; the protected constructor
 * is for subclasses only.
 */
public abstract class FragmentAttachmentCommentsBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout fragmentAttachmentCommentsClCommentsTitle;

  @NonNull
  public final ConstraintLayout fragmentAttachmentCommentsClParent;

  @NonNull
  public final AppCompatEditText fragmentAttachmentCommentsEtAddComment;

  @NonNull
  public final ProgressBar fragmentAttachmentCommentsProgressBar;

  @NonNull
  public final BaseRecyclerView fragmentAttachmentCommentsRecyclerView;

  @NonNull
  public final RelativeLayout fragmentAttachmentCommentsRlParentAddComment;

  @NonNull
  public final RelativeLayout fragmentAttachmentCommentsRlSubmitAddComment;

  @NonNull
  public final ImageView fragmentAttachmentCommentsTxtViewClose;

  @NonNull
  public final MaterialTextView fragmentAttachmentCommentsTxtViewCommentCount;

  @NonNull
  public final AppCompatImageView imageViewActivityAttachmentDetailsAddCommentSubmit;

  @Bindable
  protected AttachmentCommentsHandler mAttachmentCommentsHandler;

  /**
   * The first three arguments go unchanged to the ViewDataBinding constructor, which keeps the
   * component and root view and uses the count for the fields it observes; the remaining ones are
   * the views stored below.
   */
  protected FragmentAttachmentCommentsBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout fragmentAttachmentCommentsClCommentsTitle,
      ConstraintLayout fragmentAttachmentCommentsClParent,
      AppCompatEditText fragmentAttachmentCommentsEtAddComment,
      ProgressBar fragmentAttachmentCommentsProgressBar,
      BaseRecyclerView fragmentAttachmentCommentsRecyclerView,
      RelativeLayout fragmentAttachmentCommentsRlParentAddComment,
      RelativeLayout fragmentAttachmentCommentsRlSubmitAddComment,
      ImageView fragmentAttachmentCommentsTxtViewClose,
      MaterialTextView fragmentAttachmentCommentsTxtViewCommentCount,
      AppCompatImageView imageViewActivityAttachmentDetailsAddCommentSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentAttachmentCommentsClCommentsTitle = fragmentAttachmentCommentsClCommentsTitle;
    this.fragmentAttachmentCommentsClParent = fragmentAttachmentCommentsClParent;
    this.fragmentAttachmentCommentsEtAddComment = fragmentAttachmentCommentsEtAddComment;
    this.fragmentAttachmentCommentsProgressBar = fragmentAttachmentCommentsProgressBar;
    this.fragmentAttachmentCommentsRecyclerView = fragmentAttachmentCommentsRecyclerView;
    this.fragmentAttachmentCommentsRlParentAddComment = fragmentAttachmentCommentsRlParentAddComment;
    this.fragmentAttachmentCommentsRlSubmitAddComment = fragmentAttachmentCommentsRlSubmitAddComment;
    this.fragmentAttachmentCommentsTxtViewClose = fragmentAttachmentCommentsTxtViewClose;
    this.fragmentAttachmentCommentsTxtViewCommentCount = fragmentAttachmentCommentsTxtViewCommentCount;
    this.imageViewActivityAttachmentDetailsAddCommentSubmit = imageViewActivityAttachmentDetailsAddCommentSubmit;
  }

  /**
   * Abstract, so how a new handler reaches the views is left to the subclass; passing null is
   * allowed.
   */
  public abstract void setAttachmentCommentsHandler(
      @Nullable AttachmentCommentsHandler attachmentCommentsHandler);

  @Nullable
  public AttachmentCommentsHandler getAttachmentCommentsHandler() {
    // Returns whatever was last stored in the field, or null if no handler was ever set.
    return mAttachmentCommentsHandler;
  }

  @NonNull
  public static FragmentAttachmentCommentsBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
    // Requires a non-null root, unlike the inflater-only overload, which inflates without a
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentAttachmentCommentsBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching only when attachToRoot is true,
    // and returns the binding for it; the type argument fixes the return type, so no cast is
    // needed here.
    return ViewDataBinding.<FragmentAttachmentCommentsBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_attachment_comments_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAttachmentCommentsBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentAttachmentCommentsBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false gives a detached tree whose root the caller must add to a container
    // itself.
    return ViewDataBinding.<FragmentAttachmentCommentsBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_attachment_comments_bottom_sheet, null, false, component);
  }

  @NonNull
  public static FragmentAttachmentCommentsBottomSheetBinding bind(@NonNull View view) {
    // Use this when the view tree already exists, for example a view inflated by other means from
    // this same layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentAttachmentCommentsBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base class's bind returns a plain ViewDataBinding, so the cast to this type holds only
    // when the view was built from fragment_attachment_comments_bottom_sheet, the id passed here.
    return (FragmentAttachmentCommentsBottomSheetBinding)bind(component, view, R.layout.fragment_attachment_comments_bottom_sheet);
  }
}
