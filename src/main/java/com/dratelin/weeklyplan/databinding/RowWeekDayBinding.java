/*
 * Binds the row_week_day layout, which exposes no view fields. It holds only four variables: two
 * strings, weekDay and monthDay, and two ints, currentPosition and selectedPosition. Rows are
 * created through the inflate overloads or bind, and all of them use the row_week_day layout id
 * with ViewDataBinding.
 */
package com.dratelin.weeklyplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.weeklyplan.R;

/**
 * With no view fields, views inside the row can be reached only through getRoot() or changed only
 * through these variables.
 */
public abstract class RowWeekDayBinding extends ViewDataBinding {
  /**
   * Both positions are primitive ints, so before their setters run each reads as 0. An untouched
   * row therefore reports equal positions, 0 and 0, rather than an unset value.
   */
  @Bindable
  protected int mCurrentPosition;

  @Bindable
  protected String mMonthDay;

  @Bindable
  protected int mSelectedPosition;

  @Bindable
  protected String mWeekDay;

  /**
   * Needs only the three base arguments, because there are no view references to store.
   */
  protected RowWeekDayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCurrentPosition(int currentPosition);

  public int getCurrentPosition() {
    return mCurrentPosition;
  }

  /**
   * The string variables accept null, and their getters return null until a value is stored.
   */
  public abstract void setMonthDay(@Nullable String monthDay);

  @Nullable
  public String getMonthDay() {
    return mMonthDay;
  }

  public abstract void setSelectedPosition(int selectedPosition);

  public int getSelectedPosition() {
    return mSelectedPosition;
  }

  public abstract void setWeekDay(@Nullable String weekDay);

  @Nullable
  public String getWeekDay() {
    return mWeekDay;
  }

  @NonNull
  public static RowWeekDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. The root supplies layout params, and the row is added
    // to it only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowWeekDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowWeekDayBinding>inflateInternal(inflater, R.layout.row_week_day, root, attachToRoot, component);
  }

  @NonNull
  public static RowWeekDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a root, the chain ends in inflateInternal with null and false, so the row view is
    // returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowWeekDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowWeekDayBinding>inflateInternal(inflater, R.layout.row_week_day, null, false, component);
  }

  public static RowWeekDayBinding bind(@NonNull View view) {
    // Wraps a view already inflated from row_week_day, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowWeekDayBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result to RowWeekDayBinding for the row_week_day layout id.
    return (RowWeekDayBinding)bind(component, view, R.layout.row_week_day);
  }
}
