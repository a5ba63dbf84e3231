/*
 * Gives callers typed access to the date sheet's three views and its one fragment variable, while
 * the binding logic lives in a subclass. Every inflate overload ends in inflateInternal with the
 * same layout id. The overloads without a component argument pass DataBindingUtil's default
 * component, and bind follows the same path for a view that is already inflated. The variable is
 * held here but written through the abstract setter, which the subclass implements so that a
 * change also marks the binding dirty.
 */
package com.dratelin.utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.utils.R;
import com.dratelin.utils.views.dialogs.datepickerbottomdialog.DateBottomSheetFragment;

/**
 * Binding for R.layout.fragment_date_bottom_sheet: the title, the calendar and the select button,
 * whose expressions reach the DateBottomSheetFragment variable.
 */
public abstract class FragmentDateBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton fragmentSelectDateBtnSelect;

  @NonNull
  public final CalendarView fragmentSelectDateCalendarView;

  @NonNull
  public final AppCompatTextView fragmentSelectDateTxtViewTitle;

  @Bindable
  protected DateBottomSheetFragment mDateBottomSheetFragment;

  protected FragmentDateBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton fragmentSelectDateBtnSelect,
      CalendarView fragmentSelectDateCalendarView, AppCompatTextView fragmentSelectDateTxtViewTitle) {
    // _localFieldCount is the number of observable fields the subclass watches. The three views
    // are final and set only here.
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentSelectDateBtnSelect = fragmentSelectDateBtnSelect;
    this.fragmentSelectDateCalendarView = fragmentSelectDateCalendarView;
    this.fragmentSelectDateTxtViewTitle = fragmentSelectDateTxtViewTitle;
  }

  @NonNull
  public static FragmentDateBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDateBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the returned binding class, and the layout id decides which layout
    // is inflated.
    return ViewDataBinding.<FragmentDateBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_date_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDateBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDateBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout parameters from a container.
    return ViewDataBinding.<FragmentDateBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_date_bottom_sheet, null, false, component);
  }

  public static FragmentDateBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDateBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_date_bottom_sheet, since that layout
    // id selects the binding returned.
    return (FragmentDateBottomSheetBinding)bind(component, view, R.layout.fragment_date_bottom_sheet);
  }

  @Nullable
  public DateBottomSheetFragment getDateBottomSheetFragment() {
    return mDateBottomSheetFragment;
  }

  /**
   * The subclass implementation also sets a dirty bit and requests a rebind, so the title picks up
   * the new fragment.
   */
  public abstract void setDateBottomSheetFragment(
      @Nullable DateBottomSheetFragment dateBottomSheetFragment);
}
