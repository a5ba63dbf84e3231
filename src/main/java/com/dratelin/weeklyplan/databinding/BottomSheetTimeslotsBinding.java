/*
 * Binds the bottom_sheet_timeslots layout to five typed view references and one PlansHandlers
 * variable. Callers get an instance from a static inflate overload, or from bind on a view that
 * already exists. Every path ends in ViewDataBinding, which builds the binding for that layout id.
 * The view fields are fixed when the binding is built, and the handlers variable is supplied later
 * through setPlansHandlers.
 */
package com.dratelin.weeklyplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.core.custom.views.BaseRecyclerView;
import com.dratelin.weeklyplan.PlansHandlers;
import com.dratelin.weeklyplan.R;

public abstract class BottomSheetTimeslotsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView bottomSheetCommentsTitle;

  @NonNull
  public final AppCompatButton buttonBottomSheetOk;

  @NonNull
  public final AppCompatImageView commentsBottomSheetIcon;

  @NonNull
  public final AppCompatImageView imageViewBottomSheetClose;

  @NonNull
  public final BaseRecyclerView recyclerViewWeeklyAttachments;

  /**
   * Java starts this field at null, so getPlansHandlers returns null until a value is assigned.
   */
  @Bindable
  protected PlansHandlers mPlansHandlers;

  /**
   * Each view reference is stored once in a final field, and the first three arguments go to
   * ViewDataBinding unchanged.
   */
  protected BottomSheetTimeslotsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView bottomSheetCommentsTitle, AppCompatButton buttonBottomSheetOk,
      AppCompatImageView commentsBottomSheetIcon, AppCompatImageView imageViewBottomSheetClose,
      BaseRecyclerView recyclerViewWeeklyAttachments) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetCommentsTitle = bottomSheetCommentsTitle;
    this.buttonBottomSheetOk = buttonBottomSheetOk;
    this.commentsBottomSheetIcon = commentsBottomSheetIcon;
    this.imageViewBottomSheetClose = imageViewBottomSheetClose;
    this.recyclerViewWeeklyAttachments = recyclerViewWeeklyAttachments;
  }

  /**
   * This method is abstract, so the concrete subclass decides how the handlers reach the layout.
   * The annotation allows null.
   */
  public abstract void setPlansHandlers(@Nullable PlansHandlers plansHandlers);

  @Nullable
  public PlansHandlers getPlansHandlers() {
    return mPlansHandlers;
  }

  @NonNull
  public static BottomSheetTimeslotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so callers need not pass one to the deprecated
    // overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetTimeslotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.bottom_sheet_timeslots. The root provides layout params, and when
    // attachToRoot is true it also receives the new view as a child.
    return ViewDataBinding.<BottomSheetTimeslotsBinding>inflateInternal(inflater, R.layout.bottom_sheet_timeslots, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetTimeslotsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetTimeslotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the chain runs inflate(inflater), then inflate(inflater, default component),
    // then inflateInternal(..., null, false, ...). The returned view is detached and the caller
    // must place it.
    return ViewDataBinding.<BottomSheetTimeslotsBinding>inflateInternal(inflater, R.layout.bottom_sheet_timeslots, null, false, component);
  }

  public static BottomSheetTimeslotsBinding bind(@NonNull View view) {
    // Wraps a view already inflated from bottom_sheet_timeslots without creating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetTimeslotsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the cast narrows it. The layout id tells
    // the base class which binding to build for the view.
    return (BottomSheetTimeslotsBinding)bind(component, view, R.layout.bottom_sheet_timeslots);
  }
}
