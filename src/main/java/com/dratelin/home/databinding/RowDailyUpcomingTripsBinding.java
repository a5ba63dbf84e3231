/*
 * Holds typed references to the views of the row_daily_upcoming_trips layout, plus a nullable Trip
 * variable that a concrete binding writes into those views. Instances come from the static inflate
 * and bind factories, which pass the layout id to ViewDataBinding's inflateInternal or bind; the
 * constructor only stores the views it is handed. setTrip is abstract, so the subclass decides how
 * a new trip marks views dirty and schedules rebinding, while getTrip returns the last stored
 * value.
 */
package com.dratelin.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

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

import com.dratelin.data.models.trip.Trip;
import com.dratelin.home.R;
import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class RowDailyUpcomingTripsBinding extends ViewDataBinding {
  /**
   * Each view field below is assigned once by the constructor from the argument of the same name.
   * The NonNull mark is a promise the caller must keep, because the constructor never checks for
   * null.
   */
  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final AppCompatImageView appCompatImageView3;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final AppCompatTextView appCompatTextView2;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Button rowDailyTripButton;

  @NonNull
  public final ProgressBar rowDailyTripButtonLoader;

  @NonNull
  public final ConstraintLayout rowDailyUpcomingTripBackground;

  @NonNull
  public final ConstraintLayout rowDailyUpcomingTripClJoin;

  @NonNull
  public final ConstraintLayout rowDailyUpcomingTripClTimeDate;

  @NonNull
  public final AppCompatTextView rowDailyUpcomingTripClassTitleTxtView;

  @NonNull
  public final AppCompatTextView rowDailyUpcomingTripCourseTitleTxtView;

  @NonNull
  public final AppCompatTextView rowDailyUpcomingTripDateTxtView;

  @NonNull
  public final CircularImageView rowDailyUpcomingTripProfileImageView;

  @NonNull
  public final AppCompatTextView rowDailyUpcomingTripSchoolTxtView;

  @NonNull
  public final AppCompatTextView rowDailyUpcomingTripStatusTxtView;

  @NonNull
  public final AppCompatTextView rowDailyUpcomingTripTeacherNameTxtView;

  @NonNull
  public final AppCompatTextView rowDailyUpcomingTripTimeTxt;

  @NonNull
  public final AppCompatTextView rowDailyUpcomingTripTimeTxtView;

  @NonNull
  public final AppCompatImageView rowTripImgLocation;

  @NonNull
  public final AppCompatImageView rowTripImgViewTime;

  @NonNull
  public final ConstraintLayout rowTripLocationCl;

  @NonNull
  public final ConstraintLayout rowTripRoadLocation;

  @NonNull
  public final ConstraintLayout rowTripTimeCl;

  @NonNull
  public final AppCompatImageView vcrStatusIcon;

  @NonNull
  public final View view2;

  /**
   * Backing value returned by getTrip. The Bindable mark exposes it as the trip property, and the
   * subclass's setTrip writes it, so it stays null until a trip is set.
   */
  @Bindable
  protected Trip mTrip;

  /**
   * _localFieldCount goes to the base class, which sizes its table of observed local fields from
   * it. Several parameters share a type, such as the many AppCompatTextView and ConstraintLayout
   * views, so swapping two of them still compiles and silently stores the wrong view in a field.
   */
  protected RowDailyUpcomingTripsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView3,
      AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2,
      CardView cardView, ConstraintLayout constraintLayout, Guideline guideline,
      ImageView imageView, Button rowDailyTripButton, ProgressBar rowDailyTripButtonLoader,
      ConstraintLayout rowDailyUpcomingTripBackground,
      ConstraintLayout rowDailyUpcomingTripClJoin,
      ConstraintLayout rowDailyUpcomingTripClTimeDate,
      AppCompatTextView rowDailyUpcomingTripClassTitleTxtView,
      AppCompatTextView rowDailyUpcomingTripCourseTitleTxtView,
      AppCompatTextView rowDailyUpcomingTripDateTxtView,
      CircularImageView rowDailyUpcomingTripProfileImageView,
      AppCompatTextView rowDailyUpcomingTripSchoolTxtView,
      AppCompatTextView rowDailyUpcomingTripStatusTxtView,
      AppCompatTextView rowDailyUpcomingTripTeacherNameTxtView,
      AppCompatTextView rowDailyUpcomingTripTimeTxt,
      AppCompatTextView rowDailyUpcomingTripTimeTxtView,
      AppCompatImageView rowTripImgLocation, AppCompatImageView rowTripImgViewTime,
      ConstraintLayout rowTripLocationCl, ConstraintLayout rowTripRoadLocation,
      ConstraintLayout rowTripTimeCl, AppCompatImageView vcrStatusIcon, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView = appCompatImageView;
    this.appCompatImageView3 = appCompatImageView3;
    this.appCompatTextView = appCompatTextView;
    this.appCompatTextView2 = appCompatTextView2;
    this.cardView = cardView;
    this.constraintLayout = constraintLayout;
    this.guideline = guideline;
    this.imageView = imageView;
    this.rowDailyTripButton = rowDailyTripButton;
    this.rowDailyTripButtonLoader = rowDailyTripButtonLoader;
    this.rowDailyUpcomingTripBackground = rowDailyUpcomingTripBackground;
    this.rowDailyUpcomingTripClJoin = rowDailyUpcomingTripClJoin;
    this.rowDailyUpcomingTripClTimeDate = rowDailyUpcomingTripClTimeDate;
    this.rowDailyUpcomingTripClassTitleTxtView = rowDailyUpcomingTripClassTitleTxtView;
    this.rowDailyUpcomingTripCourseTitleTxtView = rowDailyUpcomingTripCourseTitleTxtView;
    this.rowDailyUpcomingTripDateTxtView = rowDailyUpcomingTripDateTxtView;
    this.rowDailyUpcomingTripProfileImageView = rowDailyUpcomingTripProfileImageView;
    this.rowDailyUpcomingTripSchoolTxtView = rowDailyUpcomingTripSchoolTxtView;
    this.rowDailyUpcomingTripStatusTxtView = rowDailyUpcomingTripStatusTxtView;
    this.rowDailyUpcomingTripTeacherNameTxtView = rowDailyUpcomingTripTeacherNameTxtView;
    this.rowDailyUpcomingTripTimeTxt = rowDailyUpcomingTripTimeTxt;
    this.rowDailyUpcomingTripTimeTxtView = rowDailyUpcomingTripTimeTxtView;
    this.rowTripImgLocation = rowTripImgLocation;
    this.rowTripImgViewTime = rowTripImgViewTime;
    this.rowTripLocationCl = rowTripLocationCl;
    this.rowTripRoadLocation = rowTripRoadLocation;
    this.rowTripTimeCl = rowTripTimeCl;
    this.vcrStatusIcon = vcrStatusIcon;
    this.view2 = view2;
  }

  /**
   * In RowDailyUpcomingTripsBindingImpl the trip is stored, marked dirty and a rebind is
   * requested. The views change only when pending bindings execute, not inside this call.
   */
  public abstract void setTrip(@Nullable Trip trip);

  @Nullable
  public Trip getTrip() {
    return mTrip;
  }

  /**
   * Same as the four-argument overload with the default binding component. With attachToRoot true
   * the inflated row is added to root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static RowDailyUpcomingTripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets a caller pass its own component. inflateInternal inflates
   * R.layout.row_daily_upcoming_trips and returns the binding built for the inflated views.
   */
  @NonNull
  @Deprecated
  public static RowDailyUpcomingTripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowDailyUpcomingTripsBinding>inflateInternal(inflater, R.layout.row_daily_upcoming_trips, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view to a
   * parent itself.
   */
  @NonNull
  public static RowDailyUpcomingTripsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDailyUpcomingTripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowDailyUpcomingTripsBinding>inflateInternal(inflater, R.layout.row_daily_upcoming_trips, null, false, component);
  }

  /**
   * The view must have been inflated from row_daily_upcoming_trips. The layout id travels with the
   * view, and the two-argument form casts the result to this type.
   */
  public static RowDailyUpcomingTripsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowDailyUpcomingTripsBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowDailyUpcomingTripsBinding)bind(component, view, R.layout.row_daily_upcoming_trips);
  }
}
