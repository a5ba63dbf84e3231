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
import com.dratelin.data.models.trip.Student;
import com.dratelin.data.models.trip.Trip;
import com.mikhaellopez.circularimageview.CircularImageView;

/**
 * A class that holds all views of row_student_bus_tracking.xml
 */
public abstract class RowStudentBusTrackingBinding extends ViewDataBinding {

    /**
     * A nullable field that holds a instance of {@link Trip}.
     */
    @Bindable
    protected Trip mTrip;

    /**
     * A nullable field that holds a instance of {@link Student}.
     */
    @Bindable
    protected Student mTripStudent;

    /**
     * A non null field holds a text view of row.
     */
    @NonNull
    public final AppCompatTextView appCompatTextView;

    /**
     * A non null field holds a second text view of row.
     */
    @NonNull
    public final AppCompatTextView appCompatTextView2;

    /**
     * A non null field holds a constraint layout of row.
     */
    @NonNull
    public final ConstraintLayout constraintLayout;

    /**
     * A non null field holds an image view of row.
     */
    @NonNull
    public final ImageView imageView;

    /**
     * A non null field holds the friends image view of row.
     */
    @NonNull
    public final AppCompatImageView imageViewRowStudentsFriends;

    /**
     * A non null field holds the logs image view of row.
     */
    @NonNull
    public final AppCompatImageView imageViewRowStudentsLogs;

    /**
     * A non null field holds the status text view of row.
     */
    @NonNull
    public final AppCompatTextView rowStudentListStatusTextView;

    /**
     * A non null field holds the pic image view of row.
     */
    @NonNull
    public final CircularImageView rowStudentListStdIconImgView;

    /**
     * A non null field holds the grade and section text view of row.
     */
    @NonNull
    public final AppCompatTextView rowStudentListStdLevelSectionTxtView;

    /**
     * A non null field holds the student name text view of row.
     */
    @NonNull
    public final AppCompatTextView rowStudentListStdNameTxtView;

    /**
     * A non null field holds the school name text view of row.
     */
    @NonNull
    public final AppCompatTextView rowStudentListStdSchoolTxtView;

    /**
     * A non null field holds the time image view of row.
     */
    @NonNull
    public final AppCompatImageView rowStudentListTimeImgView;

    /**
     * A non null field holds the time text view of row.
     */
    @NonNull
    public final AppCompatTextView rowStudentListTimeTxtView;

    /**
     * A non null field holds the trip type image view of row.
     */
    @NonNull
    public final AppCompatImageView rowStudentListTripTypeImgView;

    /**
     * A non null field holds the trip type layout of row.
     */
    @NonNull
    public final ConstraintLayout rowStudentListTripTypeLinearLayout;

    /**
     * A default constructor.
     *
     * @param bindingComponent a data binding component
     * @param view a view
     * @param localFieldCount the count of local fields
     * @param constraintLayout a non null constraint layout for the row
     * @param rowStudentListStatusTextView a non null text view that holds status of trip row
     * @param rowStudentListStdIconImgView a non null view that holds pic of row
     */
    protected RowStudentBusTrackingBinding(final Object bindingComponent,
                                           final View view,
                                           final int localFieldCount,
                                           final AppCompatTextView appCompatTextView,
                                           final AppCompatTextView appCompatTextView2,
                                           final ConstraintLayout constraintLayout,
                                           final ImageView imageView,
                                           final AppCompatImageView imageViewRowStudentsFriends,
                                           final AppCompatImageView imageViewRowStudentsLogs,
                                           final AppCompatTextView rowStudentListStatusTextView,
                                           final CircularImageView rowStudentListStdIconImgView,
                                           final AppCompatTextView rowStudentListStdLevelSectionTxtView,
                                           final AppCompatTextView rowStudentListStdNameTxtView,
                                           final AppCompatTextView rowStudentListStdSchoolTxtView,
                                           final AppCompatImageView rowStudentListTimeImgView,
                                           final AppCompatTextView rowStudentListTimeTxtView,
                                           final AppCompatImageView rowStudentListTripTypeImgView,
                                           final ConstraintLayout rowStudentListTripTypeLinearLayout) {
        // The superclass call must come first. localFieldCount sets how many observable fields
        // ViewDataBinding tracks.
        super(bindingComponent, view, localFieldCount);
        // Seven AppCompatTextView, four AppCompatImageView and two ConstraintLayout parameters are
        // matched only by position. A swapped pair compiles and binds the wrong views.
        this.appCompatTextView = appCompatTextView;
        this.appCompatTextView2 = appCompatTextView2;
        this.constraintLayout = constraintLayout;
        this.imageView = imageView;
        this.imageViewRowStudentsFriends = imageViewRowStudentsFriends;
        this.imageViewRowStudentsLogs = imageViewRowStudentsLogs;
        this.rowStudentListStatusTextView = rowStudentListStatusTextView;
        // The student picture is a CircularImageView, not an AppCompat image view, so code that
        // treats all row images alike must allow for that.
        this.rowStudentListStdIconImgView = rowStudentListStdIconImgView;
        this.rowStudentListStdLevelSectionTxtView = rowStudentListStdLevelSectionTxtView;
        this.rowStudentListStdNameTxtView = rowStudentListStdNameTxtView;
        this.rowStudentListStdSchoolTxtView = rowStudentListStdSchoolTxtView;
        this.rowStudentListTimeImgView = rowStudentListTimeImgView;
        this.rowStudentListTimeTxtView = rowStudentListTimeTxtView;
        this.rowStudentListTripTypeImgView = rowStudentListTripTypeImgView;
        // Though named for a linear layout, this container is a ConstraintLayout.
        this.rowStudentListTripTypeLinearLayout = rowStudentListTripTypeLinearLayout;
    }

