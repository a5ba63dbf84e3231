/*
 * Fills one thread row. The root, the thread's full name and a summary view are mapped once, and
 * after that the name view follows whatever thread is set. setThread and invalidateAll set bits in
 * a shared dirty mask and ask for a rebind. executeBindings later takes and clears that mask under
 * the object's lock and writes the name. The summary view is only mapped here and is never
 * written.
 */
package com.dratelin.chat.databinding;
import com.dratelin.chat.R;
import com.dratelin.chat.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class RowThreadBindingImpl extends RowThreadBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The summary view is found by its id and stored in slot 2 of the three mapped views; slot
        // 0 is the root and slot 1 the name view.
        sViewsWithIds.put(R.id.text_view_row_thread_summery, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RowThreadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowThreadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewRowThreadName.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so it replaces the all-ones mask with 0x2 and the
        // first pass writes the name even before any thread is set.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.thread == variableId) {
            setThread((com.dratelin.data.models.chat.Thread) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setThread(@Nullable com.dratelin.data.models.chat.Thread Thread) {
        this.mThread = Thread;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.thread);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The thread is never observed, so changes inside it after setThread do not reach the row;
        // only another setThread does.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String threadFullName = null;
        com.dratelin.data.models.chat.Thread thread = mThread;

        // Bit 0x1 comes from setThread and 0x2 from invalidateAll. With either one set, for
        // example 0x2 after construction, 0x2 & 0x3 is nonzero and the name is rewritten, as null
        // text when no thread is set.
        if ((dirtyFlags & 0x3L) != 0) {

                if (thread != null) {
                    // read thread.fullName
                    threadFullName = thread.getFullName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowThreadName, threadFullName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
