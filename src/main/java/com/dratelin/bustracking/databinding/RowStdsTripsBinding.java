package com.dratelin.bustracking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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
 * A class that holds all views of row_stds_trips.xml
 */
public abstract class RowStdsTripsBinding extends ViewDataBinding {

    /**
     * A nullable field that holds a instance of {@link Trip}.
     */
    @Bindable
    protected Trip mTripItem;

    /**
     * appCompatTextView, appCompatTextView2, constraintLayout and imageView come first in the
     * constructor, ahead of the row-specific views. Subclasses must pass them in that order.
     */
    @NonNull
    public final AppCompatTextView appCompatTextView;

    @NonNull
    public final AppCompatTextView appCompatTextView2;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final ImageView imageView;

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
     * A non null field holds the trip log image view of row.
     */
    @NonNull
    public final AppCompatImageView rowStdsTripsTripLogImageView;

    /**
     * A non null field holds the trip name text view of row.
     */
    @NonNull
    public final AppCompatTextView rowStdsTripsTripNameTxtView;

    /**
     * A non null field holds the layout that contains trip type
     */
    @NonNull
    public final ConstraintLayout rowStdsTripsTripTypeLinearLayout;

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
     * @param rowStdsTripsTripTypeLinearLayout a non null layout that contains a trip type
     * @param rowStdsTripsTripsFriendsImageView a non null image view that holds friends of trip row
     * @param rowStudentListTripTypeImgView a non null image view that holds trip type
     */
    protected RowStdsTripsBinding(final Object bindingComponent,
                                  final View view,
                                  final int localFieldCount,
                                  final AppCompatTextView appCompatTextView,
                                  final AppCompatTextView appCompatTextView2,
                                  final ConstraintLayout constraintLayout,
                                  final ImageView imageView,
                                  final AppCompatTextView rowStdsTripsBusNumberTxtView,
                                  final AppCompatTextView rowStdsTripsBusSupervisorNameTxtView,
                                  final AppCompatImageView rowStdsTripsStdIconImgView,
                                  final AppCompatTextView rowStdsTripsStdNameTxtView,
                                  final AppCompatImageView rowStdsTripsTimeImgView,
                                  final AppCompatTextView rowStdsTripsTimeTxtView,
                                  final AppCompatImageView rowStdsTripsTripLogImageView,
                                  final AppCompatTextView rowStdsTripsTripNameTxtView,
                                  final ConstraintLayout rowStdsTripsTripTypeLinearLayout,
                                  final AppCompatImageView rowStdsTripsTripsFriendsImageView,
                                  final AppCompatImageView rowStudentListTripTypeImgView) {
        // The superclass call must come first. localFieldCount tells ViewDataBinding how many
        // observable fields to track.
        super(bindingComponent, view, localFieldCount);
        // Seven AppCompatTextView, five AppCompatImageView and two ConstraintLayout parameters are
        // matched only by position. Reordering them compiles but binds the wrong views.
        this.appCompatTextView = appCompatTextView;
        this.appCompatTextView2 = appCompatTextView2;
        this.constraintLayout = constraintLayout;
        this.imageView = imageView;
        this.rowStdsTripsBusNumberTxtView = rowStdsTripsBusNumberTxtView;
        this.rowStdsTripsBusSupervisorNameTxtView = rowStdsTripsBusSupervisorNameTxtView;
        this.rowStdsTripsStdIconImgView = rowStdsTripsStdIconImgView;
        this.rowStdsTripsStdNameTxtView = rowStdsTripsStdNameTxtView;
        this.rowStdsTripsTimeImgView = rowStdsTripsTimeImgView;
        this.rowStdsTripsTimeTxtView = rowStdsTripsTimeTxtView;
        // This row has a trip-log image view and RowLiveTripsBinding does not, so code shared
        // between the two rows cannot rely on it.
        this.rowStdsTripsTripLogImageView = rowStdsTripsTripLogImageView;
        this.rowStdsTripsTripNameTxtView = rowStdsTripsTripNameTxtView;
        // Despite its name, this field is a ConstraintLayout, not the LinearLayout used by
        // RowLiveTripsBinding.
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
        // Null until setTripItem stores a trip, because the field has no initial value.
        return mTripItem;
    }

    /**
     * A function that inflate a view.
     * @see #inflate(LayoutInflater)
     *
     * @param inflater the layout inflater
     * @param parent the parent view
     * @param attachToParent if true, will attach to parent view on inflation, false otherwise
     * @return returns an instance of {@link RowStdsTripsBinding} class
     */
    @NonNull
    public static RowStdsTripsBinding inflate(@NonNull final LayoutInflater inflater,
                                              @NonNull final ViewGroup parent,
                                              boolean attachToParent) {
        // Fills in DataBindingUtil's default component and forwards to the four-argument overload.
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
     * @return returns an instance of {@link RowStdsTripsBinding} class
     */

    @Deprecated
    @NonNull
    public static RowStdsTripsBinding inflate(@NonNull final LayoutInflater inflater,
                                              @NonNull final ViewGroup parent,
                                              boolean attachToParent,
                                              final Object bindingComponent) {
        // Inflates row_stds_trips. When attachToParent is true the row is added to parent, yet the
        // method returns the row's binding.
        return ViewDataBinding.inflateInternal(inflater, R.layout.row_stds_trips, parent, attachToParent, bindingComponent);
    }

    /**
     * A function that inflate a view.
     *
     * @param inflater the layout inflater
     * @return returns an instance of {@link RowStdsTripsBinding} class
     */
    @NonNull
    public static RowStdsTripsBinding inflate(@NonNull final LayoutInflater inflater) {
        // Forwards with the default component. No parent is involved.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A function that inflate a view.
     * @see #inflate(LayoutInflater)
     *
     * @param inflater the layout inflater
     * @param bindingComponent the binding component
     * @return returns an instance of {@link RowStdsTripsBinding} class
     */

    @Deprecated
    @NonNull
    public static RowStdsTripsBinding inflate(@NonNull final LayoutInflater inflater,
                                              final Object bindingComponent) {
        // With a null parent the row stays detached, and its root layout params from XML are not
        // applied yet.
        return ViewDataBinding.inflateInternal(inflater, R.layout.row_stds_trips, null, false, bindingComponent);
    }

    /**
     * A function that bind views.
     *
     * @param view a root view of row
     * @return returns an instance of {@link RowStdsTripsBinding} class
     */
    @Nullable
    public static RowStdsTripsBinding bind(@NonNull View view) {
        // Unlike the inflate overloads, this may return null, so callers must check.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A function that bind views.
     * @see #bind(View)
     *
     * @param view a root view of row
     * @param bindingComponent the binding component
     * @return returns an instance of {@link RowStdsTripsBinding} class
     */

    @Deprecated
    @Nullable
    public static RowStdsTripsBinding bind(@NonNull View view,
                                           Object bindingComponent) {
        // The cast holds only when the binding built for row_stds_trips is a RowStdsTripsBinding
        // subclass.
        return (RowStdsTripsBinding) bind(bindingComponent, view, R.layout.row_stds_trips);
    }
}
