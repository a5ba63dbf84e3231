/*
 * Binds one assignment row: five text views show the item's title, course title, due date, start
 * date and teacher name, and the teacher-name label and value are hidden when the current role is
 * TEACHER. Each setter stores its value, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only the view
 * groups whose bits were set. Bit 0x1 marks the item, 0x2 the role, and 0x8, set by invalidateAll,
 * refreshes both groups. Prefs is stored but sets no bit, and nothing here reads it.
 */
package com.dratelin.assignments.databinding;
import com.dratelin.assignments.R;
import com.dratelin.assignments.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class RowAssignmentsBindingImpl extends RowAssignmentsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots of the array mapBindings fills. The seven slots missing here (0,
        // 6, 8, 10, 12, 13, 14) match the seven views: the root plus the six text views whose tags
        // the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.barrier_row_assignments_labels, 1);
        sViewsWithIds.put(R.id.button_row_assignment_action, 2);
        sViewsWithIds.put(R.id.button_row_assignment_second_action, 3);
        sViewsWithIds.put(R.id.image_view_row_assignment_details_menu, 4);
        sViewsWithIds.put(R.id.linear_layout_co_teacher, 5);
        sViewsWithIds.put(R.id.text_view_row_assignment_course_title, 7);
        sViewsWithIds.put(R.id.text_view_row_assignment_due_date, 9);
        sViewsWithIds.put(R.id.text_view_row_assignment_start_date, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RowAssignmentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size, slots 0 to 14, matching the highest index cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private RowAssignmentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable locals, so no field is watched and onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags mapBindings used to locate the bound views; setRootTag then stores this
        // binding on the root view.
        this.mboundView0.setTag(null);
        this.textViewRowAssignmentAssignTitle.setTag(null);
        this.textViewRowAssignmentCourseTitleValue.setTag(null);
        this.textViewRowAssignmentDueDateValue.setTag(null);
        this.textViewRowAssignmentStartDateValue.setTag(null);
        this.textViewRowAssignmentTeacherName.setTag(null);
        this.textViewRowAssignmentTeacherNameValue.setTag(null);
        setRootTag(root);
        // Sets 0x8 so the first pass fills every bound view even if no variable was set: a null
        // item gives the text views null, and a null role leaves the teacher views VISIBLE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs: 0x8 alone satisfies both the item mask 0x9 and the
                // role mask 0xa.
                mDirtyFlags = 0x8L;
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
        // Matched values are cast without a check, so a wrong type throws ClassCastException; an
        // unknown id changes nothing and returns false.
        if (BR.assignmentsItem == variableId) {
            setAssignmentsItem((com.dratelin.data.models.assignments.Assignment) variable);
        }
        else if (BR.currentRole == variableId) {
            setCurrentRole((com.dratelin.data.models.user.UserRole) variable);
        }
        else if (BR.prefs == variableId) {
            setPrefs((com.dratelin.data.prefs.Prefs) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAssignmentsItem(@Nullable com.dratelin.data.models.assignments.Assignment AssignmentsItem) {
        this.mAssignmentsItem = AssignmentsItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.assignmentsItem);
        super.requestRebind();
    }
    public void setCurrentRole(@Nullable com.dratelin.data.models.user.UserRole CurrentRole) {
        this.mCurrentRole = CurrentRole;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.currentRole);
        super.requestRebind();
    }
    public void setPrefs(@Nullable com.dratelin.data.prefs.Prefs Prefs) {
        // Only stores: no bit, no notifyPropertyChanged and no rebind, and executeBindings never
        // reads mPrefs.
        this.mPrefs = Prefs;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing in one locked step means a setter running during this pass
            // leaves a fresh bit for the next pass instead of being wiped unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String assignmentsItemTitle = null;
        java.lang.String assignmentsItemCourseTitle = null;
        java.lang.String assignmentsItemDueDate = null;
        java.lang.String assignmentsItemStartDate = null;
        java.lang.String assignmentsItemTeacherName = null;
        com.dratelin.data.models.assignments.Assignment assignmentsItem = mAssignmentsItem;
        com.dratelin.data.models.user.UserRole currentRole = mCurrentRole;
        boolean currentRoleEqualsUserRoleTEACHER = false;
        int currentRoleEqualsUserRoleTEACHERViewGONEViewVISIBLE = 0;

        // 0x9 is the item bit 0x1 or the full-refresh bit 0x8. For example, after setCurrentRole
        // alone the flags are 0x2, this test fails, and the texts keep their values.
        if ((dirtyFlags & 0x9L) != 0) {

                // A null item skips the reads, so all five strings stay null and are applied as
                // null below.
                if (assignmentsItem != null) {
                    // read assignmentsItem.title
                    assignmentsItemTitle = assignmentsItem.getTitle();
                    // read assignmentsItem.courseTitle
                    assignmentsItemCourseTitle = assignmentsItem.getCourseTitle();
                    // read assignmentsItem.dueDate
                    assignmentsItemDueDate = assignmentsItem.getDueDate();
                    // read assignmentsItem.startDate
                    assignmentsItemStartDate = assignmentsItem.getStartDate();
                    // read assignmentsItem.teacherName
                    assignmentsItemTeacherName = assignmentsItem.getTeacherName();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

                // read currentRole == UserRole.TEACHER
                currentRoleEqualsUserRoleTEACHER = (currentRole) == (com.dratelin.data.models.user.UserRole.TEACHER);
                // read currentRole == UserRole.TEACHER ? View.GONE : View.VISIBLE
                currentRoleEqualsUserRoleTEACHERViewGONEViewVISIBLE = ((currentRoleEqualsUserRoleTEACHER) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowAssignmentAssignTitle, assignmentsItemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowAssignmentCourseTitleValue, assignmentsItemCourseTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowAssignmentDueDateValue, assignmentsItemDueDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowAssignmentStartDateValue, assignmentsItemStartDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowAssignmentTeacherNameValue, assignmentsItemTeacherName);
        }
        // Label and value share one value, so they hide and show together.
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            this.textViewRowAssignmentTeacherName.setVisibility(currentRoleEqualsUserRoleTEACHERViewGONEViewVISIBLE);
            this.textViewRowAssignmentTeacherNameValue.setVisibility(currentRoleEqualsUserRoleTEACHERViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
