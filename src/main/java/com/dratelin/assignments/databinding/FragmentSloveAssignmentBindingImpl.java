/*
 * Holds the views of the solve-assignment layout and its single variable, settings. The static
 * table maps each view id to a slot in the array that mapBindings fills. The private constructor
 * casts each slot to its view type for the base binding. A dirty-flag word records whether a
 * binding pass is pending. invalidateAll, hasPendingBindings and executeBindings each lock on this
 * binding to use it.
 */
package com.dratelin.assignments.databinding;
import com.dratelin.assignments.R;
import com.dratelin.assignments.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class FragmentSloveAssignmentBindingImpl extends FragmentSloveAssignmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 holds the root ConstraintLayout, and these twelve ids fill slots 1 to 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.button_fragment_solve_assignments_next, 1);
        sViewsWithIds.put(R.id.button_fragment_solve_assignments_previous, 2);
        sViewsWithIds.put(R.id.button_fragment_solve_assignments_submit, 3);
        sViewsWithIds.put(R.id.error_view_fragment_solve_assignment, 4);
        sViewsWithIds.put(R.id.linear_layout_fragment_solve_assignment_content, 5);
        sViewsWithIds.put(R.id.linear_layout_fragment_solve_assignment_time_left, 6);
        sViewsWithIds.put(R.id.progress_bar_fragment_solve_assignment, 7);
        sViewsWithIds.put(R.id.recycler_view_fragment_solve_assignment_questions, 8);
        sViewsWithIds.put(R.id.text_view_fragment_solve_assignment_question_number, 9);
        sViewsWithIds.put(R.id.text_view_fragment_solve_assignment_questions_counter, 10);
        sViewsWithIds.put(R.id.text_view_fragment_solve_assignment_show_hint, 11);
        sViewsWithIds.put(R.id.view_pager_fragment_solve_assignment_questions, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSloveAssignmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 covers the root plus the twelve mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentSloveAssignmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.dratelin.core.custom.views.ErrorView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.viewpager2.widget.ViewPager2) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag links the root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field starts with every bit set, and this call narrows it to one bit. Either value
        // is non-zero, so a pass stays pending until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value marks the binding as pending. requestRebind then schedules
                // the pass that clears it.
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
        // Only BR.settings is accepted. Any other id returns false and stores nothing.
        boolean variableSet = true;
        if (BR.settings == variableId) {
            // A value of another type throws ClassCastException, and null is accepted.
            setSettings((com.dratelin.data.models.assignments.AssignmentSettings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSettings(@Nullable com.dratelin.data.models.assignments.AssignmentSettings Settings) {
        // Stores the value only. No dirty bit is set and no rebind is requested.
        this.mSettings = Settings;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset under one lock, so an invalidateAll call cannot land
            // between the two steps. No view is written from them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
