/*
 * Connects the weekly plan screen layout to its eight views with ids and its ConstraintLayout
 * root, and keeps one WeeklyPlanWrapper variable. The public constructor lets mapBindings collect
 * the views into an array, the private one passes them in slot order to the
 * FragmentWeeklyPlanBinding parent and marks the binding dirty, and executeBindings later clears
 * that mark without setting any view from the plan.
 */
package com.dratelin.weeklyplan.databinding;
import com.dratelin.weeklyplan.R;
import com.dratelin.weeklyplan.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class FragmentWeeklyPlanBindingImpl extends FragmentWeeklyPlanBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id's number is its slot in the bindings array handed to the parent constructor, so
        // the casts below must use the same numbers; slot 0 stays the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.days_layout, 1);
        sViewsWithIds.put(R.id.error_view_fragment_weekly_plan, 2);
        sViewsWithIds.put(R.id.image_view_fragment_weekly_plan_next_week, 3);
        sViewsWithIds.put(R.id.image_view_fragment_weekly_plan_previous_week, 4);
        sViewsWithIds.put(R.id.progress_bar_fragment_weekly_plan, 5);
        sViewsWithIds.put(R.id.recycler_view_fragment_weekly_plan_preparations, 6);
        sViewsWithIds.put(R.id.recycler_view_fragment_weekly_plan_week_days, 7);
        sViewsWithIds.put(R.id.text_view_fragment_weekly_plan_month_title, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentWeeklyPlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size: the root plus eight ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentWeeklyPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (com.dratelin.core.custom.views.ErrorView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (com.dratelin.core.custom.views.BaseRecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with all bits set; this replaces them with the single bit 1,
                // executeBindings resets them to 0 under the same lock, and hasPendingBindings
                // reports true in between.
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
        // Any id other than BR.plan (35) returns false; a value under BR.plan that is not a
        // WeeklyPlanWrapper throws ClassCastException, and null is stored as is.
        if (BR.plan == variableId) {
            setPlan((com.dratelin.data.models.weeklyplan.WeeklyPlanWrapper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPlan(@Nullable com.dratelin.data.models.weeklyplan.WeeklyPlanWrapper Plan) {
        this.mPlan = Plan;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent is told of 0 observed fields, so no field change is ever handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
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
