/*
 * Binds the row_weekly_exam layout to one icon view and an Assignment variable, the same shape
 * RowWeeklyAssignmentBinding uses for its own layout. Instances come from the inflate overloads or
 * from bind, which pass the row_weekly_exam id to ViewDataBinding.
 */
package com.dratelin.weeklyplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.data.models.assignments.Assignment;
import com.dratelin.weeklyplan.R;

public abstract class RowWeeklyExamBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView rowAttachmentIcon;

  /**
   * Starts at null, and getAssignment returns null until a value is stored.
   */
  @Bindable
  protected Assignment mAssignment;

  /**
   * Keeps rowAttachmentIcon in a final field, so the reference is fixed for the binding's
   * lifetime.
   */
  protected RowWeeklyExamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView rowAttachmentIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rowAttachmentIcon = rowAttachmentIcon;
  }

  /**
   * This method is abstract and accepts null. The concrete subclass defines how the exam's
   * assignment is applied to the layout.
   */
  public abstract void setAssignment(@Nullable Assignment assignment);

  @Nullable
  public Assignment getAssignment() {
    return mAssignment;
  }

  @NonNull
  public static RowWeeklyExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. The root gives layout params and adopts the view only
    // when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowWeeklyExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowWeeklyExamBinding>inflateInternal(inflater, R.layout.row_weekly_exam, root, attachToRoot, component);
  }

  @NonNull
  public static RowWeeklyExamBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with a null root and false, so the returned view has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowWeeklyExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowWeeklyExamBinding>inflateInternal(inflater, R.layout.row_weekly_exam, null, false, component);
  }

  public static RowWeeklyExamBinding bind(@NonNull View view) {
    // Wraps a view already inflated from row_weekly_exam, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowWeeklyExamBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result to RowWeeklyExamBinding for the row_weekly_exam layout id.
    return (RowWeeklyExamBinding)bind(component, view, R.layout.row_weekly_exam);
  }
}
