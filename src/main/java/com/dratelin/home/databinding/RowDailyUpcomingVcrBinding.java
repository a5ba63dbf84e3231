/*
 * Holds typed references to the views of row_daily_upcoming_vcr, plus a nullable VcrResponse
 * variable for a concrete binding to write into them. The static inflate and bind factories pass
 * the layout id to ViewDataBinding, which builds the binding. The constructor stores the views in
 * the order given, and the base class keeps the local field count. setVcrItem is abstract, so how
 * and when an item reaches the views is left to the subclass, while getVcrItem returns whatever
 * was last stored.
 */
package com.dratelin.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.data.models.vcr.VcrResponse;
import com.dratelin.home.R;
import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class RowDailyUpcomingVcrBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once from the constructor argument of the same name. NonNull is
   * not checked here, so the caller must supply every view.
   */
  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final AppCompatImageView appCompatImageView3;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ConstraintLayout rowDailyUpcomingVcrClJoin;

  @NonNull
  public final ConstraintLayout rowDailyUpcomingVcrClTimeDate;

  @NonNull
  public final AppCompatTextView rowDailyUpcomingVcrClassTitleTxtView;

  @NonNull
  public final AppCompatTextView rowDailyUpcomingVcrCourseTitleTxtView;

  @NonNull
  public final AppCompatTextView rowDailyUpcomingVcrDateTxtView;

  @NonNull
  public final CircularImageView rowDailyUpcomingVcrProfileImageView;

  @NonNull
  public final AppCompatTextView rowDailyUpcomingVcrStatusTxtView;

  @NonNull
  public final AppCompatTextView rowDailyUpcomingVcrTeacherNameTxtView;

  @NonNull
  public final AppCompatTextView rowDailyUpcomingVcrTimeTxtView;

  @NonNull
  public final AppCompatImageView vcrStatusIcon;

  @NonNull
  public final View view2;

  /**
   * Backing value for getVcrItem, exposed as a bindable property. It stays null until a subclass
   * stores an item.
   */
  @Bindable
  protected VcrResponse mVcrItem;

  /**
   * Several parameters share a type, such as the six AppCompatTextView and three ConstraintLayout
   * views. Swapping two of them still compiles and stores the wrong view in a field.
   */
  protected RowDailyUpcomingVcrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView3,
      CardView cardView, ConstraintLayout constraintLayout, Guideline guideline,
      LinearLayout linearLayout, ConstraintLayout rowDailyUpcomingVcrClJoin,
      ConstraintLayout rowDailyUpcomingVcrClTimeDate,
      AppCompatTextView rowDailyUpcomingVcrClassTitleTxtView,
      AppCompatTextView rowDailyUpcomingVcrCourseTitleTxtView,
      AppCompatTextView rowDailyUpcomingVcrDateTxtView,
      CircularImageView rowDailyUpcomingVcrProfileImageView,
      AppCompatTextView rowDailyUpcomingVcrStatusTxtView,
      AppCompatTextView rowDailyUpcomingVcrTeacherNameTxtView,
      AppCompatTextView rowDailyUpcomingVcrTimeTxtView, AppCompatImageView vcrStatusIcon, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView = appCompatImageView;
    this.appCompatImageView3 = appCompatImageView3;
    this.cardView = cardView;
    this.constraintLayout = constraintLayout;
    this.guideline = guideline;
    this.linearLayout = linearLayout;
    this.rowDailyUpcomingVcrClJoin = rowDailyUpcomingVcrClJoin;
    this.rowDailyUpcomingVcrClTimeDate = rowDailyUpcomingVcrClTimeDate;
    this.rowDailyUpcomingVcrClassTitleTxtView = rowDailyUpcomingVcrClassTitleTxtView;
    this.rowDailyUpcomingVcrCourseTitleTxtView = rowDailyUpcomingVcrCourseTitleTxtView;
    this.rowDailyUpcomingVcrDateTxtView = rowDailyUpcomingVcrDateTxtView;
    this.rowDailyUpcomingVcrProfileImageView = rowDailyUpcomingVcrProfileImageView;
    this.rowDailyUpcomingVcrStatusTxtView = rowDailyUpcomingVcrStatusTxtView;
    this.rowDailyUpcomingVcrTeacherNameTxtView = rowDailyUpcomingVcrTeacherNameTxtView;
    this.rowDailyUpcomingVcrTimeTxtView = rowDailyUpcomingVcrTimeTxtView;
    this.vcrStatusIcon = vcrStatusIcon;
    this.view2 = view2;
  }

  /**
   * Subclasses decide whether the item reaches the views at once or through a scheduled rebind, so
   * callers cannot rely on the views having changed when this call returns.
   */
  public abstract void setVcrItem(@Nullable VcrResponse vcrItem);

  @Nullable
  public VcrResponse getVcrItem() {
    return mVcrItem;
  }

  /**
   * Same as the four-argument overload with the default component. With attachToRoot true the row
   * is added to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static RowDailyUpcomingVcrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDailyUpcomingVcrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.row_daily_upcoming_vcr and returns the binding built for
    // the inflated views.
    return ViewDataBinding.<RowDailyUpcomingVcrBinding>inflateInternal(inflater, R.layout.row_daily_upcoming_vcr, root, attachToRoot, component);
  }

  /**
   * No parent and no attachment, so the caller must add the returned root view to a parent itself.
   */
  @NonNull
  public static RowDailyUpcomingVcrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDailyUpcomingVcrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowDailyUpcomingVcrBinding>inflateInternal(inflater, R.layout.row_daily_upcoming_vcr, null, false, component);
  }

  /**
   * For a view already inflated from row_daily_upcoming_vcr. The layout id is passed along with
   * the view, and the two-argument form casts the result to this type.
   */
  public static RowDailyUpcomingVcrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowDailyUpcomingVcrBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowDailyUpcomingVcrBinding)bind(component, view, R.layout.row_daily_upcoming_vcr);
  }
}
