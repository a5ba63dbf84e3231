/*
 * Binds one row of the bottom sheet list layout, exposing an image view, a select image view and a
 * text view as final fields. The row's data is a single Selectable held in a bindable field.
 * Callers inflate or bind the row through the static factories, all of which resolve to
 * R.layout.row_list_bottom_sheet. They then hand it a Selectable through the abstract
 * setSelectable.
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

public abstract class RowListBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView rowListImgViewImage;

  @NonNull
  public final AppCompatImageView rowListImgViewSelect;

  @NonNull
  public final AppCompatTextView rowListTxtViewItem;

  /**
   * Null until setSelectable's implementation stores a value; getSelectable returns it as is.
   */
  @Bindable
  protected Selectable mSelectable;

  /**
   * The integer count is passed to ViewDataBinding for its observed local fields, and the three
   * views are stored once in final fields.
   */
  protected RowListBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView rowListImgViewImage, AppCompatImageView rowListImgViewSelect,
      AppCompatTextView rowListTxtViewItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rowListImgViewImage = rowListImgViewImage;
    this.rowListImgViewSelect = rowListImgViewSelect;
    this.rowListTxtViewItem = rowListTxtViewItem;
  }

  /**
   * With attachToRoot false, the root only lends layout parameters. The overloads without a
   * component use DataBindingUtil's default one.
   */
  @NonNull
  public static RowListBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowListBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowListBottomSheetBinding>inflateInternal(inflater, R.layout.row_list_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static RowListBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowListBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowListBottomSheetBinding>inflateInternal(inflater, R.layout.row_list_bottom_sheet, null, false, component);
  }

  /**
   * Attaches this binding to an existing row view from the same layout instead of inflating a new
   * one.
   */
  public static RowListBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowListBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowListBottomSheetBinding)bind(component, view, R.layout.row_list_bottom_sheet);
  }

  @Nullable
  public Selectable getSelectable() {
    return mSelectable;
  }

  public abstract void setSelectable(@Nullable Selectable selectable);
}
