/*
 * Links a Message to the row_message_removed layout without naming any child view, so the views
 * are reached through getRoot() or whatever the concrete setMessage changes. inflate creates a
 * fresh row, bind adopts an existing one, and overloads with no component use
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

public abstract class RowMessageRemovedBinding extends ViewDataBinding {

  /**
   * Bindable property holding the row's Message. The constructor leaves it null.
   */
  @Bindable
  protected Message mMessage;

  protected RowMessageRemovedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMessage(@Nullable Message message);

  @Nullable
  public Message getMessage() {
    // No default is applied, so this is null before a message is assigned.
    return mMessage;
  }

  @NonNull
  public static RowMessageRemovedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMessageRemovedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives the row its layout params. With attachToRoot true, the row is also added to it.
    return ViewDataBinding.<RowMessageRemovedBinding>inflateInternal(inflater, R.layout.row_message_removed, root, attachToRoot, component);
  }

  @NonNull
  public static RowMessageRemovedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMessageRemovedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent means the layout_ attributes of the top element take no effect.
    return ViewDataBinding.<RowMessageRemovedBinding>inflateInternal(inflater, R.layout.row_message_removed, null, false, component);
  }

  public static RowMessageRemovedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowMessageRemovedBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by row_message_removed, so the cast only holds for a view inflated from
    // it.
    return (RowMessageRemovedBinding)bind(component, view, R.layout.row_message_removed);
  }
}
