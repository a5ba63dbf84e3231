/*
 * Binds the row_thread_user layout's single name text view to a User, in the same shape as
 * RowThreadBlockUserBinding but for a different layout id. The inflate overloads build the tree
 * through ViewDataBinding.inflateInternal, and the bind overloads wrap a tree that is already
 * inflated. The shorter overloads only add the default binding component. setUser is abstract, so
 * the concrete binding updates the text view, and getUser returns the stored field.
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
import com.dratelin.data.models.user.User;

public abstract class RowThreadUserBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView textViewRowThreadUserName;

  /**
   * getUser returns this field unchanged, so it is null until a User has been assigned.
   */
  @Bindable
  protected User mUser;

  protected RowThreadUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView textViewRowThreadUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewRowThreadUserName = textViewRowThreadUserName;
  }

  /**
   * root gives layout parameters; the tree becomes a child of root only when attachToRoot is true.
   */
  public static RowThreadUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowThreadUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowThreadUserBinding>inflateInternal(inflater, R.layout.row_thread_user, root, attachToRoot, component);
  }

  /**
   * Detached inflation: the caller must add the returned root view to a container itself.
   */
  public static RowThreadUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowThreadUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowThreadUserBinding>inflateInternal(inflater, R.layout.row_thread_user, null, false, component);
  }

  public static RowThreadUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowThreadUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding returned by the base bind method to this
    // binding type.
    return (RowThreadUserBinding)bind(component, view, R.layout.row_thread_user);
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }
}
