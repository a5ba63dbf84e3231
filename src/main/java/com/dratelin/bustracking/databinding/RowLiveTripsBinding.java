package com.dratelin.bustracking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.bustracking.R;
import com.dratelin.data.models.trip.Trip;

/**
 * A class that holds all views of row_live_trips.xml
 */
public abstract class RowLiveTripsBinding extends ViewDataBinding {

    /**
     * A nullable field that holds a instance of {@link Trip}.
     */
    @Bindable
    protected Trip mTripItem;

    /**
     * A non null field holds the constaint layout of row.
     */
    @NonNull
    public final ConstraintLayout constraintLayout;

    /**
     * A non null field holds the bus number text view of row.
     */
    @NonNull
    public final AppCompatTextView rowStdsTripsBusNumberTxtView;

    /**
     * A non null field holds the bus supervisor name text view of row.
     */
    @NonNull
    public final AppCompatTextView rowStdsTripsBusSupervisorNameTxtView;

    /**
     * A non null field holds the student icon image view of row.
     */
    @NonNull
    public final AppCompatImageView rowStdsTripsStdIconImgView;

    /**
     * A non null field holds the student name text view of row.
     */
    @NonNull
    public final AppCompatTextView rowStdsTripsStdNameTxtView;

    /**
     * A non null field holds the time image view of row.
     */
    @NonNull
    public final AppCompatImageView rowStdsTripsTimeImgView;

    /**
     * A non null field holds the time text view of row.
     */
    @NonNull
    public final AppCompatTextView rowStdsTripsTimeTxtView;

    /**
     * A non null field holds the trip name text view of row.
     */
    @NonNull
    public final AppCompatTextView rowStdsTripsTripNameTxtView;

    /**
     * A non null field holds the linear layout that contains trip type
     */
    @NonNull
    public final LinearLayout rowStdsTripsTripTypeLinearLayout;

    /**
     * A non null {@link AppCompatImageView} field.
     *
     */
    @NonNull
    public final AppCompatImageView rowStdsTripsTripsFriendsImageView;

    /**
     * A non null field holds the trip type image view of row.
     */
    @NonNull
    public final AppCompatImageView rowStudentListTripTypeImgView;


    /**
     * A default constructor.
     *
     * @param bindingComponent a data binding component
     * @param view a view
     * @param localFieldCount the count of local fields
     * @param constraintLayout a non null constraint layout for the row
     * @param rowStdsTripsBusNumberTxtView a non null text view that holds bus number of trip row
     * @param rowStdsTripsBusSupervisorNameTxtView a non null text view that holds bus supervisor name of row
     * @param rowStdsTripsStdIconImgView a non null view that holds student icon of row
     * @param rowStdsTripsStdNameTxtView a non null text view that holds student name of row
     * @param rowStdsTripsTimeImgView a non null image view that holds time image
     * @param rowStdsTripsTimeTxtView a non null text view that holds time of trip row
     * @param rowStdsTripsTripNameTxtView a non null text view that holds trip name of row
     * @param rowStdsTripsTripTypeLinearLayout a non null linear layout that contains a trip type
     * @param rowStdsTripsTripsFriendsImageView a non null image view that holds friends of trip row
     * @param rowStudentListTripTypeImgView a non null image view that holds trip type
     */
    protected RowLiveTripsBinding(final Object bindingComponent,
                                  final View view,
                                  final int localFieldCount,
                                  final ConstraintLayout constraintLayout,
                                  final AppCompatTextView rowStdsTripsBusNumberTxtView,
                                  final AppCompatTextView rowStdsTripsBusSupervisorNameTxtView,
                                  final AppCompatImageView rowStdsTripsStdIconImgView,
                                  final AppCompatTextView rowStdsTripsStdNameTxtView,
                                  final AppCompatImageView rowStdsTripsTimeImgView,
                                  final AppCompatTextView rowStdsTripsTimeTxtView,
                                  final AppCompatTextView rowStdsTripsTripNameTxtView,
                                  final LinearLayout rowStdsTripsTripTypeLinearLayout,
                                  final AppCompatImageView rowStdsTripsTripsFriendsImageView,
                                  final AppCompatImageView rowStudentListTripTypeImgView) {
        // The superclass call must come first. localFieldCount sets how many observable fields
        // ViewDataBinding tracks for change listeners.
        super(bindingComponent, view, localFieldCount);
        // Views are stored as given, with no null check, and cannot be replaced later because
        // every field is final.
        this.constraintLayout = constraintLayout;
        // Five AppCompatTextView and four AppCompatImageView parameters are matched only by
        // position. Swapping two of the same type compiles but binds the wrong view.
        this.rowStdsTripsBusNumberTxtView = rowStdsTripsBusNumberTxtView;
        this.rowStdsTripsBusSupervisorNameTxtView = rowStdsTripsBusSupervisorNameTxtView;
        this.rowStdsTripsStdIconImgView = rowStdsTripsStdIconImgView;
        this.rowStdsTripsStdNameTxtView = rowStdsTripsStdNameTxtView;
        this.rowStdsTripsTimeImgView = rowStdsTripsTimeImgView;
        this.rowStdsTripsTimeTxtView = rowStdsTripsTimeTxtView;
        this.rowStdsTripsTripNameTxtView = rowStdsTripsTripNameTxtView;
        // This trip-type container is a LinearLayout here, while the field with the same name in
        // RowStdsTripsBinding is a ConstraintLayout.
        this.rowStdsTripsTripTypeLinearLayout = rowStdsTripsTripTypeLinearLayout;
        this.rowStdsTripsTripsFriendsImageView = rowStdsTripsTripsFriendsImageView;
        this.rowStudentListTripTypeImgView = rowStudentListTripTypeImgView;
    }

