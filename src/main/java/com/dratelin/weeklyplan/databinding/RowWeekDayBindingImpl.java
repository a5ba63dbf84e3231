/*
 * Wraps a week-day row layout that has no views with ids besides its ConstraintLayout root, and
 * keeps four variables: two int positions and two strings for the month day and the week day.
 * setVariable routes each BR id to a setter that only stores the value; the constructor marks the
 * binding dirty and requests a rebind, and executeBindings clears the flags.
 */
package com.dratelin.weeklyplan.databinding;
import com.dratelin.weeklyplan.R;
import com.dratelin.weeklyplan.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class RowWeekDayBindingImpl extends RowWeekDayBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no ids there is no map, and mapBindings is sized 1 for the root alone, so the
        // parent constructor receives no views.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RowWeekDayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private RowWeekDayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // currentPosition and selectedPosition are cast with (int), which unboxes an Integer: null
        // throws NullPointerException and any other boxed type, such as a Long, throws
        // ClassCastException. The two strings accept null.
        if (BR.currentPosition == variableId) {
            setCurrentPosition((int) variable);
        }
        else if (BR.monthDay == variableId) {
            setMonthDay((java.lang.String) variable);
        }
        else if (BR.selectedPosition == variableId) {
            setSelectedPosition((int) variable);
        }
        else if (BR.weekDay == variableId) {
            setWeekDay((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCurrentPosition(int CurrentPosition) {
        this.mCurrentPosition = CurrentPosition;
    }
    public void setMonthDay(@Nullable java.lang.String MonthDay) {
        this.mMonthDay = MonthDay;
    }
    public void setSelectedPosition(int SelectedPosition) {
        this.mSelectedPosition = SelectedPosition;
    }
    public void setWeekDay(@Nullable java.lang.String WeekDay) {
        this.mWeekDay = WeekDay;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change is never handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read and reset under the lock, so hasPendingBindings turns false once this block has
        // run.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
