/*
 * Shows a student's id, name, school name and level in four text views of the payments row.
 * setStudent stores the wrapper, raises bit 0x1 and asks for a rebind. executeBindings takes and
 * clears the flags under the lock and, when the student bit or the full-refresh bit is set, reads
 * the four values and writes them, writing nulls when there is no student. Views looked up by id
 * take slots 5 to 7, while the four bound text views take slots 1 to 4.
 */
package com.dratelin.payments.databinding;
import com.dratelin.payments.R;
import com.dratelin.payments.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class RowStudentPaymentsBindingImpl extends RowStudentPaymentsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The id-mapped views take slots 5 to 7; slots 1 to 4 are the text views written in
        // executeBindings, and slot 0 is the root.
        sViewsWithIds.put(R.id.constraintLayout, 5);
        sViewsWithIds.put(R.id.row_student_payments_image_view, 6);
        sViewsWithIds.put(R.id.row_vcr_img_view_co_teacher, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RowStudentPaymentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root, four bound text views and three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RowStudentPaymentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order; for example, slot 5 comes
        // first, then slot 1.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The bound text views have their tags cleared once mapped, as the root does.
        this.rowStudentPaymentsIdTxtView.setTag(null);
        this.rowStudentPaymentsNameTxtView.setTag(null);
        this.rowStudentPaymentsSchoolNameTxtView.setTag(null);
        this.rowStudentPaymentsStageLevelSectionTxtView.setTag(null);
        setRootTag(root);
        // Starts with the full-refresh bit set, so the texts are written on the first pass even
        // without a student.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, and 0x1 marks a new student.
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
        if (BR.student == variableId) {
            // The cast to ParentChildWrapper accepts null and throws ClassCastException for any
            // other type.
            setStudent((com.dratelin.data.models.parent.ParentChildWrapper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStudent(@Nullable com.dratelin.data.models.parent.ParentChildWrapper Student) {
        this.mStudent = Student;
        synchronized(this) {
            // Marks the four texts as stale under the lock, so the change is not lost while
            // executeBindings clears the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.student);
        // requestRebind schedules executeBindings instead of running it at once, so several sets
        // can share one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags together means a student set during the writes below
            // schedules a fresh pass.
            mDirtyFlags = 0;
        }
        java.lang.String studentStudentId = null;
        java.lang.String studentName = null;
        java.lang.String studentSchoolName = null;
        java.lang.String studentLevel = null;
        com.dratelin.data.models.parent.ParentChildWrapper student = mStudent;

        // 0x3 covers student changed (0x1) and full refresh (0x2). Example: after setStudent, 0x1
        // & 0x3 = 0x1, which is non-zero, so all four getters run.
        if ((dirtyFlags & 0x3L) != 0) {

                // With no student, all four values stay null, and null is written to each text.
                if (student != null) {
                    // read student.studentId
                    studentStudentId = student.getStudentId();
                    // read student.name
                    studentName = student.getName();
                    // read student.schoolName
                    studentSchoolName = student.getSchoolName();
                    // read student.level
                    studentLevel = student.getLevel();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The four texts are written as one group because a single bit covers all of them.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowStudentPaymentsIdTxtView, studentStudentId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowStudentPaymentsNameTxtView, studentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowStudentPaymentsSchoolNameTxtView, studentSchoolName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowStudentPaymentsStageLevelSectionTxtView, studentLevel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
