/*
 * Fills a trip row from a Trip: the bus number, start time and title go into three text views, and
 * the twelve other views are only located by id. It follows the same flag protocol as
 * RowLiveTripsBindingImpl. setTripItem ORs in 0x1 and requests a rebind, and invalidateAll assigns
 * 0x2. executeBindings swaps the flags to zero under synchronized(this) and writes the views when
 * either bit is set.
 */
package com.dratelin.bustracking.databinding;
import com.dratelin.bustracking.R;
import com.dratelin.bustracking.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class RowStdsTripsBindingImpl extends RowStdsTripsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 3 are taken by three text views, so the twelve ids here take 4 to 15, and 16
        // slots are asked for below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appCompatTextView, 4);
        sViewsWithIds.put(R.id.appCompatTextView2, 5);
        sViewsWithIds.put(R.id.constraintLayout, 6);
        sViewsWithIds.put(R.id.imageView, 7);
        sViewsWithIds.put(R.id.row_stds_trips_bus_supervisor_name_txt_view, 8);
        sViewsWithIds.put(R.id.row_stds_trips_std_icon_img_view, 9);
        sViewsWithIds.put(R.id.row_stds_trips_std_name_txt_view, 10);
        sViewsWithIds.put(R.id.row_stds_trips_time_img_view, 11);
        sViewsWithIds.put(R.id.row_stds_trips_trip_log_image_view, 12);
        sViewsWithIds.put(R.id.row_stds_trips_trip_type_linear_layout, 13);
        sViewsWithIds.put(R.id.row_stds_trips_trips_friends_image_view, 14);
        sViewsWithIds.put(R.id.row_student_list_trip_type_img_view, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RowStdsTripsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private RowStdsTripsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass constructor's parameters; bindings[1], for
        // example, is passed fifth, between the image view from slot 7 and the text view from slot
        // 8. A view of another type at any slot makes its cast throw.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rowStdsTripsBusNumberTxtView.setTag(null);
        this.rowStdsTripsTimeTxtView.setTag(null);
        this.rowStdsTripsTripNameTxtView.setTag(null);
        setRootTag(root);
        // Ensures one bind happens after construction even if setTripItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags, including the initial all-ones value, mean a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than tripItem leaves the binding untouched and returns false, telling the
        // caller the variable was not set.
        if (BR.tripItem == variableId) {
            setTripItem((com.dratelin.data.models.trip.Trip) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTripItem(@Nullable com.dratelin.data.models.trip.Trip TripItem) {
        this.mTripItem = TripItem;
        synchronized(this) {
            // ORed under the lock that executeBindings uses to clear the flags, so the bit cannot
            // be lost between the read and the reset.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.tripItem);
        // requestRebind schedules executeBindings rather than running it here, after
        // notifyPropertyChanged has told any listeners of the new trip.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy then zero: changes that arrive after this point set new bits and are bound on
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tripItemBusNumberValue = null;
        java.lang.String tripItemStartTimeValue = null;
        java.lang.String tripItemTitleValue = null;
        com.dratelin.data.models.trip.Trip tripItem = mTripItem;

        // With flags 0x1 and a trip whose title is null, the title view gets null text while the
        // bus number and time views get their values.
        if ((dirtyFlags & 0x3L) != 0) {

                if (tripItem != null) {
                    // read tripItem.busNumberValue
                    tripItemBusNumberValue = tripItem.getBusNumberValue();
                    // read tripItem.startTimeValue
                    tripItemStartTimeValue = tripItem.getStartTimeValue();
                    // read tripItem.titleValue
                    tripItemTitleValue = tripItem.getTitleValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged,
            // avoiding a needless relayout.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowStdsTripsBusNumberTxtView, tripItemBusNumberValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowStdsTripsTimeTxtView, tripItemStartTimeValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowStdsTripsTripNameTxtView, tripItemTitleValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
