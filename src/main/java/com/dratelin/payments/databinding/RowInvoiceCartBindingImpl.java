/*
 * Links the invoice cart row layout to its binding. The static table maps eleven view ids to slots
 * 1 through 11, mapBindings fills a twelve-slot array with the root at slot 0, and the private
 * constructor hands the eleven views to the base class in slot order. The invoice, handler and
 * position variables are only stored: no setter raises a dirty bit, and executeBindings just
 * clears the flags, so no view is written by this class.
 */
package com.dratelin.payments.databinding;
import com.dratelin.payments.R;
import com.dratelin.payments.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class RowInvoiceCartBindingImpl extends RowInvoiceCartBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each number is the view's index in the bindings array and matches the casts in the
        // private constructor; for example, row_invoice_date_txt_view is bindings[1], the first
        // view passed.
        sViewsWithIds.put(R.id.row_invoice_date_txt_view, 1);
        sViewsWithIds.put(R.id.row_invoice_id_txt_view, 2);
        sViewsWithIds.put(R.id.row_invoice_image_view, 3);
        sViewsWithIds.put(R.id.row_invoice_line_divider, 4);
        sViewsWithIds.put(R.id.row_invoice_name_txt_view, 5);
        sViewsWithIds.put(R.id.row_invoice_status_txt_view, 6);
        sViewsWithIds.put(R.id.row_invoice_total_amount_title_txt_view, 7);
        sViewsWithIds.put(R.id.row_invoice_total_amount_value_cl, 8);
        sViewsWithIds.put(R.id.row_invoice_total_amount_value_edit_img_v, 9);
        sViewsWithIds.put(R.id.row_invoice_total_amount_value_txt_view, 10);
        sViewsWithIds.put(R.id.row_invoice_type_txt_view, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RowInvoiceCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root plus the eleven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private RowInvoiceCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        // Slot 0 is the root ConstraintLayout, and its tag is cleared after mapping.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves bit 0x1 set, so one rebind is requested at creation even though executeBindings
        // writes nothing.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class uses, and it just marks a pass as pending.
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
        // An unknown id returns false, so the caller can tell the variable is not part of this
        // layout.
        if (BR.invoice == variableId) {
            setInvoice((com.dratelin.data.models.payment.Invoice) variable);
        }
        else if (BR.invoicesCartHandler == variableId) {
            setInvoicesCartHandler((com.dratelin.payments.invoicescarts.InvoicesCartHandler) variable);
        }
        else if (BR.mPosition == variableId) {
            // The cast to Integer accepts null and throws ClassCastException for any other type.
            setMPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInvoice(@Nullable com.dratelin.data.models.payment.Invoice Invoice) {
        // Stored without a bit or a rebind, since executeBindings reads none of these variables;
        // the next two setters behave the same way.
        this.mInvoice = Invoice;
    }
    public void setInvoicesCartHandler(@Nullable com.dratelin.payments.invoicescarts.InvoicesCartHandler InvoicesCartHandler) {
        this.mInvoicesCartHandler = InvoicesCartHandler;
    }
    public void setMPosition(@Nullable java.lang.Integer MPosition) {
        this.mMPosition = MPosition;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes are ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the flags under the lock is all this pass does; it ends the pending state
            // reported by hasPendingBindings.
            mDirtyFlags = 0;
        }

        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
