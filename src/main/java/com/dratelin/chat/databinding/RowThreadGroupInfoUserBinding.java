/*
 * Binds the row_thread_group_info_user layout, which holds a user name text view and an image
 * button, to a ThreadUser. Every inflate overload resolves to ViewDataBinding.inflateInternal with
 * this one layout id, and the bind overloads wrap a view that was already inflated from it. The
 * shorter overloads only add the default binding component. The ThreadUser sits in a bindable
 * field whose setter is abstract, so the concrete binding pushes the value into the two views.
 */
package com.dratelin.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.chat.R;
import com.dratelin.data.models.chat.ThreadUser;

public abstract class RowThreadGroupInfoUserBinding extends ViewDataBinding {
  /**
   * Despite the textView prefix this field is an ImageButton, so text view methods are not
   * available on it.
   */
  @NonNull
  public final ImageButton textViewRowThreadGroupInfoDelete;

  @NonNull
  public final AppCompatTextView textViewRowThreadGroupInfoUserName;

  /**
   * Null until a ThreadUser is assigned; getThreadGroupInfoUser returns it directly.
   */
  @Bindable
  protected ThreadUser mThreadGroupInfoUser;

  /**
   * Both views are stored once in final fields, tying the binding to one inflated row.
   */
  protected RowThreadGroupInfoUserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton textViewRowThreadGroupInfoDelete,
      AppCompatTextView textViewRowThreadGroupInfoUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewRowThreadGroupInfoDelete = textViewRowThreadGroupInfoDelete;
    this.textViewRowThreadGroupInfoUserName = textViewRowThreadGroupInfoUserName;
  }

  /**
   * root supplies layout parameters; the tree becomes a child of root only when attachToRoot is
   * true.
   */
  public static RowThreadGroupInfoUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowThreadGroupInfoUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowThreadGroupInfoUserBinding>inflateInternal(inflater, R.layout.row_thread_group_info_user, root, attachToRoot, component);
  }

  public static RowThreadGroupInfoUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Detached inflation with no parent and no attach, so the caller must add the returned root view
   * to a container.
   */
  @Deprecated
  public static RowThreadGroupInfoUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowThreadGroupInfoUserBinding>inflateInternal(inflater, R.layout.row_thread_group_info_user, null, false, component);
  }

  /**
   * Wraps an already inflated view using the default binding component.
   */
  public static RowThreadGroupInfoUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowThreadGroupInfoUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowThreadGroupInfoUserBinding)bind(component, view, R.layout.row_thread_group_info_user);
  }

  public abstract void setThreadGroupInfoUser(@Nullable ThreadUser threadGroupInfoUser);

  @Nullable
  public ThreadUser getThreadGroupInfoUser() {
    return mThreadGroupInfoUser;
  }
}
