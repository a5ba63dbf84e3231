/*
 * Holds typed references to the views of the fragment_sms_report layout, plus one bindable
 * SmsReportHandlers variable. The static inflate and bind methods hand the layout id to the
 * ViewDataBinding helpers, and the result is cast to this abstract type. Each convenience overload
 * passes DataBindingUtil.getDefaultComponent() as the component and forwards to a deprecated
 * overload that takes an Object. The concrete subclass behind the returned instance implements
 * setSmsReportHandlers, and getSmsReportHandlers reads the protected field back.
 */
package com.dratelin.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dratelin.core.custom.views.ErrorView;
import com.dratelin.sms.R;
import com.dratelin.sms.smsreport.SmsReportHandlers;
import com.google.android.material.chip.ChipGroup;

/**
 * The class is abstract only because the handler setter has no body here, so callers obtain
 * instances through inflate or bind rather than the protected constructor.
 */
public abstract class FragmentSmsReportBinding extends ViewDataBinding {
  /**
   * Every view field is final, assigned exactly once in the constructor and marked non-null, so
   * callers can use the views without null checks.
   */
  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final ConstraintLayout fragmentSmsReportConstraintLayoutParentList;

  @NonNull
  public final ErrorView fragmentSmsReportErrorView;

  @NonNull
  public final AppCompatImageView fragmentSmsReportFilterAdvancedArrow;

  @NonNull
  public final ConstraintLayout fragmentSmsReportFilterAdvancedParent;

  @NonNull
  public final AppCompatTextView fragmentSmsReportFilterAdvancedTextView;

  @NonNull
  public final AppCompatImageView fragmentSmsReportFilterArrow;

  @NonNull
  public final ChipGroup fragmentSmsReportFilterChipGroup;

  @NonNull
  public final ConstraintLayout fragmentSmsReportFilterParent;

  @NonNull
  public final HorizontalScrollView fragmentSmsReportFilterScrollView;

  @NonNull
  public final ConstraintLayout fragmentSmsReportFilterStatusParent;

  @NonNull
  public final AppCompatTextView fragmentSmsReportFilterTextView;

  @NonNull
  public final ProgressBar fragmentSmsReportProgressBar;

  @NonNull
  public final RecyclerView fragmentSmsReportRecyclerView;

  @NonNull
  public final AppCompatImageView fragmentSmsReportSelectAllImgView;

  @NonNull
  public final SwipeRefreshLayout fragmentSmsReportSwipeToRefresh;

  @NonNull
  public final View line;

  /**
   * Starts as null and stays null until something writes it, so getSmsReportHandlers can return
   * null before the handlers are set.
   */
  @Bindable
  protected SmsReportHandlers mSmsReportHandlers;

  /**
   * Receives the binding component, the root view and the count of local observed fields, followed
   * by one already-resolved view for each final field, in declaration order.
   */
  protected FragmentSmsReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout7, ConstraintLayout fragmentSmsReportConstraintLayoutParentList,
      ErrorView fragmentSmsReportErrorView, AppCompatImageView fragmentSmsReportFilterAdvancedArrow,
      ConstraintLayout fragmentSmsReportFilterAdvancedParent,
      AppCompatTextView fragmentSmsReportFilterAdvancedTextView,
      AppCompatImageView fragmentSmsReportFilterArrow, ChipGroup fragmentSmsReportFilterChipGroup,
      ConstraintLayout fragmentSmsReportFilterParent,
      HorizontalScrollView fragmentSmsReportFilterScrollView,
      ConstraintLayout fragmentSmsReportFilterStatusParent,
      AppCompatTextView fragmentSmsReportFilterTextView, ProgressBar fragmentSmsReportProgressBar,
      RecyclerView fragmentSmsReportRecyclerView,
      AppCompatImageView fragmentSmsReportSelectAllImgView,
      SwipeRefreshLayout fragmentSmsReportSwipeToRefresh, View line) {
    // The base class receives the component, root and field count before any view is stored, as
    // Java requires the super call to come first.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout7 = constraintLayout7;
    this.fragmentSmsReportConstraintLayoutParentList = fragmentSmsReportConstraintLayoutParentList;
    this.fragmentSmsReportErrorView = fragmentSmsReportErrorView;
    this.fragmentSmsReportFilterAdvancedArrow = fragmentSmsReportFilterAdvancedArrow;
    this.fragmentSmsReportFilterAdvancedParent = fragmentSmsReportFilterAdvancedParent;
    this.fragmentSmsReportFilterAdvancedTextView = fragmentSmsReportFilterAdvancedTextView;
    this.fragmentSmsReportFilterArrow = fragmentSmsReportFilterArrow;
    this.fragmentSmsReportFilterChipGroup = fragmentSmsReportFilterChipGroup;
    this.fragmentSmsReportFilterParent = fragmentSmsReportFilterParent;
    this.fragmentSmsReportFilterScrollView = fragmentSmsReportFilterScrollView;
    this.fragmentSmsReportFilterStatusParent = fragmentSmsReportFilterStatusParent;
    this.fragmentSmsReportFilterTextView = fragmentSmsReportFilterTextView;
    this.fragmentSmsReportProgressBar = fragmentSmsReportProgressBar;
    this.fragmentSmsReportRecyclerView = fragmentSmsReportRecyclerView;
    this.fragmentSmsReportSelectAllImgView = fragmentSmsReportSelectAllImgView;
    this.fragmentSmsReportSwipeToRefresh = fragmentSmsReportSwipeToRefresh;
    this.line = line;
  }

  /**
   * Has no body here; the getter reads only mSmsReportHandlers, so the two agree only if the
   * implementation writes that field.
   */
  public abstract void setSmsReportHandlers(@Nullable SmsReportHandlers smsReportHandlers);

  @Nullable
  public SmsReportHandlers getSmsReportHandlers() {
    return mSmsReportHandlers;
  }

  /**
   * Use this overload when a parent is available, so that the parent's layout params apply to the
   * inflated root.
   */
  @NonNull
  public static FragmentSmsReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid the need to explicitly described the type of
   * DataBindingComponent
   */
  @NonNull
  @Deprecated
  public static FragmentSmsReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_sms_report into root, attaching it only when attachToRoot is
    // true, and the type argument gives the result this binding's type.
    return ViewDataBinding.<FragmentSmsReportBinding>inflateInternal(inflater, R.layout.fragment_sms_report, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSmsReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent argument; the call goes through the two-argument overload, which inflates with
    // a null root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid the need to explicitly described the type of
   * DataBindingComponent
   */
  @NonNull
  @Deprecated
  public static FragmentSmsReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the view detached, and LayoutInflater then
    // ignores the layout params declared on the layout's root element.
    return ViewDataBinding.<FragmentSmsReportBinding>inflateInternal(inflater, R.layout.fragment_sms_report, null, false, component);
  }

  @NonNull
  public static FragmentSmsReportBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from fragment_sms_report instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid the need to explicitly described the type of
   * DataBindingComponent
   */
  @NonNull
  @Deprecated
  public static FragmentSmsReportBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the static ViewDataBinding.bind with this layout id, then casts the returned
    // binding to this type.
    return (FragmentSmsReportBinding)bind(component, view, R.layout.fragment_sms_report);
  }
}
