/*
 * Binds one SMS report row from an Sms model. setSms stores the model, sets bit 0x1 and requests a
 * rebind; executeBindings then copies the message body and the created value into two text views.
 * Of the twelve slots filled by mapBindings, only those two views and the root are touched after
 * construction, while the other views reach the base class as fields for callers to fill. A null
 * Sms clears both texts.
 */
package com.dratelin.sms.databinding;
import com.dratelin.sms.R;
import com.dratelin.sms.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class RowSmsReportBindingImpl extends RowSmsReportBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 11 come from view ids. Slot 0 is the root, and slots 1 and 2 are the body and
        // created-date views that executeBindings writes.
        sViewsWithIds.put(R.id.constraintLayout5, 3);
        sViewsWithIds.put(R.id.constraintLayout6, 4);
        sViewsWithIds.put(R.id.line, 5);
        sViewsWithIds.put(R.id.recipient, 6);
        sViewsWithIds.put(R.id.recipient_mobile, 7);
        sViewsWithIds.put(R.id.sender, 8);
        sViewsWithIds.put(R.id.status, 9);
        sViewsWithIds.put(R.id.type, 10);
        sViewsWithIds.put(R.id.units, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RowSmsReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root, the two bound text views and the nine views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private RowSmsReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes views in its own field order, so slots 1 and 2 go sixth and
        // seventh, between the mobile view and the sender view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[5]
            , (com.dratelin.utils.views.customs.RowTitleValueView) bindings[6]
            , (com.dratelin.utils.views.customs.RowTitleValueView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.dratelin.utils.views.customs.RowTitleValueView) bindings[8]
            , (com.dratelin.utils.views.customs.RowTitleValueView) bindings[9]
            , (com.dratelin.utils.views.customs.RowTitleValueView) bindings[10]
            , (com.dratelin.utils.views.customs.RowTitleValueView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the two views written by executeBindings have their tags cleared.
        this.rowSmsReportBody.setTag(null);
        this.rowSmsReportCreatedDate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit and lies inside the 0x3 mask, so the first pass sets
                // both texts even before any Sms arrives.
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
        if (BR.sms == variableId) {
            setSms((com.dratelin.data.models.sms.smsreport.Sms) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSms(@Nullable com.dratelin.data.models.sms.smsreport.Sms Sms) {
        this.mSms = Sms;
        synchronized(this) {
            // Bit 0x1 marks the Sms as changed. It is set under the same lock that executeBindings
            // uses to take and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.sms);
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
        java.lang.String smsBody = null;
        java.lang.String smsCreated = null;
        com.dratelin.data.models.sms.smsreport.Sms sms = mSms;

        // Example: a new setSms leaves the flags at 0x1, and invalidateAll leaves them at 0x2.
        // Either gives a nonzero result against 0x3, so both fields are read again.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null Sms both locals stay null, so the two views are set to null text
                // instead of keeping their old values.
                if (sms != null) {
                    // read sms.body
                    smsBody = sms.getBody();
                    // read sms.created
                    smsCreated = sms.getCreated();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // setText leaves a view alone when its text is unchanged, so rebinding the same Sms
            // does not reset the views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowSmsReportBody, smsBody);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowSmsReportCreatedDate, smsCreated);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
