/*
 * Binds a list row: a ConstraintLayout root, a text view showing the item's title, and two images.
 * setSelectable stores the item, sets flag 0x1, notifies property observers and requests a rebind.
 * invalidateAll sets flag 0x2 instead. executeBindings copies and clears the flags under the
 * object lock. If either bit is set, it reads the item's title and writes it into the text view.
 * ListBottomSheetFragment's adapter sets the item and then calls executePendingBindings, so the
 * title is written while the row is bound.
 */
package com.dratelin.utils.databinding;
import com.dratelin.utils.R;
import com.dratelin.utils.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class RowListBottomSheetBindingImpl extends RowListBottomSheetBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The title text view has no entry here. It sits in slot 1, and the two images take slots
        // 2 and 3.
        sViewsWithIds.put(R.id.row_list_img_view_image, 2);
        sViewsWithIds.put(R.id.row_list_img_view_select, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RowListBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: root, text view and two images.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowListBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's field order, not slot order, so the text view from
        // slot 1 is passed last.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The text view's tag is cleared as well as the root's, because both were read while
        // mapping.
        this.rowListTxtViewItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit and 0x1 the selectable bit. executeBindings tests
                // both at once with mask 0x3.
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
        // Only the selectable variable is accepted. Any other id returns false.
        if (BR.selectable == variableId) {
            setSelectable((com.dratelin.data.models.selection.Selectable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null item is allowed. The next pass then binds a null title.
     */
    public void setSelectable(@Nullable com.dratelin.data.models.selection.Selectable Selectable) {
        this.mSelectable = Selectable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear of the change first, then requestRebind schedules
        // executeBindings.
        notifyPropertyChanged(BR.selectable);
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
        java.lang.String selectableTitle = null;
        com.dratelin.data.models.selection.Selectable selectable = mSelectable;

        // Example: after setSelectable alone, dirtyFlags is 0x1 and 0x1 & 0x3 is nonzero, so the
        // title is read. If the flags were already cleared, the value 0 skips both blocks and the
        // text view is left as it was.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves selectableTitle null, so null is what gets written.
                if (selectable != null) {
                    // read selectable.title
                    selectableTitle = selectable.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The same mask guards the write, so the text view is only touched when the title was
            // read above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowListTxtViewItem, selectableTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
