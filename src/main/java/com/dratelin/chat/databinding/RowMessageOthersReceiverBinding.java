/*
 * Binds the row_message_others_receiver layout to a Message without exposing any child view as a
 * field. Callers reach the views through getRoot() or through whatever the concrete setMessage
 * updates. inflate creates the views, bind wraps an existing one, and overloads missing a
 * component fill in DataBindingUtil.getDefaultComponent().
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

public abstract class RowMessageOthersReceiverBinding extends ViewDataBinding {

  @Bindable
  protected Message mMessage;

  protected RowMessageOthersReceiverBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMessage(@Nullable Message message);

  @Nullable
  public Message getMessage() {
    // Returns the field without a fallback, so null comes back before any message is set.
    return mMessage;
  }

  @NonNull
  public static RowMessageOthersReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMessageOthersReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root decides the row's layout params. attachToRoot true also inserts the row into
    // root.
    return ViewDataBinding.<RowMessageOthersReceiverBinding>inflateInternal(inflater, R.layout.row_message_others_receiver, root, attachToRoot, component);
  }

  @NonNull
  public static RowMessageOthersReceiverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMessageOthersReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root with false means the row's top-level layout_ attributes are not applied.
    return ViewDataBinding.<RowMessageOthersReceiverBinding>inflateInternal(inflater, R.layout.row_message_others_receiver, null, false, component);
  }

  public static RowMessageOthersReceiverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowMessageOthersReceiverBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view created from row_message_others_receiver, because bind
    // resolves the binding by that layout id.
    return (RowMessageOthersReceiverBinding)bind(component, view, R.layout.row_message_others_receiver);
  }
}
