/*
 * Binds a row layout holding one button found by id and tracks whether a binding pass is pending
 * with one flag. The public constructor maps the inflated tree into two slots, the root and the
 * button, and passes the button to the base binding. setVariable takes only the choice variable,
 * matched by its BR id; setChoice stores it without a rebind, and executeBindings merely clears
 * the flag, so nothing from the choice reaches the button here.
 */
package com.dratelin.attachment.databinding;
import com.dratelin.attachment.R;
import com.dratelin.attachment.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class RowVideoAssesmentAnswerBindingImpl extends RowVideoAssesmentAnswerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The button's slot must stay below the size 2 given to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_answer, 1);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RowVideoAssesmentAnswerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root in slot 0 and the button in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RowVideoAssesmentAnswerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag links the root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Swaps the field's all-ones start value for 1 and asks for the first pass.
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
        // Ids other than choice return false.
        boolean variableSet = true;
        if (BR.choice == variableId) {
            setChoice((com.dratelin.data.models.attachment.Answer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only keeps the value; no rebind is requested.
     */
    public void setChoice(@Nullable com.dratelin.data.models.attachment.Answer Choice) {
        this.mChoice = Choice;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no change marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flag is read and reset atomically under the lock.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
