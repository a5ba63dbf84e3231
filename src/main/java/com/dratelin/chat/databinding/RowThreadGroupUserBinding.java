/*
 * Binds the row_thread_group_user layout, which has one name text view, to a ThreadUser. The
 * inflate overloads create the view tree through ViewDataBinding.inflateInternal with
 * R.layout.row_thread_group_user, and the bind overloads attach to a tree that already exists. The
 * shorter overloads fill in the default binding component and delegate. setThreadGroupUser is
 * abstract, so the concrete binding pushes the ThreadUser into the text view, and
 * getThreadGroupUser simply reads the stored field.
 */
package com.dratelin.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.chat.R;
import com.dratelin.data.models.chat.ThreadUser;

public abstract class RowThreadGroupUserBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView textViewRowThreadGroupUserName;

  /**
   * Bindable property read back as stored by getThreadGroupUser; it is null until a ThreadUser has
   * been set.
   */
  @Bindable
  protected ThreadUser mThreadGroupUser;

  protected RowThreadGroupUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView textViewRowThreadGroupUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewRowThreadGroupUserName = textViewRowThreadGroupUserName;
  }

  /**
   * When attachToRoot is true the new tree is added to root; otherwise root only supplies layout
   * parameters.
   */
  public static RowThreadGroupUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowThreadGroupUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowThreadGroupUserBinding>inflateInternal(inflater, R.layout.row_thread_group_user, root, attachToRoot, component);
  }

  /**
   * A null root and attachToRoot false give a detached tree without parent layout parameters.
   */
  public static RowThreadGroupUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowThreadGroupUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowThreadGroupUserBinding>inflateInternal(inflater, R.layout.row_thread_group_user, null, false, component);
  }

  public static RowThreadGroupUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowThreadGroupUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding returned by the base bind method to this
    // binding type.
    return (RowThreadGroupUserBinding)bind(component, view, R.layout.row_thread_group_user);
  }

  public abstract void setThreadGroupUser(@Nullable ThreadUser threadGroupUser);

  @Nullable
  public ThreadUser getThreadGroupUser() {
    return mThreadGroupUser;
  }
}
