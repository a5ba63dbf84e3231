/*
 * Connects a preparation row layout to its seventeen views with ids and its ConstraintLayout root,
 * and keeps four variables: prefs, preparation, userRole and weeklyPlanPreparation. mapBindings
 * fills an 18-slot array, the private constructor hands slots 1 to 17 to the RowPreparationBinding
 * parent in order and requests a rebind, and setVariable routes each BR id to one of the four
 * setters. executeBindings only clears the dirty flags, so none of the four values reaches a view
 * from this class.
 */
package com.dratelin.weeklyplan.databinding;
import com.dratelin.weeklyplan.R;
import com.dratelin.weeklyplan.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class RowPreparationBindingImpl extends RowPreparationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The numbers are array slots following the ids' alphabetical order, not their place on
        // screen; the casts in the private constructor must use the same numbers, for example
        // time_slot_more_than_three at 14 is cast to AppCompatButton.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.assignments_layout, 1);
        sViewsWithIds.put(R.id.attachments_layout, 2);
        sViewsWithIds.put(R.id.comments_layout, 3);
        sViewsWithIds.put(R.id.course_image_view, 4);
        sViewsWithIds.put(R.id.course_layout, 5);
        sViewsWithIds.put(R.id.exams_layout, 6);
        sViewsWithIds.put(R.id.lesson_image_view, 7);
        sViewsWithIds.put(R.id.lesson_text_view, 8);
        sViewsWithIds.put(R.id.objectives_layout, 9);
        sViewsWithIds.put(R.id.row_vcr_txt_view_title_new, 10);
        sViewsWithIds.put(R.id.sections_image_view, 11);
        sViewsWithIds.put(R.id.sections_text_view1, 12);
        sViewsWithIds.put(R.id.time_slot_image_view, 13);
        sViewsWithIds.put(R.id.time_slot_more_than_three, 14);
        sViewsWithIds.put(R.id.time_slot_text_view1, 15);
        sViewsWithIds.put(R.id.time_slot_text_view2, 16);
        sViewsWithIds.put(R.id.time_slot_text_view3, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RowPreparationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: the root at 0 and the seventeen ids at 1 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private RowPreparationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every view field and the root tag are set, so the requested rebind finds a
        // complete binding.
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
        // Ids are tried in the order prefs (39), preparation (40), userRole (73),
        // weeklyPlanPreparation (76); setVariable(73, role) passes the first two checks and calls
        // setUserRole, while an unknown id such as 1 returns false. A value of the wrong type for
        // a matched id throws ClassCastException.
        boolean variableSet = true;
        if (BR.prefs == variableId) {
            setPrefs((com.dratelin.data.prefs.Prefs) variable);
        }
        else if (BR.preparation == variableId) {
            setPreparation((com.dratelin.data.models.weeklyplan.WeeklyPlanPreparation) variable);
        }
        else if (BR.userRole == variableId) {
            setUserRole((com.dratelin.data.models.user.UserRole) variable);
        }
        else if (BR.weeklyPlanPreparation == variableId) {
            setWeeklyPlanPreparation((com.dratelin.data.models.weeklyplan.WeeklyPlanPreparationWrapper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter only stores its value; none marks the binding dirty or requests a rebind.
     */
    public void setPrefs(@Nullable com.dratelin.data.prefs.Prefs Prefs) {
        this.mPrefs = Prefs;
    }
    /**
     * preparation and weeklyPlanPreparation are separate variables of different types; setting one
     * leaves the other as it was.
     */
    public void setPreparation(@Nullable com.dratelin.data.models.weeklyplan.WeeklyPlanPreparation Preparation) {
        this.mPreparation = Preparation;
    }
    public void setUserRole(@Nullable com.dratelin.data.models.user.UserRole UserRole) {
        this.mUserRole = UserRole;
    }
    public void setWeeklyPlanPreparation(@Nullable com.dratelin.data.models.weeklyplan.WeeklyPlanPreparationWrapper WeeklyPlanPreparation) {
        this.mWeeklyPlanPreparation = WeeklyPlanPreparation;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the flags under the lock and resets them to 0, which ends the pending state that
        // hasPendingBindings reports.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
