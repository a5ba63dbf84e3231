/*
 * Binds the SMS report screen layout. mapBindings walks the inflated tree once and fills an
 * 18-slot array, whose entries the constructor casts and hands to the base class as view fields.
 * The layout declares one variable, the SmsReportHandlers, which setVariable routes to its setter;
 * no view expression reads it, so executeBindings only takes and clears the dirty flags. Those
 * flags are the shared state: invalidateAll sets them and requests a rebind, hasPendingBindings
 * reports them, and executeBindings clears them, all under the same lock.
 */
package com.dratelin.sms.databinding;
import com.dratelin.sms.R;
import com.dratelin.sms.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class FragmentSmsReportBindingImpl extends FragmentSmsReportBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps each view id to its slot in the bindings array. Slot 0 is the root and has no entry
        // here, so the ids use slots 1 to 17.
        sViewsWithIds.put(R.id.constraintLayout7, 1);
        sViewsWithIds.put(R.id.fragment_sms_report_constraint_layout_parent_list, 2);
        sViewsWithIds.put(R.id.fragment_sms_report_error_view, 3);
        sViewsWithIds.put(R.id.fragment_sms_report_filter_advanced_arrow, 4);
        sViewsWithIds.put(R.id.fragment_sms_report_filter_advanced_parent, 5);
        sViewsWithIds.put(R.id.fragment_sms_report_filter_advanced_text_view, 6);
        sViewsWithIds.put(R.id.fragment_sms_report_filter_arrow, 7);
        sViewsWithIds.put(R.id.fragment_sms_report_filter_chip_group, 8);
        sViewsWithIds.put(R.id.fragment_sms_report_filter_parent, 9);
        sViewsWithIds.put(R.id.fragment_sms_report_filter_scroll_view, 10);
        sViewsWithIds.put(R.id.fragment_sms_report_filter_status_parent, 11);
        sViewsWithIds.put(R.id.fragment_sms_report_filter_text_view, 12);
        sViewsWithIds.put(R.id.fragment_sms_report_progress_bar, 13);
        sViewsWithIds.put(R.id.fragment_sms_report_recycler_view, 14);
        sViewsWithIds.put(R.id.fragment_sms_report_select_all_img_view, 15);
        sViewsWithIds.put(R.id.fragment_sms_report_swipe_to_refresh, 16);
        sViewsWithIds.put(R.id.line, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSmsReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the slot count: the root plus the 17 views listed above. sIncludes is null, so no
        // included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentSmsReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches, which is why
        // onFieldChange has nothing to do. Each cast must match the view type in the layout, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.dratelin.core.custom.views.ErrorView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.google.android.material.chip.ChipGroup) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.HorizontalScrollView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.ProgressBar) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[16]
            , (android.view.View) bindings[17]
            );
        // Clearing the root's tag removes the marker mapBindings used. setRootTag then links this
        // binding to the root view so it can be looked up from that view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, once every field is assigned, so the first requested pass sees a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses and stands for a full rebind; the
                // assignment replaces any bits set earlier.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a binding pass is still owed; executeBindings resets the flags to
            // 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the handlers id is accepted. Any other id leaves the binding untouched and returns
        // false, so the caller can tell the variable does not belong to this layout.
        if (BR.smsReportHandlers == variableId) {
            setSmsReportHandlers((com.dratelin.sms.smsreport.SmsReportHandlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSmsReportHandlers(@Nullable com.dratelin.sms.smsreport.SmsReportHandlers SmsReportHandlers) {
        // Stores the handler without setting a dirty bit or requesting a rebind, since
        // executeBindings reads no variable.
        this.mSmsReportHandlers = SmsReportHandlers;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a bit set by another thread
            // during the pass lands in the fresh field and schedules its own pass. The snapshot is
            // not used further, so a pass here only makes hasPendingBindings return false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
