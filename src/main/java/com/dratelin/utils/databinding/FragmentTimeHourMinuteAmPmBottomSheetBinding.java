/*
 * Binds the hour/minute AM/PM time picker bottom sheet layout, exposing its image view, two
 * TimePicker views, three text views and a plain View as final fields. The fragment itself is the
 * only bindable variable, so layout expressions reach it through
 * mTimeHourMinuteAMPMBottomSheetFragment once the abstract setter has run. Every static inflate
 * and bind overload ends in the data binding library with
 * R.layout.fragment_time_hour_minute_am_pm_bottom_sheet. The overloads without a component
 * argument pass DataBindingUtil's default component.
 */
package com.dratelin.utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.utils.R;
import com.dratelin.utils.views.dialogs.timepickerbottomdialog.TimeHourMinuteAMPMBottomSheetFragment;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentTimeHourMinuteAmPmBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView fragmentSelectTimeImgViewSelect;

  @NonNull
  public final TimePicker fragmentSelectTimeTimePickerFrom;

  @NonNull
  public final TimePicker fragmentSelectTimeTimePickerTo;

  @NonNull
  public final MaterialTextView fragmentSelectTimeTxtViewFrom;

  @NonNull
  public final MaterialTextView fragmentSelectTimeTxtViewTitle;

  @NonNull
  public final MaterialTextView fragmentSelectTimeTxtViewTo;

  @NonNull
  public final View fragmentSelectTimeViewLine;

  /**
   * Holds the fragment for layout expressions. It is null until the subclass setter stores it, and
   * the getter returns null until then too.
   */
  @Bindable
  protected TimeHourMinuteAMPMBottomSheetFragment mTimeHourMinuteAMPMBottomSheetFragment;

  /**
   * Stores each view reference once. The integer count is handed to ViewDataBinding for its
   * observed local fields.
   */
  protected FragmentTimeHourMinuteAmPmBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView fragmentSelectTimeImgViewSelect,
      TimePicker fragmentSelectTimeTimePickerFrom, TimePicker fragmentSelectTimeTimePickerTo,
      MaterialTextView fragmentSelectTimeTxtViewFrom, MaterialTextView fragmentSelectTimeTxtViewTitle,
      MaterialTextView fragmentSelectTimeTxtViewTo, View fragmentSelectTimeViewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentSelectTimeImgViewSelect = fragmentSelectTimeImgViewSelect;
    this.fragmentSelectTimeTimePickerFrom = fragmentSelectTimeTimePickerFrom;
    this.fragmentSelectTimeTimePickerTo = fragmentSelectTimeTimePickerTo;
    this.fragmentSelectTimeTxtViewFrom = fragmentSelectTimeTxtViewFrom;
    this.fragmentSelectTimeTxtViewTitle = fragmentSelectTimeTxtViewTitle;
    this.fragmentSelectTimeTxtViewTo = fragmentSelectTimeTxtViewTo;
    this.fragmentSelectTimeViewLine = fragmentSelectTimeViewLine;
  }

  @NonNull
  public static FragmentTimeHourMinuteAmPmBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking an explicit binding component. inflateInternal inflates the layout
   * through the library and returns the binding created for it, adding it to root only when
   * attachToRoot is true.
   */
  @NonNull
  @Deprecated
  public static FragmentTimeHourMinuteAmPmBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTimeHourMinuteAmPmBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_time_hour_minute_am_pm_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTimeHourMinuteAmPmBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above, but with no parent and attachToRoot false, so the caller must
   * attach the returned root view.
   */
  @NonNull
  @Deprecated
  public static FragmentTimeHourMinuteAmPmBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentTimeHourMinuteAmPmBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_time_hour_minute_am_pm_bottom_sheet, null, false, component);
  }

  public static FragmentTimeHourMinuteAmPmBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view inflated from this layout. The cast narrows the library's general
   * ViewDataBinding result to this type.
   */
  @Deprecated
  public static FragmentTimeHourMinuteAmPmBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentTimeHourMinuteAmPmBottomSheetBinding)bind(component, view, R.layout.fragment_time_hour_minute_am_pm_bottom_sheet);
  }

  @Nullable
  public TimeHourMinuteAMPMBottomSheetFragment getTimeHourMinuteAMPMBottomSheetFragment() {
    return mTimeHourMinuteAMPMBottomSheetFragment;
  }

  /**
   * Abstract, so the concrete binding defines how the fragment reaches the layout's expressions.
   */
  public abstract void setTimeHourMinuteAMPMBottomSheetFragment(
      @Nullable TimeHourMinuteAMPMBottomSheetFragment timeHourMinuteAMPMBottomSheetFragment);
}
