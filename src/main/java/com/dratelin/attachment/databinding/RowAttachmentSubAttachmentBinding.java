/*
 * Declares the binding type for the sub-attachment row layout, exposing its three image views and
 * two bindable values: the parent attachment and the sub-attachment. The concrete subclass
 * supplies both setters, while the getters return the stored fields as they are. Static factories
 * either inflate row_attachment_sub_attachment or attach to a view already inflated from it, and
 * the overloads without a component pass the default one.
 */
package com.dratelin.attachment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.attachment.R;
import com.dratelin.data.models.digitallibrary.Attachment;
import com.dratelin.data.models.digitallibrary.SubAttachment;

public abstract class RowAttachmentSubAttachmentBinding extends ViewDataBinding {
  /**
   * The three image views are located by the subclass and handed to the constructor, which keeps
   * them in these public final fields.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageViewDigitalLibraryBadge;

  @NonNull
  public final android.widget.ImageView imageViewDigitalLibraryBadgeBg;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageViewRowDigitalLibraryImage;

  /**
   * Both bindable fields start as null and hold only what the matching setter last stored; the
   * getters return them unchanged.
   */
  @Bindable
  protected Attachment mAttachment;

  @Bindable
  protected SubAttachment mSubAttachment;

  /**
   * The local field count is passed straight to the base class and is not stored here.
   */
  protected RowAttachmentSubAttachmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imageViewDigitalLibraryBadge,
      ImageView imageViewDigitalLibraryBadgeBg,
      AppCompatImageView imageViewRowDigitalLibraryImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewDigitalLibraryBadge = imageViewDigitalLibraryBadge;
    this.imageViewDigitalLibraryBadgeBg = imageViewDigitalLibraryBadgeBg;
    this.imageViewRowDigitalLibraryImage = imageViewRowDigitalLibraryImage;
  }

  public abstract void setAttachment(@Nullable Attachment attachment);

  @Nullable
  public Attachment getAttachment() {
    return mAttachment;
  }

  public abstract void setSubAttachment(@Nullable SubAttachment subAttachment);

  @Nullable
  public SubAttachment getSubAttachment() {
    return mSubAttachment;
  }

  @NonNull
  public static RowAttachmentSubAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component that DataBindingUtil provides.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAttachmentSubAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated row to root only when attachToRoot is true; otherwise the caller must
    // attach the returned root view.
    return ViewDataBinding.<RowAttachmentSubAttachmentBinding>inflateInternal(inflater, R.layout.row_attachment_sub_attachment, root, attachToRoot, component);
  }

  @NonNull
  public static RowAttachmentSubAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAttachmentSubAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root view has no parent.
    return ViewDataBinding.<RowAttachmentSubAttachmentBinding>inflateInternal(inflater, R.layout.row_attachment_sub_attachment, null, false, component);
  }

  public static RowAttachmentSubAttachmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowAttachmentSubAttachmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base bind result for R.layout.row_attachment_sub_attachment to this binding type.
    return (RowAttachmentSubAttachmentBinding)bind(component, view, R.layout.row_attachment_sub_attachment);
  }
}
