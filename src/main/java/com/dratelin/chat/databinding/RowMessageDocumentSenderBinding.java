/*
 * Connects the row_message_document_sender layout to a Message and exposes seven of its views as
 * final fields: two text views, a progress bar, an image button, a button, a plain View and a
 * RelativeLayout. Instances are obtained through the static factories. The inflate overloads build
 * the views from the layout, and bind wraps a view that already exists. Overloads lacking a
 * component pass DataBindingUtil.getDefaultComponent(). The bindable mMessage carries the row's
 * data, while the abstract setMessage leaves it to a concrete subclass to write that data into the
 * views.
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

public abstract class RowMessageDocumentSenderBinding extends ViewDataBinding {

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

  protected RowMessageDocumentSenderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView attachmentErrorMsg, AppCompatTextView name,
      ProgressBar progressBarRowMessageImageSender, AppCompatImageButton removeUploadAttachment,
      AppCompatButton retryUploadAttachment, View view, RelativeLayout viewMedia) {
    // The widgets arrive in the order the fields are declared. Swapping two arguments of the same
    // type, such as the two AppCompatTextView ones, would still compile but store each view under
    // the other's name.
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
  public static RowMessageDocumentSenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMessageDocumentSenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root gives the row its layout params. attachToRoot true also adds the row to root
    // before returning.
    return ViewDataBinding.<RowMessageDocumentSenderBinding>inflateInternal(inflater, R.layout.row_message_document_sender, root, attachToRoot, component);
  }

  @NonNull
  public static RowMessageDocumentSenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMessageDocumentSenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the root element's layout_ attributes have no parent to apply
    // to.
    return ViewDataBinding.<RowMessageDocumentSenderBinding>inflateInternal(inflater, R.layout.row_message_document_sender, null, false, component);
  }

  public static RowMessageDocumentSenderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowMessageDocumentSenderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the view coming from row_message_document_sender, because the lookup
    // goes by that layout id.
    return (RowMessageDocumentSenderBinding)bind(component, view, R.layout.row_message_document_sender);
  }
}
