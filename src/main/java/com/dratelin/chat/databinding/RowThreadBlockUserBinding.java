/*
 * Binds the row_thread_block_user layout, whose single name text view shows a User. Both inflate
 * paths and the bind path reach the data binding helpers with R.layout.row_thread_block_user, and
 * the shorter overloads only fill in the default binding component. setUser is abstract, so the
 * concrete binding decides how a User reaches the text view, while getUser only returns the stored
 * field.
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

public abstract class RowThreadBlockUserBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView textViewRowThreadBlockUserName;

  /**
   * Exposed as a bindable property; getUser returns this reference as stored, and it is null until
   * a User has been assigned.
   */
  @Bindable
  protected User mUser;

  protected RowThreadBlockUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView textViewRowThreadBlockUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewRowThreadBlockUserName = textViewRowThreadBlockUserName;
  }

  /**
   * root supplies layout parameters; the inflated tree is added to root only when attachToRoot is
   * true.
   */
  public static RowThreadBlockUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowThreadBlockUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowThreadBlockUserBinding>inflateInternal(inflater, R.layout.row_thread_block_user, root, attachToRoot, component);
  }

  /**
   * No parent and no attach, so the caller receives a detached tree to place in a container later.
   */
  public static RowThreadBlockUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowThreadBlockUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowThreadBlockUserBinding>inflateInternal(inflater, R.layout.row_thread_block_user, null, false, component);
  }

  public static RowThreadBlockUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * An explicit component lets callers supply their own binding adapters instead of the default
   * ones.
   */
  @Deprecated
  public static RowThreadBlockUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowThreadBlockUserBinding)bind(component, view, R.layout.row_thread_block_user);
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }
}
