/*
 * Implements the row_payment_school binding by locating its views: the card is the root, and
 * schoolName and recyclerViewStudents are found by id. With no variables to bind, the dirty-flag
 * cycle only satisfies ViewDataBinding, and executeBindings just clears the flags.
 */
package com.dratelin.payments.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratelin.payments.R;

public class RowPaymentSchoolBindingImpl extends RowPaymentSchoolBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array: slot 1 is the name label, slot 2
        // the list, and slot 0 the root card.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.schoolName, 1);
        sViewsWithIds.put(R.id.recyclerViewStudents, 2);
    }

    /**
     * Starts with every bit set so the first pass runs, even though that pass updates no view.
     */
    private long mDirtyFlags = -1L;

    public RowPaymentSchoolBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RowPaymentSchoolBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        // Only the root card has its tag cleared; the other two views are found through
        // sViewsWithIds.
        this.cardSchool.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, which makes hasPendingBindings false afterward.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
