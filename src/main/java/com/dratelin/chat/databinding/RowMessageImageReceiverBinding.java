/*
 * Ties the row_message_image_receiver layout to a Message. It keeps the name text view and the
 * viewMedia RelativeLayout as final fields that callers can reach without searching the view tree.
 * The inflate overloads create the views, and bind attaches to a view inflated earlier. Any
 * overload without a component forwards DataBindingUtil.getDefaultComponent() to the one that
 * takes it. setMessage is abstract, so how the bindable mMessage reaches the widgets is decided in
 * a concrete subclass.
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

public abstract class RowMessageImageReceiverBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final RelativeLayout viewMedia;

  @Bindable
  protected Message mMessage;

  protected RowMessageImageReceiverBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView name, RelativeLayout viewMedia) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.viewMedia = viewMedia;
  }

  public abstract void setMessage(@Nullable Message message);

  @Nullable
  public Message getMessage() {
    // Gives back the field with no default substituted, so null is a possible result.
    return mMessage;
  }

  @NonNull
  public static RowMessageImageReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMessageImageReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new row is added to root. Either way, root's type decides
    // which layout params the row gets.
    return ViewDataBinding.<RowMessageImageReceiverBinding>inflateInternal(inflater, R.layout.row_message_image_receiver, root, attachToRoot, component);
  }

  @NonNull
  public static RowMessageImageReceiverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMessageImageReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Calling with a null root and false means the layout_ attributes on the row's top element are
    // ignored during inflation.
    return ViewDataBinding.<RowMessageImageReceiverBinding>inflateInternal(inflater, R.layout.row_message_image_receiver, null, false, component);
  }

  public static RowMessageImageReceiverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowMessageImageReceiverBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Lookup is by layout id, and the cast succeeds only for a view created from
    // row_message_image_receiver.
    return (RowMessageImageReceiverBinding)bind(component, view, R.layout.row_message_image_receiver);
  }
}
