/*
 * Keeps one group-member row's name view in step with the member set on it. The constructor maps
 * the root and the name view, then sets the dirty mask to 0x2. setThreadGroupUser ORs in 0x1,
 * notifies property listeners and asks for a rebind. executeBindings reads and zeroes the mask
 * inside a synchronized block, then writes the member's full name whenever either known bit was
 * set.
 */
package com.dratelin.chat.databinding;
import com.dratelin.chat.R;
import com.dratelin.chat.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class RowThreadGroupUserBindingImpl extends RowThreadGroupUserBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both tables are null: no view is looked up through an id table, and no layout is
        // included.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RowThreadGroupUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RowThreadGroupUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewRowThreadGroupUserName.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the mask's all-ones starting value with 0x2, which is enough for
        // the first pass to write the name.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left set, from the setter or from invalidateAll, counts as pending until
            // executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.threadGroupUser == variableId) {
            setThreadGroupUser((com.dratelin.data.models.chat.ThreadUser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setThreadGroupUser(@Nullable com.dratelin.data.models.chat.ThreadUser ThreadGroupUser) {
        this.mThreadGroupUser = ThreadGroupUser;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll, so a mask of 0x3 still leads to one write
            // in the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.threadGroupUser);
        super.requestRebind();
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
        java.lang.String threadGroupUserFullName = null;
        com.dratelin.data.models.chat.ThreadUser threadGroupUser = mThreadGroupUser;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null member leaves the name null; for a non-null one, getFullName is read on
                // every pass that has a set bit.
                if (threadGroupUser != null) {
                    // read threadGroupUser.fullName
                    threadGroupUserFullName = threadGroupUser.getFullName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowThreadGroupUserName, threadGroupUserFullName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
