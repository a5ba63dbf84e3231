/*
 * Attaches a Message to the row_message_others_sender layout and keeps no child view as a field,
 * so other code works with the views through getRoot() or the concrete setMessage. The static
 * inflate overloads create the views, bind wraps a view already on hand, and the component-less
 * overloads pass DataBindingUtil.getDefaultComponent() along.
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

public abstract class RowMessageOthersSenderBinding extends ViewDataBinding {

  @Bindable
  protected Message mMessage;

  protected RowMessageOthersSenderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMessage(@Nullable Message message);

  @Nullable
  public Message getMessage() {
    // Hands back the field directly, so null is returned until a message has been set.
    return mMessage;
  }

  @NonNull
  public static RowMessageOthersSenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMessageOthersSenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root at once. In both cases root supplies the layout
    // params.
    return ViewDataBinding.<RowMessageOthersSenderBinding>inflateInternal(inflater, R.layout.row_message_others_sender, root, attachToRoot, component);
  }

  @NonNull
  public static RowMessageOthersSenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMessageOthersSenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, LayoutInflater ignores the layout_ attributes on the layout's outer
    // element.
    return ViewDataBinding.<RowMessageOthersSenderBinding>inflateInternal(inflater, R.layout.row_message_others_sender, null, false, component);
  }

  public static RowMessageOthersSenderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowMessageOthersSenderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from row_message_others_sender, the id the
    // lookup uses.
    return (RowMessageOthersSenderBinding)bind(component, view, R.layout.row_message_others_sender);
  }
}
