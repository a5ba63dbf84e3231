/*
 * Attaches a Message to the row_message_text_sender layout and exposes no child view as a field.
 * Code that needs a view uses getRoot(), or relies on the concrete setMessage to update it.
 * inflate builds a row, bind wraps one already built, and any overload lacking a component
 * forwards DataBindingUtil.getDefaultComponent().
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

public abstract class RowMessageTextSenderBinding extends ViewDataBinding {

  /**
   * Bindable field for the row's Message. It is null until set.
   */
  @Bindable
  protected Message mMessage;

  protected RowMessageTextSenderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMessage(@Nullable Message message);

  @Nullable
  public Message getMessage() {
    // Reads the field directly, so callers must expect null before any assignment.
    return mMessage;
  }

  @NonNull
  public static RowMessageTextSenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMessageTextSenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the row's layout params. attachToRoot true also makes the row its child.
    return ViewDataBinding.<RowMessageTextSenderBinding>inflateInternal(inflater, R.layout.row_message_text_sender, root, attachToRoot, component);
  }

  @NonNull
  public static RowMessageTextSenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMessageTextSenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the layout_ attributes on the layout's top element are not used.
    return ViewDataBinding.<RowMessageTextSenderBinding>inflateInternal(inflater, R.layout.row_message_text_sender, null, false, component);
  }

  public static RowMessageTextSenderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowMessageTextSenderBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves by the row_message_text_sender id, and the cast is right only for a view
    // inflated from that layout.
    return (RowMessageTextSenderBinding)bind(component, view, R.layout.row_message_text_sender);
  }
}
