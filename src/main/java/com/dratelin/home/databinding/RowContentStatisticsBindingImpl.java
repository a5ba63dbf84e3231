/*
 * Binds the statistics row. mapBindings finds the root, the card and the icon, and setVariable
 * accepts the statistics item and the isEtaleemPakistan flag. One dirty bit ties invalidateAll,
 * hasPendingBindings and executeBindings together. executeBindings clears that bit but writes
 * nothing into the views, so what the row shows comes from the layout or from code that holds the
 * views.
 */
package com.dratelin.home.databinding;
import com.dratelin.home.R;
import com.dratelin.home.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class RowContentStatisticsBindingImpl extends RowContentStatisticsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the array mapBindings returns. Slot 0 is the
        // root, so these start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_view_row_content_statistic, 1);
        sViewsWithIds.put(R.id.image_view_row_content_statistic_icon, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RowContentStatisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two ids above, each cast to its view type by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowContentStatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves a single dirty bit set, so hasPendingBindings stays true until
                // executeBindings clears it.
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
        if (BR.isEtaleemPakistan == variableId) {
            setIsEtaleemPakistan((java.lang.Boolean) variable);
        }
        else if (BR.statistics == variableId) {
            setStatistics((com.dratelin.data.models.home.admin.Statistic) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsEtaleemPakistan(@Nullable java.lang.Boolean IsEtaleemPakistan) {
        // Only stores the value; no dirty bit is set and no rebind is requested.
        this.mIsEtaleemPakistan = IsEtaleemPakistan;
    }
    public void setStatistics(@Nullable com.dratelin.data.models.home.admin.Statistic Statistics) {
        this.mStatistics = Statistics;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are swapped out under the same lock invalidateAll uses, so a concurrent
        // invalidate is either seen here or left for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
