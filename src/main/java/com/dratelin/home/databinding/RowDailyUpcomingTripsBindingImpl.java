/*
 * Pushes a Trip into the views of row_daily_upcoming_trips. setTrip stores the trip, sets dirty
 * bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2. Later, executeBindings takes and
 * clears the flags under the lock, reads each trip property once and, when either bit is set,
 * writes texts, drawables, backgrounds and the button's enabled state. The trip's boolean type
 * chooses between two bus icons and swaps which endpoint label reads home and which reads school.
 * mDirtyFlags is the state shared between setters and the binding pass, and each method that reads
 * or writes it after construction does so inside a synchronized block.
 */
package com.dratelin.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.data.models.trip.Trip;
import com.dratelin.home.BR;
import com.dratelin.home.R;

public class RowDailyUpcomingTripsBindingImpl extends RowDailyUpcomingTripsBinding {

    /**
     * No included layouts, so mapBindings has no include entries to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 10 to 29 of the bindings array for views reached only by id. Slots 0
     * to 9 hold the views whose tags the constructor clears, which are the ones executeBindings
     * writes to, plus the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 10);
        sViewsWithIds.put(R.id.constraintLayout, 11);
        sViewsWithIds.put(R.id.appCompatImageView, 12);
        sViewsWithIds.put(R.id.vcrStatusIcon, 13);
        sViewsWithIds.put(R.id.guideline, 14);
        sViewsWithIds.put(R.id.row_daily_upcoming_trip_teacher_name_txt_view, 15);
        sViewsWithIds.put(R.id.row_trip_time_cl, 16);
        sViewsWithIds.put(R.id.row_trip_img_view_time, 17);
        sViewsWithIds.put(R.id.row_trip_location_cl, 18);
        sViewsWithIds.put(R.id.row_trip_img_location, 19);
        sViewsWithIds.put(R.id.row_trip_road_location, 20);
        sViewsWithIds.put(R.id.imageView, 21);
        sViewsWithIds.put(R.id.row_daily_upcoming_trip_background, 22);
        sViewsWithIds.put(R.id.row_daily_upcoming_trip_cl_join, 23);
        sViewsWithIds.put(R.id.row_daily_trip_button_loader, 24);
        sViewsWithIds.put(R.id.row_daily_upcoming_trip_cl_time_date, 25);
        sViewsWithIds.put(R.id.view2, 26);
        sViewsWithIds.put(R.id.appCompatImageView3, 27);
        sViewsWithIds.put(R.id.row_daily_upcoming_trip_time_txt_view, 28);
        sViewsWithIds.put(R.id.row_daily_upcoming_trip_date_txt_view, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RowDailyUpcomingTripsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the length of the bindings array, covering slots 0 to 29. Adding a slot without
        // raising this count makes the constructor's indexing run past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private RowDailyUpcomingTripsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable object inside the trip is
        // tracked, which matches onFieldChange always returning false. Each argument is a bindings
        // slot cast to the view type the base constructor expects, in its parameter order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.Button) bindings[8]
            , (android.widget.ProgressBar) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (com.mikhaellopez.circularimageview.CircularImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.view.View) bindings[26]
            );
        // Once mapBindings has located the bound views by their tags, those tags are reset to
        // null, including the root container in slot 0.
        this.appCompatTextView.setTag(null);
        this.appCompatTextView2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rowDailyTripButton.setTag(null);
        this.rowDailyUpcomingTripClassTitleTxtView.setTag(null);
        this.rowDailyUpcomingTripCourseTitleTxtView.setTag(null);
        this.rowDailyUpcomingTripProfileImageView.setTag(null);
        this.rowDailyUpcomingTripSchoolTxtView.setTag(null);
        this.rowDailyUpcomingTripStatusTxtView.setTag(null);
        this.rowDailyUpcomingTripTimeTxt.setTag(null);
        // Tags the root with this binding, so a later bind or getBinding call on the same view
        // returns this instance instead of mapping the views again.
        setRootTag(root);
        // Marks everything dirty and requests a first pass, so the views receive their fallback
        // values even before any trip is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops a pending 0x1. The full rebind still covers
                // the trip, because executeBindings tests both bits through the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true whenever any bit is left. That includes the time before the first pass,
        // since the field starts as all ones and invalidateAll then sets 0x2.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.trip == variableId) {
            setTrip((Trip) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTrip(@Nullable Trip Trip) {
        this.mTrip = Trip;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.trip);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset happen together under the lock. A setTrip arriving during
        // this pass therefore sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratelin.data.models.trip.Trip trip = mTrip;
        // Defaults used when the trip or a nested value is null: texts and drawables become null
        // and the button ends up disabled.
        com.dratelin.data.models.trip.TripLabelStatusEnum tripLabelStatus = null;
        java.lang.String tripSchoolName = null;
        java.lang.String tripTitle = null;
        boolean tripIsButtonEnabled = false;
        java.lang.Boolean tripType = null;
        com.dratelin.data.models.trip.TripButtonStatusEnum tripButton = null;
        java.lang.String tripBusNumberValue = null;
        java.lang.String tripStartTimeValue = null;
        java.lang.String labelStatusTitle = null;
        android.graphics.drawable.Drawable labelStatusBackground = null;
        boolean tripTypeValue = false;
        java.lang.String busNumberText = null;
        android.graphics.drawable.Drawable tripButtonBackground = null;
        java.lang.String tripButtonTitle = null;
        android.graphics.drawable.Drawable busIconDrawable = null;
        java.lang.String appCompatTextViewText = null;
        java.lang.String appCompatTextView2Text = null;

        // 0x3 covers the trip bit 0x1 and the invalidate-all bit 0x2. No other bit gates any work
        // in this method.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null trip none of the getters run, so every trip value keeps its default.
                if (trip != null) {
                    // read trip.labelStatus
                    tripLabelStatus = trip.getLabelStatus();
                    // read trip.schoolName
                    tripSchoolName = trip.getSchoolName();
                    // read trip.title
                    tripTitle = trip.getTitle();
                    // read trip.isButtonEnabled
                    tripIsButtonEnabled = trip.isButtonEnabled();
                    // read trip.type
                    tripType = trip.getType();
                    // read trip.tripButton
                    tripButton = trip.getTripButton();
                    // read trip.busNumberValue
                    tripBusNumberValue = trip.getBusNumberValue();
                    // read trip.startTimeValue
                    tripStartTimeValue = trip.getStartTimeValue();
                }
                // The status title and background both need a Context, which is taken from the
                // root view. A null status leaves the status view with no text and no background.
                if (tripLabelStatus != null) {
                    // read trip.labelStatus.getTitle(getRoot().getContext())
                    labelStatusTitle = tripLabelStatus.getTitle(getRoot().getContext());
                    // read trip.labelStatus.getBackground(getRoot().getContext())
                    labelStatusBackground = tripLabelStatus.getBackground(getRoot().getContext());
                }


                // read trip.type, null counts as false
                tripTypeValue = ViewDataBinding.safeUnbox(tripType);
                // read @string/title_bus_no + trip.busNumberValue
                busNumberText = rowDailyUpcomingTripClassTitleTxtView.getResources().getString(R.string.title_bus_no)
                + (tripBusNumberValue);

            if((dirtyFlags & 0x3L) != 0) {
                if(tripTypeValue) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // A null button status leaves the button with no background and no title. Its enabled
            // state still comes from isButtonEnabled, or false when the trip is null.
            if (tripButton != null) {
                // read trip.tripButton.getBackground(getRoot().getContext())
                tripButtonBackground = tripButton.getBackground(getRoot().getContext());
                // read trip.tripButton.getTitle(getRoot().getContext())
                tripButtonTitle = tripButton.getTitle(getRoot().getContext());
            }
            // the trip type picks the bus icon and swaps the home and school labels
            busIconDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(rowDailyUpcomingTripProfileImageView.getContext(), tripTypeValue ?
            R.drawable.ic_bus_blue : R.drawable.ic_bus_yellow);
            if((dirtyFlags & 0x3L) != 0) {
                if(tripTypeValue) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
                // Example: a type of true gives the first label title_trip_home, the second label
                // school, and the blue icon. A type of false, or a null type unboxed to false,
                // gives school then title_trip_home and the yellow icon.
                appCompatTextViewText = tripTypeValue ?
            appCompatTextView.getResources().getString(R.string.title_trip_home) : appCompatTextView.getResources().getString(R.string.school);
                appCompatTextView2Text = tripTypeValue ?
            appCompatTextView2.getResources().getString(R.string.school) : appCompatTextView2.getResources().getString(R.string.title_trip_home)
            ;
        }
        // All setters run together on any dirty pass, so every bound view is rewritten even when
        // only one trip property changed.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatTextView, appCompatTextViewText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatTextView2, appCompatTextView2Text);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rowDailyTripButton, tripButtonBackground);
            this.rowDailyTripButton.setEnabled(tripIsButtonEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowDailyTripButton, tripButtonTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowDailyUpcomingTripClassTitleTxtView, busNumberText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowDailyUpcomingTripCourseTitleTxtView, tripTitle);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.rowDailyUpcomingTripProfileImageView, busIconDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowDailyUpcomingTripSchoolTxtView, tripSchoolName);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rowDailyUpcomingTripStatusTxtView, labelStatusBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowDailyUpcomingTripStatusTxtView, labelStatusTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowDailyUpcomingTripTimeTxt, tripStartTimeValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
