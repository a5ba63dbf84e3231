/*
 * Binds a Student to a row: setTripStudent stores it, ORs 0x1 into mDirtyFlags and requests a
 * rebind. executeBindings then writes the student's status name, grade section, name and school
 * name into four text views. setVariable routes two ids, one to setTrip and one to setTripStudent.
 * Flags are swapped to zero under synchronized(this) before any reading, and invalidateAll assigns
 * 0x2 to force a full rewrite.
 */
package com.dratelin.bustracking.databinding;
import com.dratelin.bustracking.R;
import com.dratelin.bustracking.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class RowStudentBusTrackingBindingImpl extends RowStudentBusTrackingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 4 are taken by four text views, so these eleven ids fill 5 to 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appCompatTextView, 5);
        sViewsWithIds.put(R.id.appCompatTextView2, 6);
        sViewsWithIds.put(R.id.constraintLayout, 7);
        sViewsWithIds.put(R.id.imageView, 8);
        sViewsWithIds.put(R.id.image_view_row_students_friends, 9);
        sViewsWithIds.put(R.id.image_view_row_students_logs, 10);
        sViewsWithIds.put(R.id.row_student_list_std_icon_img_view, 11);
        sViewsWithIds.put(R.id.row_student_list_time_img_view, 12);
        sViewsWithIds.put(R.id.row_student_list_time_txt_view, 13);
        sViewsWithIds.put(R.id.row_student_list_trip_type_img_view, 14);
        sViewsWithIds.put(R.id.row_student_list_trip_type_linear_layout, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RowStudentBusTrackingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root, four text views and the eleven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private RowStudentBusTrackingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order matches the superclass constructor's parameters; bindings[11] is cast to
        // CircularImageView, so the view at that id must be one or the cast throws.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.mikhaellopez.circularimageview.CircularImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rowStudentListStatusTextView.setTag(null);
        this.rowStudentListStdLevelSectionTxtView.setTag(null);
        this.rowStudentListStdNameTxtView.setTag(null);
        this.rowStudentListStdSchoolTxtView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 replaces any pending bits and still passes the 0x3 test, so all four views
                // are rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Each known id goes to its own setter; anything else returns false without changing
        // state.
        if (BR.trip == variableId) {
            setTrip((com.dratelin.data.models.trip.Trip) variable);
        }
        else if (BR.tripStudent == variableId) {
            setTripStudent((com.dratelin.data.models.trip.Student) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTrip(@Nullable com.dratelin.data.models.trip.Trip Trip) {
        // Only the field is written: no dirty bit, notification or rebind follows, so this call
        // alone does not redraw the row.
        this.mTrip = Trip;
    }
    public void setTripStudent(@Nullable com.dratelin.data.models.trip.Student TripStudent) {
        this.mTripStudent = TripStudent;
        synchronized(this) {
            // Bit 0x1 marks a new student; ORing keeps a pending 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.tripStudent);
        // The rebind is scheduled, not run, so several setter calls before the next frame lead to
        // one executeBindings pass.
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
            dirtyFlags = mDirtyFlags;
            // Flags are cleared inside the lock so a setter racing this bind sets fresh bits for
            // another pass.
            mDirtyFlags = 0;
        }
        java.lang.String tripStudentStatusName = null;
        java.lang.String tripStudentGradeSection = null;
        java.lang.String tripStudentName = null;
        java.lang.String tripStudentSchoolName = null;
        // One read of the field so all four values come from the same student.
        com.dratelin.data.models.trip.Student tripStudent = mTripStudent;

        // With flags 0x1 and a student whose gradeSection is null, that view gets null text while
        // status, name and school get the student's values.
        if ((dirtyFlags & 0x3L) != 0) {

                // No student leaves all four strings null, so a reused row shows empty text, not
                // the previous student's.
                if (tripStudent != null) {
                    // read tripStudent.statusName
                    tripStudentStatusName = tripStudent.getStatusName();
                    // read tripStudent.gradeSection
                    tripStudentGradeSection = tripStudent.getGradeSection();
                    // read tripStudent.name
                    tripStudentName = tripStudent.getName();
                    // read tripStudent.schoolName
                    tripStudentSchoolName = tripStudent.getSchoolName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // setText compares against the current text first, so unchanged values cause no
            // relayout.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowStudentListStatusTextView, tripStudentStatusName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowStudentListStdLevelSectionTxtView, tripStudentGradeSection);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowStudentListStdNameTxtView, tripStudentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowStudentListStdSchoolTxtView, tripStudentSchoolName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
