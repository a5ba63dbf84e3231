/*
 * Binds one recipient row, in which only the role text is driven by data. setRole stores the
 * string, sets bit 0x1 and asks for a rebind; executeBindings then copies the stored role into
 * recipientRole. setRecipient only keeps the Recipient, which no expression here reads.
 * invalidateAll sets bit 0x2 so the next pass re-evaluates everything.
 */
package com.dratelin.sms.databinding;
import com.dratelin.sms.R;
import com.dratelin.sms.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class RecipientSmsListRowItemBindingImpl extends RecipientSmsListRowItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 5 come from view ids. Slot 0 is the root and slot 1 is the role text view,
        // which has no entry here and has its tag cleared in the constructor.
        sViewsWithIds.put(R.id.appCompatImageView, 2);
        sViewsWithIds.put(R.id.recipient_name, 3);
        sViewsWithIds.put(R.id.recipient_name_original, 4);
        sViewsWithIds.put(R.id.relative_layout, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RecipientSmsListRowItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RecipientSmsListRowItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's field order, not slot order: slot 1, the role
        // text view, goes fourth, just before the relative layout in slot 5.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // recipientRole is the only child that executeBindings writes to, and the only child whose
        // tag is cleared.
        this.recipientRole.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit and lies inside the 0x3 mask tested in
                // executeBindings. The role text is therefore set even if setRole was never
                // called, in which case it becomes null.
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
        if (BR.recipient == variableId) {
            setRecipient((com.dratelin.data.models.sms.recipient.Recipient) variable);
        }
        else if (BR.role == variableId) {
            setRole((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRecipient(@Nullable com.dratelin.data.models.sms.recipient.Recipient Recipient) {
        this.mRecipient = Recipient;
    }
    public void setRole(@Nullable java.lang.String Role) {
        this.mRole = Role;
        synchronized(this) {
            // Bit 0x1 records that the role changed. The lock keeps this from racing with
            // executeBindings clearing the flags.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told the role property changed before the rebind is
        // requested.
        notifyPropertyChanged(BR.role);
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
        // The role is read once into a local, so the view gets the value present when the pass
        // began.
        java.lang.String role = mRole;

        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: after setRole("Admin") the flags are 0x1, and 0x1 & 0x3 is nonzero, so the
            // view shows "Admin". With no bit set, the view keeps its text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recipientRole, role);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
