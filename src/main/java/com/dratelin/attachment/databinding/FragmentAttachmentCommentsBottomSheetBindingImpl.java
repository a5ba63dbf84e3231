/*
 * Binds the attachment comments bottom sheet. mapBindings fills eleven slots: the root
 * ConstraintLayout in slot 0 and the ten ids below in slots 1 to 10, which the constructor casts
 * and passes to the superclass in that order. A handler can be set through
 * setAttachmentCommentsHandler or setVariable with BR.attachmentCommentsHandler (4), but it is
 * only stored. executeBindings resets the flags and writes nothing, and AttachmentCommentsHandler
 * declares no members.
 */
package com.dratelin.attachment.databinding;
import com.dratelin.attachment.R;
import com.dratelin.attachment.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class FragmentAttachmentCommentsBottomSheetBindingImpl extends FragmentAttachmentCommentsBottomSheetBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every non-root view is found by id, and the table value is the slot it lands in: the
        // recycler view id goes to slot 5 and is cast to BaseRecyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_attachment_comments_cl_comments_title, 1);
        sViewsWithIds.put(R.id.fragment_attachment_comments_cl_parent, 2);
        sViewsWithIds.put(R.id.fragment_attachment_comments_et_add_comment, 3);
        sViewsWithIds.put(R.id.fragment_attachment_comments_progress_bar, 4);
        sViewsWithIds.put(R.id.fragment_attachment_comments_recycler_view, 5);
        sViewsWithIds.put(R.id.fragment_attachment_comments_rl_parent_add_comment, 6);
        sViewsWithIds.put(R.id.fragment_attachment_comments_rl_submit_add_comment, 7);
        sViewsWithIds.put(R.id.fragment_attachment_comments_txt_view_close, 8);
        sViewsWithIds.put(R.id.fragment_attachment_comments_txt_view_comment_count, 9);
        sViewsWithIds.put(R.id.image_view_activity_attachment_details_add_comment_submit, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAttachmentCommentsBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the root plus the ten table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentAttachmentCommentsBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable locals, so no field is ever watched and onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (com.dratelin.core.custom.views.BaseRecyclerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets 0x1 and requests a rebind; that pass only clears the flag.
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
        boolean variableSet = true;
        // Any other id, such as BR.comment, returns false, and a value that is not an
        // AttachmentCommentsHandler throws ClassCastException.
        if (BR.attachmentCommentsHandler == variableId) {
            setAttachmentCommentsHandler((com.dratelin.attachment.comments.AttachmentCommentsHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAttachmentCommentsHandler(@Nullable com.dratelin.attachment.comments.AttachmentCommentsHandler AttachmentCommentsHandler) {
        // No dirty bit and no rebind follow, since executeBindings binds nothing to the handler.
        this.mAttachmentCommentsHandler = AttachmentCommentsHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Shares the lock with invalidateAll and hasPendingBindings, so the flag is read and
            // reset in one step.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
