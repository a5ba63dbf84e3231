/*
 * Declares the data-binding contract for a row layout showing an added-message entry, with one
 * bindable Message variable. Every static inflate and bind method loads or attaches
 * R.layout.row_message_added through ViewDataBinding. The shorter overloads fill in
 * DataBindingUtil's default component and forward to the deprecated overloads that take it
 * explicitly. Because the class is abstract, the object returned is a concrete subclass that
 * supplies setMessage.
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

public abstract class RowMessageAddedBinding extends ViewDataBinding {
  /**
   * Read by getMessage; it is null until a value is assigned.
   */
  @Bindable
  protected Message mMessage;

  protected RowMessageAddedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMessage(@Nullable Message message);

  @Nullable
  public Message getMessage() {
    return mMessage;
  }

  @NonNull
  public static RowMessageAddedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMessageAddedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties the result to this row; root and attachToRoot are passed through to the
    // inflation.
    return ViewDataBinding.<RowMessageAddedBinding>inflateInternal(inflater, R.layout.row_message_added, root, attachToRoot, component);
  }

  @NonNull
  public static RowMessageAddedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMessageAddedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload always inflates without a parent and unattached.
    return ViewDataBinding.<RowMessageAddedBinding>inflateInternal(inflater, R.layout.row_message_added, null, false, component);
  }

  public static RowMessageAddedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowMessageAddedBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind returns the base type, so the result is cast to this class.
    return (RowMessageAddedBinding)bind(component, view, R.layout.row_message_added);
  }
}
