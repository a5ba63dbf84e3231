/*
 * Hands the parent binding the root ConstraintLayout and seven child views picked out by id, and
 * accepts one chat Message. The child views include upload progress, remove and retry controls and
 * an error message. The public constructor builds an eight-slot array through mapBindings, and the
 * private one casts slots 1 to 7 in the parent's parameter order, tags the root and calls
 * invalidateAll. A lock-guarded long records whether a pass is due, and executeBindings just
 * resets it.
 */
package com.dratelin.chat.databinding;
import com.dratelin.chat.R;
import com.dratelin.chat.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class RowMessageImageSenderBindingImpl extends RowMessageImageSenderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id gets a fixed slot from 1 to 7, and the casts in the private constructor rely on
        // these numbers.
        sViewsWithIds.put(R.id.attachment_error_msg, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.progress_bar_row_message_image_sender, 3);
        sViewsWithIds.put(R.id.remove_upload_attachment, 4);
        sViewsWithIds.put(R.id.retry_upload_attachment, 5);
        sViewsWithIds.put(R.id.view, 6);
        sViewsWithIds.put(R.id.view_media, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RowMessageImageSenderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is the root slot plus seven mapped ids, so it must grow with the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RowMessageImageSenderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A lone bit is enough because one flag stands for the whole layout.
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
        if (BR.message == variableId) {
            // Other variable ids give false, and a value that is not a Message under this id fails
            // the cast.
            setMessage((com.dratelin.data.models.chat.Message) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMessage(@Nullable com.dratelin.data.models.chat.Message Message) {
        this.mMessage = Message;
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

        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
