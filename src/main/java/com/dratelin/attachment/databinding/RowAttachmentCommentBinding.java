/*
 * Declares the binding type for the attachment comment row layout: it exposes the row's error
 * image view and a bindable comment, and offers static factories that either inflate that layout
 * or attach to an already inflated view. The concrete subclass supplies setComment, while
 * getComment just returns the stored field.
 */
package com.dratelin.attachment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.attachment.R;
import com.dratelin.data.models.attachment.AttachmentComment;

public abstract class RowAttachmentCommentBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageViewRowAttachmentCommentError;

  /**
   * Holds the comment last given to the binding; it stays null until setComment is called.
   */
  @Bindable
  protected AttachmentComment mComment;

  /**
   * The subclass passes in the view it found for the error image, and this constructor keeps it in
   * the public final field.
   */
  protected RowAttachmentCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageViewRowAttachmentCommentError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewRowAttachmentCommentError = imageViewRowAttachmentCommentError;
  }

  public abstract void setComment(@Nullable AttachmentComment comment);

  @Nullable
  public AttachmentComment getComment() {
    return mComment;
  }

  @NonNull
  public static RowAttachmentCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component that DataBindingUtil provides.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAttachmentCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated row to root only when attachToRoot is true; otherwise the caller must add
    // the returned root view itself.
    return ViewDataBinding.<RowAttachmentCommentBinding>inflateInternal(inflater, R.layout.row_attachment_comment, root, attachToRoot, component);
  }

  @NonNull
  public static RowAttachmentCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAttachmentCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root view has no parent.
    return ViewDataBinding.<RowAttachmentCommentBinding>inflateInternal(inflater, R.layout.row_attachment_comment, null, false, component);
  }

  public static RowAttachmentCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowAttachmentCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result for R.layout.row_attachment_comment to this binding type.
    return (RowAttachmentCommentBinding)bind(component, view, R.layout.row_attachment_comment);
  }
}
