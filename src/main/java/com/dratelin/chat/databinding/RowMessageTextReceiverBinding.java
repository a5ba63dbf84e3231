/*
 * Binds row_message_text_receiver to a Message without keeping any child view as a field. Access
 * to the views goes through getRoot() or through the concrete subclass's setMessage. inflate
 * creates the row, bind wraps a view that already exists, and overloads without a component insert
 * DataBindingUtil.getDefaultComponent().
 */
package com.dratelin.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.chat.R;
import com.dratelin.data.models.chat.Message;

public abstract class RowMessageTextReceiverBinding extends ViewDataBinding {

  /**
   * Bindable holder for the row's data. It is not set in the constructor, so it starts null.
   */
  @Bindable
  protected Message mMessage;

  protected RowMessageTextReceiverBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMessage(@Nullable Message message);

  @Nullable
  public Message getMessage() {
    // Returns the field unchanged, null included.
    return mMessage;
  }

  @NonNull
  public static RowMessageTextReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMessageTextReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The row takes its layout params from root. attachToRoot true also places it inside root.
    return ViewDataBinding.<RowMessageTextReceiverBinding>inflateInternal(inflater, R.layout.row_message_text_receiver, root, attachToRoot, component);
  }

  @NonNull
  public static RowMessageTextReceiverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMessageTextReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the layout_ attributes on the layout's outermost element are
    // dropped.
    return ViewDataBinding.<RowMessageTextReceiverBinding>inflateInternal(inflater, R.layout.row_message_text_receiver, null, false, component);
  }

  public static RowMessageTextReceiverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowMessageTextReceiverBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding is found by the row_message_text_receiver id, so the cast fits only views
    // inflated from that layout.
    return (RowMessageTextReceiverBinding)bind(component, view, R.layout.row_message_text_receiver);
  }
}
