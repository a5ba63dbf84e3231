/*
 * Ties the row_message_document_receiver layout to a Message. The static inflate overloads create
 * the row's views and bind wraps a view that already exists; both end in the same layout id.
 * Overloads without a component fill in DataBindingUtil.getDefaultComponent(). The protected
 * constructor keeps the name and viewMedia widgets as final fields for direct access. The bindable
 * mMessage holds the row's data, and the abstract setMessage leaves it to a concrete subclass to
 * push that data into the widgets.
 */
package com.dratelin.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.chat.R;
import com.dratelin.data.models.chat.Message;

public abstract class RowMessageDocumentReceiverBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final RelativeLayout viewMedia;

  @Bindable
  protected Message mMessage;

  protected RowMessageDocumentReceiverBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView name, RelativeLayout viewMedia) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.viewMedia = viewMedia;
  }

  public abstract void setMessage(@Nullable Message message);

  @Nullable
  public Message getMessage() {
    // Returns the field as is with no fallback, so a caller that reads before any message is set
    // gets null.
    return mMessage;
  }

  @NonNull
  public static RowMessageDocumentReceiverBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMessageDocumentReceiverBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root supplies layout params for the row even when attachToRoot is false. When it is true,
    // the inflated row is also added to root straight away.
    return ViewDataBinding.<RowMessageDocumentReceiverBinding>inflateInternal(inflater, R.layout.row_message_document_receiver, root, attachToRoot, component);
  }

  @NonNull
  public static RowMessageDocumentReceiverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMessageDocumentReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with false leaves LayoutInflater without a parent to build params from,
    // so the layout_ attributes on the row's root element are not applied.
    return ViewDataBinding.<RowMessageDocumentReceiverBinding>inflateInternal(inflater, R.layout.row_message_document_receiver, null, false, component);
  }

  public static RowMessageDocumentReceiverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowMessageDocumentReceiverBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The superclass bind returns a plain ViewDataBinding looked up by layout id. The cast only
    // holds for a view inflated from row_message_document_receiver.
    return (RowMessageDocumentReceiverBinding)bind(component, view, R.layout.row_message_document_receiver);
  }
}
