/*
 * Connects the fragment_weekly_plan layout to eight typed view fields and one WeeklyPlanWrapper
 * variable named plan. A caller first creates the binding with an inflate overload, or with bind
 * on an existing root view, and may then call setPlan. The view fields can be used at once, while
 * getPlan returns null until a plan is assigned. All four factory paths hand the
 * fragment_weekly_plan layout id to ViewDataBinding.
 */
package com.dratelin.weeklyplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratelin.core.custom.views.BaseRecyclerView;
import com.dratelin.core.custom.views.ErrorView;
import com.dratelin.data.models.weeklyplan.WeeklyPlanWrapper;
import com.dratelin.weeklyplan.R;

/**
 * The constructor is protected, so code outside this package and its subclasses obtains instances
 * only through the static factories below.
 */
public abstract class FragmentWeeklyPlanBinding extends ViewDataBinding {
  @NonNull
  public final CardView daysLayout;

  @NonNull
  public final ErrorView errorViewFragmentWeeklyPlan;

  @NonNull
  public final AppCompatImageView imageViewFragmentWeeklyPlanNextWeek;

  @NonNull
  public final AppCompatImageView imageViewFragmentWeeklyPlanPreviousWeek;

  @NonNull
  public final ProgressBar progressBarFragmentWeeklyPlan;

  /**
   * The two lists have different types: the preparations list is a BaseRecyclerView and the
   * week-days list below is a plain RecyclerView. Code that expects a BaseRecyclerView can only be
   * given the preparations list.
   */
  @NonNull
  public final BaseRecyclerView recyclerViewFragmentWeeklyPlanPreparations;

  @NonNull
  public final RecyclerView recyclerViewFragmentWeeklyPlanWeekDays;

  @NonNull
  public final AppCompatTextView textViewFragmentWeeklyPlanMonthTitle;

  /**
   * Starts at null, and getPlan reports null until a plan has been stored.
   */
  @Bindable
  protected WeeklyPlanWrapper mPlan;

  /**
   * Parameters follow the same alphabetical-by-name order as the fields. Each is stored once in a
   * final field, so a view reference cannot be swapped after construction.
   */
  protected FragmentWeeklyPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView daysLayout, ErrorView errorViewFragmentWeeklyPlan,
      AppCompatImageView imageViewFragmentWeeklyPlanNextWeek,
      AppCompatImageView imageViewFragmentWeeklyPlanPreviousWeek,
      ProgressBar progressBarFragmentWeeklyPlan,
      BaseRecyclerView recyclerViewFragmentWeeklyPlanPreparations,
      RecyclerView recyclerViewFragmentWeeklyPlanWeekDays,
      AppCompatTextView textViewFragmentWeeklyPlanMonthTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.daysLayout = daysLayout;
    this.errorViewFragmentWeeklyPlan = errorViewFragmentWeeklyPlan;
    this.imageViewFragmentWeeklyPlanNextWeek = imageViewFragmentWeeklyPlanNextWeek;
    this.imageViewFragmentWeeklyPlanPreviousWeek = imageViewFragmentWeeklyPlanPreviousWeek;
    this.progressBarFragmentWeeklyPlan = progressBarFragmentWeeklyPlan;
    this.recyclerViewFragmentWeeklyPlanPreparations = recyclerViewFragmentWeeklyPlanPreparations;
    this.recyclerViewFragmentWeeklyPlanWeekDays = recyclerViewFragmentWeeklyPlanWeekDays;
    this.textViewFragmentWeeklyPlanMonthTitle = textViewFragmentWeeklyPlanMonthTitle;
  }

  /**
   * The parameter is nullable, so clearing the plan with null is permitted. How a new plan is
   * pushed into the views is left to the concrete subclass.
   */
  public abstract void setPlan(@Nullable WeeklyPlanWrapper plan);

  @Nullable
  public WeeklyPlanWrapper getPlan() {
    return mPlan;
  }

  @NonNull
  public static FragmentWeeklyPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is the value the deprecated
    // overload would otherwise need explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWeeklyPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_weekly_plan against the given root. The view is added to that
    // root only when attachToRoot is true.
    return ViewDataBinding.<FragmentWeeklyPlanBinding>inflateInternal(inflater, R.layout.fragment_weekly_plan, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWeeklyPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the deprecated two-argument overload with the default component, which ends
    // in a null root and false attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWeeklyPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is involved, so the fragment view comes back without parent layout params and is
    // not attached anywhere.
    return ViewDataBinding.<FragmentWeeklyPlanBinding>inflateInternal(inflater, R.layout.fragment_weekly_plan, null, false, component);
  }

  public static FragmentWeeklyPlanBinding bind(@NonNull View view) {
    // Uses the default component to wrap an existing fragment_weekly_plan root view instead of
    // inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWeeklyPlanBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class result, which is typed as ViewDataBinding, to this binding.
    return (FragmentWeeklyPlanBinding)bind(component, view, R.layout.fragment_weekly_plan);
  }
}
