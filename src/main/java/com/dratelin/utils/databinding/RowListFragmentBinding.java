/*
 * Binds one row of the fragment list layout, exposing a select image view and a text view as final
 * fields. Unlike the bottom sheet row, it has no separate image view. A single Selectable bindable
 * carries the row's data, and every static factory ends in the data binding library with
 * R.layout.row_list_fragment.
 */
package com.dratelin.utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.data.models.selection.Selectable;
import com.dratelin.utils.R;

public abstract class RowListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView rowListImgViewSelect;

  @NonNull
  public final AppCompatTextView rowListTxtViewItem;

  /**
   * Stays null until the setSelectable implementation stores a value, which getSelectable then
   * returns unchanged.
   */
  @Bindable
  protected Selectable mSelectable;

  /**
   * Stores the two views once. The integer count goes to ViewDataBinding for its observed local
   * fields.
   */
  protected RowListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView rowListImgViewSelect, AppCompatTextView rowListTxtViewItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rowListImgViewSelect = rowListImgViewSelect;
    this.rowListTxtViewItem = rowListTxtViewItem;
  }

  @NonNull
  public static RowListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowListFragmentBinding>inflateInternal(inflater, R.layout.row_list_fragment, root, attachToRoot, component);
  }

  /**
   * No parent is passed, so the inflated row stays detached until the caller attaches it.
   */
  @NonNull
  public static RowListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowListFragmentBinding>inflateInternal(inflater, R.layout.row_list_fragment, null, false, component);
  }

  public static RowListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant with an explicit component. The cast narrows the library's result to this
   * row binding.
   */
  @Deprecated
  public static RowListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowListFragmentBinding)bind(component, view, R.layout.row_list_fragment);
  }

  @Nullable
  public Selectable getSelectable() {
    return mSelectable;
  }

  public abstract void setSelectable(@Nullable Selectable selectable);
}