    /**
     * A function that sets {@link Trip} instance.
     * This function should be called from data binding.
     *
     * @param studentItem a trip item of {@link Trip} instance
     */
    public abstract void setTripItem(final Trip studentItem);

    /**
     * A function that returns nullable instance of {@link Trip}.
     *
     * @return returns {@link Trip} instance
     */
    public Trip getTripItem() {
        // Returns whatever setTripItem last stored. It is null until then, since the field has no
        // initial value.
        return mTripItem;
    }

    /**
     * A function that inflate a view.
     * @see #inflate(LayoutInflater)
     *
     * @param inflater the layout inflater
     * @param parent the parent view
     * @param attachToParent if true, will attach to parent view on inflation, false otherwise
     * @return returns an instance of {@link RowLiveTripsBinding} class
     */
    @NonNull
    public static RowLiveTripsBinding inflate(@NonNull final LayoutInflater inflater,
                                              @NonNull final ViewGroup parent,
                                              boolean attachToParent) {
        // Uses the default binding component from DataBindingUtil, so callers need not pass one.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A function that inflate a view.
     * * @see #inflate(LayoutInflater)
     *
     * @param inflater the layout inflater
     * @param parent the parent view
     * @param attachToParent if true, will attach to parent view on inflation, false otherwise
     * @param bindingComponent the binding component
     * @return returns an instance of {@link RowLiveTripsBinding} class
     */

    @Deprecated
    @NonNull
    public static RowLiveTripsBinding inflate(@NonNull final LayoutInflater inflater,
                                              @NonNull final ViewGroup parent,
                                              boolean attachToParent,
                                              final Object bindingComponent) {
        // With attachToParent true the row is added to parent, but the method returns the binding
        // of the row.
        return ViewDataBinding.inflateInternal(inflater, R.layout.row_live_trips, parent, attachToParent, bindingComponent);
    }

    /**
     * A function that inflate a view.
     *
     * @param inflater the layout inflater
     * @return returns an instance of {@link RowLiveTripsBinding} class
     */
    @NonNull
    public static RowLiveTripsBinding inflate(@NonNull final LayoutInflater inflater) {
        // Delegates with the default component. The row is inflated without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A function that inflate a view.
     * @see #inflate(LayoutInflater)
     *
     * @param inflater the layout inflater
     * @param bindingComponent the binding component
     * @return returns an instance of {@link RowLiveTripsBinding} class
     */

    @Deprecated
    @NonNull
    public static RowLiveTripsBinding inflate(@NonNull final LayoutInflater inflater,
                                              final Object bindingComponent) {
        // With a null parent and false, the row is never attached here. Its root layout params
        // from XML are not applied until a container adds it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.row_live_trips, null, false, bindingComponent);
    }

    /**
     * A function that bind views.
     *
     * @param view a root view of row
     * @return returns an instance of {@link RowLiveTripsBinding} class
     */
    @Nullable
    public static RowLiveTripsBinding bind(@NonNull View view) {
        // Unlike inflate, bind is nullable, so callers must check the result.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A function that bind views.
     * @see #bind(View)
     *
     * @param view a root view of row
     * @param bindingComponent the binding component
     * @return returns an instance of {@link RowLiveTripsBinding} class
     */

    @Deprecated
    @Nullable
    public static RowLiveTripsBinding bind(@NonNull View view,
                                           Object bindingComponent) {
        // The layout id tells ViewDataBinding which binding to build for view. The cast assumes
        // that binding is a RowLiveTripsBinding subclass.
        return (RowLiveTripsBinding) bind(bindingComponent, view, R.layout.row_live_trips);
    }
}
