/*
 * Binds a page layout holding a list view and a text view found by id, with one flag that marks a
 * pending binding pass. The public constructor maps the inflated tree into three slots, root first
 * and then the two ids in table order, and gives the list and text view to the base binding.
 * setVariable takes only the question variable by its BR id; setQuestion just stores it, and
 * executeBindings only clears the flag, so the question is never written to either view here.
 */
package com.dratelin.attachment.databinding;
import com.dratelin.attachment.R;
import com.dratelin.attachment.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class VideoAssesmentViewpagerQuestionDetailsBindingImpl extends VideoAssesmentViewpagerQuestionDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 and 2 must stay below the size 3 passed to mapBindings, and their order matches
        // the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_question_choices, 1);
        sViewsWithIds.put(R.id.textView, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public VideoAssesmentViewpagerQuestionDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root plus the two views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private VideoAssesmentViewpagerQuestionDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] is cast to RecyclerView and bindings[2] to TextView, so swapping the slots
        // in the static table would fail these casts.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then links the root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a first pass.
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
        // Any id but question returns false.
        boolean variableSet = true;
        if (BR.question == variableId) {
            setQuestion((com.dratelin.data.models.attachment.Question) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value only; no rebind is requested.
     */
    public void setQuestion(@Nullable com.dratelin.data.models.attachment.Question Question) {
        this.mQuestion = Question;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flag in one locked step.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
