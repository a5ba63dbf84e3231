/*
 * Connects the row_message_image_sender layout to a Message. It keeps seven views as final fields:
 * two text views, a progress bar, an image button, a button, a plain View and a RelativeLayout.
 * Callers get an instance from the static factories. inflate builds the views from the layout,
 * bind wraps a view that exists already, and any overload missing a component supplies
 * DataBindingUtil.getDefaultComponent(). The bindable mMessage holds the row's data, and the
 * abstract setMessage means a concrete subclass decides how that data reaches the views.
 */
package com.dratelin.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.chat.R;
import com.dratelin.data.models.chat.Message;

public abstract class RowMessageImageSenderBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView attachmentErrorMsg;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final ProgressBar progressBarRowMessageImageSender;

  @NonNull
  public final AppCompatImageButton removeUploadAttachment;

  @NonNull
  public final AppCompatButton retryUploadAttachment;

  @NonNull
  public final View view;

  @NonNull
  public final RelativeLayout viewMedia;

  @Bindable
  protected Message mMessage;

  protected RowMessageImageSenderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView attachmentErrorMsg, AppCompatTextView name,
      ProgressBar progressBarRowMessageImageSender, AppCompatImageButton removeUploadAttachment,
      AppCompatButton retryUploadAttachment, View view, RelativeLayout viewMedia) {
    // Arguments are stored in field declaration order. Two parameters share the AppCompatTextView
    // type, so swapping them would compile yet mislabel the views.
    super(_bindingComponent, _root, _localFieldCount);
    this.attachmentErrorMsg = attachmentErrorMsg;
    this.name = name;
    this.progressBarRowMessageImageSender = progressBarRowMessageImageSender;
    this.removeUploadAttachment = removeUploadAttachment;
    this.retryUploadAttachment = retryUploadAttachment;
    this.view = view;
    this.viewMedia = viewMedia;
  }

  public abstract void setMessage(@Nullable Message message);

  @Nullable
  public Message getMessage() {
    return mMessage;
  }

  @NonNull
  public static RowMessageImageSenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMessageImageSenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout params for the row. With attachToRoot true, the row is also added to
    // root before the binding is returned.
    return ViewDataBinding.<RowMessageImageSenderBinding>inflateInternal(inflater, R.layout.row_message_image_sender, root, attachToRoot, component);
  }

  @NonNull
  public static RowMessageImageSenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMessageImageSenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so LayoutInflater drops the layout_ attributes on the layout's top
    // element.
    return ViewDataBinding.<RowMessageImageSenderBinding>inflateInternal(inflater, R.layout.row_message_image_sender, null, false, component);
  }

  public static RowMessageImageSenderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowMessageImageSenderBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by the row_message_image_sender id, so the cast only fits a view
    // inflated from that layout.
    return (RowMessageImageSenderBinding)bind(component, view, R.layout.row_message_image_sender);
  }
}
