/*
 * Binds one member row of a thread's group info. The root, a name text view and an image button
 * are mapped, and only the name is written from data. setThreadGroupInfoUser and invalidateAll set
 * bits in the dirty mask and request a rebind. executeBindings takes the mask under lock and, when
 * bit 0x1 or 0x2 is set, writes the member's full name. hasPendingBindings stays true from a mark
 * until that pass clears the mask.
 */
package com.dratelin.chat.databinding;
import com.dratelin.chat.R;
import com.dratelin.chat.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class RowThreadGroupInfoUserBindingImpl extends RowThreadGroupInfoUserBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The delete button is located by this id and stored in slot 2, then handed to the parent
        // as the first view; nothing here binds data to it.
        sViewsWithIds.put(R.id.text_view_row_thread_group_info_delete, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RowThreadGroupInfoUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowThreadGroupInfoUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root and name views have their tags cleared; the button found by id is left
        // untouched.
        this.mboundView0.setTag(null);
        this.textViewRowThreadGroupInfoUserName.setTag(null);
        setRootTag(root);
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
        if (BR.threadGroupInfoUser == variableId) {
            // The cast throws ClassCastException if anything other than a ThreadUser is passed
            // under this id.
            setThreadGroupInfoUser((com.dratelin.data.models.chat.ThreadUser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setThreadGroupInfoUser(@Nullable com.dratelin.data.models.chat.ThreadUser ThreadGroupInfoUser) {
        this.mThreadGroupInfoUser = ThreadGroupInfoUser;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.threadGroupInfoUser);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field can trigger a rebind; the member object is not
        // watched.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String threadGroupInfoUserFullName = null;
        com.dratelin.data.models.chat.ThreadUser threadGroupInfoUser = mThreadGroupInfoUser;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null member the name stays null, so the view is given null text instead
                // of keeping the previous member's name.
                if (threadGroupInfoUser != null) {
                    // read threadGroupInfoUser.fullName
                    threadGroupInfoUserFullName = threadGroupInfoUser.getFullName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowThreadGroupInfoUserName, threadGroupInfoUserFullName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
