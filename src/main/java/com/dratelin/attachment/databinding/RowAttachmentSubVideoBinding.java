/*
 * Declares the binding type for the row_attachment_sub_video layout, exposing one image view and a
 * bindable AttachmentComment named comment. The concrete subclass supplies setComment, while
 * getComment returns the stored field. Static factories either inflate the layout or attach to a
 * view already inflated from it.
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

public abstract class RowAttachmentSubVideoBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageViewRowAttachmentCommentError;

  /**
   * Stays null until setComment is called, and getComment returns it as it is.
   */
  @Bindable
  protected AttachmentComment mComment;

  /**
   * The subclass hands over the image view it located, and this constructor keeps it in the public
   * final field.
   */
  protected RowAttachmentSubVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imageViewRowAttachmentCommentError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewRowAttachmentCommentError = imageViewRowAttachmentCommentError;
  }

  public abstract void setComment(@Nullable AttachmentComment comment);

  @Nullable
  public AttachmentComment getComment() {
    return mComment;
  }

  @NonNull
  public static RowAttachmentSubVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component that DataBindingUtil provides.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAttachmentSubVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated row to root only when attachToRoot is true; otherwise the caller must
    // attach the returned root view.
    return ViewDataBinding.<RowAttachmentSubVideoBinding>inflateInternal(inflater, R.layout.row_attachment_sub_video, root, attachToRoot, component);
  }

  @NonNull
  public static RowAttachmentSubVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAttachmentSubVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root view has no parent.
    return ViewDataBinding.<RowAttachmentSubVideoBinding>inflateInternal(inflater, R.layout.row_attachment_sub_video, null, false, component);
  }

  public static RowAttachmentSubVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowAttachmentSubVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result for R.layout.row_attachment_sub_video to this binding type.
    return (RowAttachmentSubVideoBinding)bind(component, view, R.layout.row_attachment_sub_video);
  }
}