    /**
     * A function that sets {@link Trip} instance.
     * This function should be called from data binding.
     *
     * @param trip a trip of {@link Trip} instance
     */
    public abstract void setTrip(final Trip trip);

    /**
     * A function that sets {@link Student} instance.
     * This function should be called from data binding.
     *
     * @param tripStudent a student item of {@link Student} instance
     */
    public abstract void setTripStudent(final Student tripStudent);

    /**
     * A function that returns nullable instance of {@link Trip}.
     *
     * @return returns {@link Trip} instance
     */
    @Nullable
    public Trip getTrip() {
        // Trip and student are set independently, so either may be null while the other is set.
        return mTrip;
    }

    /**
     * A function that returns nullable instance of {@link Student}.
     *
     * @return returns {@link Student} instance
     */
    @Nullable
    public Student getTripStudent() {
        // Null until setTripStudent stores a student, because the field has no initial value.
        return mTripStudent;
    }

    /**
     * A function that inflate a view.
     * @see #inflate(LayoutInflater)
     *
     * @param inflater the layout inflater
     * @param parent the parent view
     * @param attachToParent if true, will attach to parent view on inflation, false otherwise
     * @return returns an instance of {@link RowStudentBusTrackingBinding} class
     */
    @NonNull
    public static RowStudentBusTrackingBinding inflate(@NonNull final LayoutInflater inflater,
                                                       @NonNull final ViewGroup parent,
                                                       boolean attachToParent) {
        // Adds DataBindingUtil's default component and forwards to the four-argument overload.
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
     * @return returns an instance of {@link RowStudentBusTrackingBinding} class
     */

    @Deprecated
    @NonNull
    public static RowStudentBusTrackingBinding inflate(@NonNull final LayoutInflater inflater,
                                                       @NonNull final ViewGroup parent,
                                                       boolean attachToParent,
                                                       final Object bindingComponent) {
        // When attachToParent is true the row is added to parent, but the returned binding still
        // belongs to the row.
        return ViewDataBinding.inflateInternal(inflater, R.layout.row_student_bus_tracking, parent, attachToParent, bindingComponent);
    }

    /**
     * A function that inflate a view.
     *
     * @param inflater the layout inflater
     * @return returns an instance of {@link RowStudentBusTrackingBinding} class
     */
    @NonNull
    public static RowStudentBusTrackingBinding inflate(@NonNull final LayoutInflater inflater) {
        // Forwards with the default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A function that inflate a view.
     * @see #inflate(LayoutInflater)
     *
     * @param inflater the layout inflater
     * @param bindingComponent the binding component
     * @return returns an instance of {@link RowStudentBusTrackingBinding} class
     */

    @Deprecated
    @NonNull
    public static RowStudentBusTrackingBinding inflate(@NonNull final LayoutInflater inflater,
                                                       final Object bindingComponent) {
        // The row is inflated detached. Its root layout params from XML are not applied until a
        // container adds it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.row_student_bus_tracking, null, false, bindingComponent);
    }

    /**
     * A function that bind views.
     *
     * @param view a root view of row
     * @return returns an instance of {@link RowStudentBusTrackingBinding} class
     */
    @Nullable
    public static RowStudentBusTrackingBinding bind(@NonNull View view) {
        // Unlike inflate, this result is nullable, so callers must check it before use.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A function that bind views.
     * @see #bind(View)
     *
     * @param view a root view of row
     * @param bindingComponent the binding component
     * @return returns an instance of {@link RowStudentBusTrackingBinding} class
     */

    @Deprecated
    @Nullable
    public static RowStudentBusTrackingBinding bind(@NonNull View view,
                                                    Object bindingComponent) {
        // The cast holds only when the binding built for row_student_bus_tracking is a
        // RowStudentBusTrackingBinding subclass.
        return (RowStudentBusTrackingBinding) bind(bindingComponent, view, R.layout.row_student_bus_tracking);
    }
}
