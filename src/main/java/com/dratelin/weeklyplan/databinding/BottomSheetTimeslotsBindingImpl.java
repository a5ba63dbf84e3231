/*
 * Connects the time-slots sheet layout to its five views with ids and its ConstraintLayout root,
 * and keeps one PlansHandlers variable. The public constructor lets mapBindings collect the views
 * into an array; the private one passes them in slot order to the BottomSheetTimeslotsBinding
 * parent, marks the binding dirty and requests a rebind. executeBindings later only clears the
 * dirty flags, since no view here takes a value from the variable.
 */
package com.dratelin.weeklyplan.databinding;
import com.dratelin.weeklyplan.R;
import com.dratelin.weeklyplan.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class BottomSheetTimeslotsBindingImpl extends BottomSheetTimeslotsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the
        // size passed to mapBindings is 6, one more than the five ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottom_sheet_comments_title, 1);
        sViewsWithIds.put(R.id.button_bottom_sheet_ok, 2);
        sViewsWithIds.put(R.id.comments_bottom_sheet_icon, 3);
        sViewsWithIds.put(R.id.image_view_bottom_sheet_close, 4);
        sViewsWithIds.put(R.id.recycler_view_weekly_attachments, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BottomSheetTimeslotsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BottomSheetTimeslotsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.dratelin.core.custom.views.BaseRecyclerView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings read from the root, then setRootTag ties this binding to the
        // root view so it can be found from that view.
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
        // Only the plansHandlers id (36) is accepted; any other id returns false so the caller
        // knows the variable is not part of this layout, and a value of another type throws
        // ClassCastException.
        if (BR.plansHandlers == variableId) {
            setPlansHandlers((com.dratelin.weeklyplan.PlansHandlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPlansHandlers(@Nullable com.dratelin.weeklyplan.PlansHandlers PlansHandlers) {
        // Only stores the handler; no rebind is requested.
        this.mPlansHandlers = PlansHandlers;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
