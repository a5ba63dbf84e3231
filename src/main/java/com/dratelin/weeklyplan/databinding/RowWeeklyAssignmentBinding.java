/*
 * Binds the row_weekly_assignment layout to one icon view, rowAttachmentIcon, and an Assignment
 * variable. An instance comes from an inflate overload or from bind. Each of these passes the
 * row_weekly_assignment layout id to ViewDataBinding.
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

/**
 * Has the same field and variable shape as RowWeeklyExamBinding but is tied to a different layout.
 * The two are separate types and cannot be swapped even though both hold an Assignment.
 */
public abstract class RowWeeklyAssignmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView rowAttachmentIcon;

  /**
   * Starts at null, and getAssignment returns null until an assignment is stored.
   */
  @Bindable
  protected Assignment mAssignment;

  /**
   * Stores the single icon view once, and the first three arguments pass straight to
   * ViewDataBinding.
   */
  protected RowWeeklyAssignmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView rowAttachmentIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rowAttachmentIcon = rowAttachmentIcon;
  }

  /**
   * Abstract and nullable, so the concrete subclass decides how the assignment reaches the layout.
   */
  public abstract void setAssignment(@Nullable Assignment assignment);

  @Nullable
  public Assignment getAssignment() {
    return mAssignment;
  }

  @NonNull
  public static RowWeeklyAssignmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, the parent only provides layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowWeeklyAssignmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowWeeklyAssignmentBinding>inflateInternal(inflater, R.layout.row_weekly_assignment, root, attachToRoot, component);
  }

  @NonNull
  public static RowWeeklyAssignmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the deprecated overload, which inflates with a null root and no attach, so the
    // view is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowWeeklyAssignmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowWeeklyAssignmentBinding>inflateInternal(inflater, R.layout.row_weekly_assignment, null, false, component);
  }

  public static RowWeeklyAssignmentBinding bind(@NonNull View view) {
    // Wraps an existing row_weekly_assignment root view instead of inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowWeeklyAssignmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base ViewDataBinding result to this type.
    return (RowWeeklyAssignmentBinding)bind(component, view, R.layout.row_weekly_assignment);
  }
}
