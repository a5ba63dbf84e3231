/*
 * Binds the row_preparation layout, which holds seventeen typed view references and four
 * variables: a Prefs, a WeeklyPlanPreparation, a UserRole and a WeeklyPlanPreparationWrapper. The
 * views are fixed when an inflate overload or bind builds the binding. The four variables start at
 * null, are assigned one by one through their abstract setters, and are read back by plain
 * getters. Every factory ends in ViewDataBinding with the row_preparation layout id.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.data.models.user.UserRole;
import com.dratelin.data.models.weeklyplan.WeeklyPlanPreparation;
import com.dratelin.data.models.weeklyplan.WeeklyPlanPreparationWrapper;
import com.dratelin.data.prefs.Prefs;
import com.dratelin.weeklyplan.R;

/**
 * The constructor is protected, so outside code gets instances only from the static inflate and
 * bind methods at the end of the class.
 */
public abstract class RowPreparationBinding extends ViewDataBinding {
  /**
   * Five sections (assignments, attachments, comments, exams, objectives) are exposed as
   * LinearLayoutCompat containers, so code holding the binding can change their children or
   * visibility directly.
   */
  @NonNull
  public final LinearLayoutCompat assignmentsLayout;

  @NonNull
  public final LinearLayoutCompat attachmentsLayout;

  @NonNull
  public final LinearLayoutCompat commentsLayout;

  @NonNull
  public final AppCompatImageView courseImageView;

  @NonNull
  public final ConstraintLayout courseLayout;

  @NonNull
  public final LinearLayoutCompat examsLayout;

  @NonNull
  public final AppCompatImageView lessonImageView;

  @NonNull
  public final AppCompatTextView lessonTextView;

  @NonNull
  public final LinearLayoutCompat objectivesLayout;

  /**
   * The field name is kept exactly as it appears in the layout, because the layout id determines
   * the name.
   */
  @NonNull
  public final AppCompatTextView rowVcrTxtViewTitleNew;

  @NonNull
  public final AppCompatImageView sectionsImageView;

  @NonNull
  public final AppCompatTextView sectionsTextView1;

  @NonNull
  public final AppCompatImageView timeSlotImageView;

  @NonNull
  public final AppCompatButton timeSlotMoreThanThree;

  /**
   * Only three time-slot text views exist, numbered 1 to 3, alongside the separate
   * timeSlotMoreThanThree button declared above.
   */
  @NonNull
  public final AppCompatTextView timeSlotTextView1;

  @NonNull
  public final AppCompatTextView timeSlotTextView2;

  @NonNull
  public final AppCompatTextView timeSlotTextView3;

  /**
   * Each of the four variables below defaults to null. None of them is a constructor argument, so
   * a freshly built row has no data until its setters run.
   */
  @Bindable
  protected Prefs mPrefs;

  @Bindable
  protected WeeklyPlanPreparation mPreparation;

  @Bindable
  protected UserRole mUserRole;

  /**
   * This holds the wrapper type, while mPreparation holds a WeeklyPlanPreparation directly. They
   * are separate fields and can both be set on the same row.
   */
  @Bindable
  protected WeeklyPlanPreparationWrapper mWeeklyPlanPreparation;

  /**
   * The seventeen view arguments are copied into final fields in declaration order. The first
   * three parameters go to ViewDataBinding unchanged.
   */
  protected RowPreparationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat assignmentsLayout, LinearLayoutCompat attachmentsLayout,
      LinearLayoutCompat commentsLayout, AppCompatImageView courseImageView,
      ConstraintLayout courseLayout, LinearLayoutCompat examsLayout,
      AppCompatImageView lessonImageView, AppCompatTextView lessonTextView,
      LinearLayoutCompat objectivesLayout, AppCompatTextView rowVcrTxtViewTitleNew,
      AppCompatImageView sectionsImageView, AppCompatTextView sectionsTextView1,
      AppCompatImageView timeSlotImageView, AppCompatButton timeSlotMoreThanThree,
      AppCompatTextView timeSlotTextView1, AppCompatTextView timeSlotTextView2,
      AppCompatTextView timeSlotTextView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assignmentsLayout = assignmentsLayout;
    this.attachmentsLayout = attachmentsLayout;
    this.commentsLayout = commentsLayout;
    this.courseImageView = courseImageView;
    this.courseLayout = courseLayout;
    this.examsLayout = examsLayout;
    this.lessonImageView = lessonImageView;
    this.lessonTextView = lessonTextView;
    this.objectivesLayout = objectivesLayout;
    this.rowVcrTxtViewTitleNew = rowVcrTxtViewTitleNew;
    this.sectionsImageView = sectionsImageView;
    this.sectionsTextView1 = sectionsTextView1;
    this.timeSlotImageView = timeSlotImageView;
    this.timeSlotMoreThanThree = timeSlotMoreThanThree;
    this.timeSlotTextView1 = timeSlotTextView1;
    this.timeSlotTextView2 = timeSlotTextView2;
    this.timeSlotTextView3 = timeSlotTextView3;
  }

  /**
   * All four setters are abstract and accept null. The concrete subclass defines how each value
   * reaches the layout.
   */
  public abstract void setPrefs(@Nullable Prefs prefs);

  @Nullable
  public Prefs getPrefs() {
    return mPrefs;
  }

  public abstract void setPreparation(@Nullable WeeklyPlanPreparation preparation);

  @Nullable
  public WeeklyPlanPreparation getPreparation() {
    return mPreparation;
  }

  public abstract void setUserRole(@Nullable UserRole userRole);

  @Nullable
  public UserRole getUserRole() {
    return mUserRole;
  }

  /**
   * Named after the wrapper field, so setWeeklyPlanPreparation takes a
   * WeeklyPlanPreparationWrapper while setPreparation takes a WeeklyPlanPreparation. Passing the
   * wrong object to either one is a type error.
   */
  public abstract void setWeeklyPlanPreparation(
      @Nullable WeeklyPlanPreparationWrapper weeklyPlanPreparation);

  @Nullable
  public WeeklyPlanPreparationWrapper getWeeklyPlanPreparation() {
    return mWeeklyPlanPreparation;
  }

  @NonNull
  public static RowPreparationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. Pass the parent with attachToRoot false to get its
    // layout params without adding the row yet.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowPreparationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.row_preparation and returns it typed as this binding.
    return ViewDataBinding.<RowPreparationBinding>inflateInternal(inflater, R.layout.row_preparation, root, attachToRoot, component);
  }

  @NonNull
  public static RowPreparationBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated overload with the default component, which inflates with a null
    // root and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowPreparationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The row view is returned detached, with no parent layout params.
    return ViewDataBinding.<RowPreparationBinding>inflateInternal(inflater, R.layout.row_preparation, null, false, component);
  }

  public static RowPreparationBinding bind(@NonNull View view) {
    // Wraps an existing row_preparation root view with the default component and creates no views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowPreparationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast turns the base bind result into a RowPreparationBinding.
    return (RowPreparationBinding)bind(component, view, R.layout.row_preparation);
  }
}
