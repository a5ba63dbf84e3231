/*
 * Implements the row_payment_child binding by copying a ParentChildWrapper's name, level and
 * profile picture into the row's views. The constructor unpacks the mapped views, clears their
 * tags and calls invalidateAll. setStudent and invalidateAll set bits in mDirtyFlags and request a
 * rebind; executeBindings later reads and clears those bits under the object lock, then pushes the
 * student's values to the views. The picture is drawn through the component's BindingAdapters, so
 * the component must supply one.
 */
package com.dratelin.payments.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratelin.payments.BR;
import com.dratelin.payments.R;

public class RowPaymentChildBindingImpl extends RowPaymentChildBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Bit 0x1 marks a new student and 0x2 a full invalidation; starting at -1L sets every bit, so
     * hasPendingBindings is true from construction.
     */
    private long mDirtyFlags = -1L;

    public RowPaymentChildBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RowPaymentChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 feeds tvStudentGrade and slot 2 tvStudentName, following the superclass parameter
        // order rather than slot order.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        // Fails early if the component lacks BindingAdapters, which executeBindings needs for the
        // picture.
        ensureBindingComponentIsNotNull(com.dratelin.data.binding.BindingAdapters.class);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rowStudentPaymentsImageView.setTag(null);
        this.tvStudentGrade.setTag(null);
        this.tvStudentName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets 0x2, which lies inside the 0x3 mask tested by executeBindings, so all three
            // views are refreshed.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id leaves variableSet false, telling the caller this layout has no such
        // variable.
        if (BR.student == variableId) {
            setStudent((com.dratelin.data.models.parent.ParentChildWrapper) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setStudent(@Nullable com.dratelin.data.models.parent.ParentChildWrapper Student) {
        this.mStudent = Student;
        synchronized (this) {
            // The flag is set under the lock so it cannot interleave with executeBindings reading
            // and zeroing the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.student);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since the local field count is 0 and nothing is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying then zeroing under the lock means a setStudent arriving mid-binding re-marks the
        // binding for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String studentName = null;
        java.lang.String studentProfilePicture = null;
        java.lang.String studentLevel = null;
        com.dratelin.data.models.parent.ParentChildWrapper student = mStudent;

        // Example: after setStudent alone the flags are 0x1, and 0x1 & 0x3 = 1, so values are
        // read; a null student leaves all three strings null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (student != null) {
                    // read student.name
                    studentName = student.getName();
                    // read student.profilePicture
                    studentProfilePicture = student.getProfilePicture();
                    // read student.level
                    studentLevel = student.getLevel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The picture gets border width 8.0 and the selectionColor resource; a null student
            // clears both labels.
            this.mBindingComponent.getBindingAdapters().setCircleBorderedImageUrl(this.rowStudentPaymentsImageView, studentProfilePicture, 8.0f, getColorFromResource(this.rowStudentPaymentsImageView, R.color.selectionColor));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStudentGrade, studentLevel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStudentName, studentName);
        }
    }
}
