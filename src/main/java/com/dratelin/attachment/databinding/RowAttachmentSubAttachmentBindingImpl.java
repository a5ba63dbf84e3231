/*
 * Holds the views of a row layout whose three image views are found by id, and keeps one flag that
 * says a binding pass is pending. The public constructor maps the inflated tree into a four-slot
 * array, with the root in slot 0 and the ids from the static table in slots 1 to 3, then hands the
 * views to the base binding. setVariable routes attachment and subAttachment by their BR ids, but
 * the setters only store the values and executeBindings just clears the flag, so no view is
 * written from them.
 */
package com.dratelin.attachment.databinding;
import com.dratelin.attachment.R;
import com.dratelin.attachment.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class RowAttachmentSubAttachmentBindingImpl extends RowAttachmentSubAttachmentBinding  {

    /**
     * No included layouts, so mapBindings has nothing of that kind to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; every slot must stay below the size
        // 4 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_view_digital_library_badge, 1);
        sViewsWithIds.put(R.id.image_view_digital_library_badge_bg, 2);
        sViewsWithIds.put(R.id.image_view_row_digital_library_image, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RowAttachmentSubAttachmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count: the root plus the three views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowAttachmentSubAttachmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared once the views are mapped, and setRootTag then links the root
        // view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the field's all-ones start value with 1 and asks for a first pass.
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
        // False for any id this layout does not declare, so the caller can tell the variable was
        // not taken.
        boolean variableSet = true;
        if (BR.attachment == variableId) {
            setAttachment((com.dratelin.data.models.digitallibrary.Attachment) variable);
        }
        else if (BR.subAttachment == variableId) {
            setSubAttachment((com.dratelin.data.models.digitallibrary.SubAttachment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value; no rebind is requested.
     */
    public void setAttachment(@Nullable com.dratelin.data.models.digitallibrary.Attachment Attachment) {
        this.mAttachment = Attachment;
    }
    public void setSubAttachment(@Nullable com.dratelin.data.models.digitallibrary.SubAttachment SubAttachment) {
        this.mSubAttachment = SubAttachment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed here, so no change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flag is read and cleared in one locked step, so an invalidateAll racing with this
        // pass leaves its own flag for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
