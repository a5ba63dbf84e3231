/*
 * Binds the hour/minute/second time picker bottom sheet layout, exposing its views as final fields
 * and holding the fragment as the only bindable variable. The hours, minutes and seconds fields
 * are separate NumberPicker views, each with its own LinearLayout container field. Alongside them
 * sit one TimePicker, three text views and a plain View. Every static factory reaches the data
 * binding library with R.layout.fragment_time_hour_minute_second_bottom_sheet. The fragment
 * reference stays null until the abstract setter's implementation stores it.
 */
package com.dratelin.utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.utils.R;
import com.dratelin.utils.views.dialogs.timepickerbottomdialog.TimeHourMinuteSecondBottomSheetFragment;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentTimeHourMinuteSecondBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView fragmentSelectTimeImgViewSelect;

  /**
   * Typed as ConstraintLayout, while the To counterpart is a TimePicker, so only ViewGroup methods
   * are available on it through this field.
   */
  @NonNull
  public final ConstraintLayout fragmentSelectTimeTimePickerFrom;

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
   * Each unit has its own NumberPicker, paired with a container field, so code can reach either
   * the picker or its surrounding LinearLayout.
   */
  @NonNull
  public final NumberPicker hours;

  @NonNull
  public final LinearLayout hoursContainer;

  @NonNull
  public final NumberPicker minutes;

  @NonNull
  public final LinearLayout minutesContainer;

  @NonNull
  public final NumberPicker seconds;

  @NonNull
  public final LinearLayout secondsContainer;

  @Bindable
  protected TimeHourMinuteSecondBottomSheetFragment mTimeHourMinuteSecondBottomSheetFragment;

  /**
   * Takes the views in the same order as the field declarations, and sets each final field exactly
   * once here. The integer count goes to ViewDataBinding to size its table of observed local
   * fields.
   */
  protected FragmentTimeHourMinuteSecondBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView fragmentSelectTimeImgViewSelect,
      ConstraintLayout fragmentSelectTimeTimePickerFrom, TimePicker fragmentSelectTimeTimePickerTo,
      MaterialTextView fragmentSelectTimeTxtViewFrom, MaterialTextView fragmentSelectTimeTxtViewTitle,
      MaterialTextView fragmentSelectTimeTxtViewTo, View fragmentSelectTimeViewLine,
      NumberPicker hours, LinearLayout hoursContainer, NumberPicker minutes, LinearLayout minutesContainer,
      NumberPicker seconds, LinearLayout secondsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentSelectTimeImgViewSelect = fragmentSelectTimeImgViewSelect;
    this.fragmentSelectTimeTimePickerFrom = fragmentSelectTimeTimePickerFrom;
    this.fragmentSelectTimeTimePickerTo = fragmentSelectTimeTimePickerTo;
    this.fragmentSelectTimeTxtViewFrom = fragmentSelectTimeTxtViewFrom;
    this.fragmentSelectTimeTxtViewTitle = fragmentSelectTimeTxtViewTitle;
    this.fragmentSelectTimeTxtViewTo = fragmentSelectTimeTxtViewTo;
    this.fragmentSelectTimeViewLine = fragmentSelectTimeViewLine;
    this.hours = hours;
    this.hoursContainer = hoursContainer;
    this.minutes = minutes;
    this.minutesContainer = minutesContainer;
    this.seconds = seconds;
    this.secondsContainer = secondsContainer;
  }

  /**
   * Default component variant. With attachToRoot false, the root view group only contributes
   * layout parameters to the inflated view.
   */
  @NonNull
  public static FragmentTimeHourMinuteSecondBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTimeHourMinuteSecondBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTimeHourMinuteSecondBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_time_hour_minute_second_bottom_sheet, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller is responsible for adding the root view to a
   * hierarchy.
   */
  @NonNull
  public static FragmentTimeHourMinuteSecondBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTimeHourMinuteSecondBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentTimeHourMinuteSecondBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_time_hour_minute_second_bottom_sheet, null, false, component);
  }

  /**
   * Reuses an existing view hierarchy from this layout rather than inflating it again.
   */
  public static FragmentTimeHourMinuteSecondBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTimeHourMinuteSecondBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentTimeHourMinuteSecondBottomSheetBinding)bind(component, view, R.layout.fragment_time_hour_minute_second_bottom_sheet);
  }

  /**
   * Returns the field as stored, so it is null before the setter implementation runs.
   */
  @Nullable
  public TimeHourMinuteSecondBottomSheetFragment getTimeHourMinuteSecondBottomSheetFragment() {
    return mTimeHourMinuteSecondBottomSheetFragment;
  }

  /**
   * Abstract, so the concrete binding decides how the fragment is stored and exposed to layout
   * expressions.
   */
  public abstract void setTimeHourMinuteSecondBottomSheetFragment(
      @Nullable TimeHourMinuteSecondBottomSheetFragment timeHourMinuteSecondBottomSheetFragment);
}
