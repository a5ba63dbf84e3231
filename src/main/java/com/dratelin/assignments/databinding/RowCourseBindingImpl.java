/*
 * Binds a course row whose views are all reached by id. mapBindings fills six slots: the root in
 * slot 0 and the five ids listed below in slots 1 to 5, which the constructor passes to the
 * superclass in order. The course set through setCourse or setVariable is only stored.
 * executeBindings clears the dirty flags and writes to no view, so nothing here puts course data
 * on the row.
 */
package com.dratelin.assignments.databinding;
import com.dratelin.assignments.R;
import com.dratelin.assignments.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class RowCourseBindingImpl extends RowCourseBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every non-root view is in this table, so apart from the root no view is located by a
        // layout tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ConstraintLayoutParent, 1);
        sViewsWithIds.put(R.id.row_course_frame_layout_parent_check_box, 2);
        sViewsWithIds.put(R.id.row_course_material_check_box, 3);
        sViewsWithIds.put(R.id.row_course_txt_view_title, 4);
        sViewsWithIds.put(R.id.row_lecture_view_line, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RowCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RowCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks 0x1 and asks for a rebind; the pass that follows only resets the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Any other id returns false, and a non-Course object under this id throws
        // ClassCastException from the cast.
        if (BR.course == variableId) {
            setCourse((com.dratelin.data.models.courses.Course) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCourse(@Nullable com.dratelin.data.models.courses.Course Course) {
        // No flag or rebind follows, and executeBindings never reads mCourse.
        this.mCourse = Course;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock; the snapshot goes unused because no expression is
            // bound.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
