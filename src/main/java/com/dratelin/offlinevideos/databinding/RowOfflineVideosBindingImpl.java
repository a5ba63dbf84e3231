/*
 * Keeps the row's title text in step with the bound Attachment through a set of dirty-flag bits
 * guarded by the object's lock. setLibrary stores the attachment, raises its bit and asks for a
 * rebind. executeBindings later takes and clears all the bits in one locked step and, when the
 * library bit or the full-refresh bit is set, writes the attachment's title, or null when there is
 * no attachment. Prefs is stored without raising any bit, so setting it alone leads to no rebind.
 */
package com.dratelin.offlinevideos.databinding;
import com.dratelin.offlinevideos.R;
import com.dratelin.offlinevideos.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class RowOfflineVideosBindingImpl extends RowOfflineVideosBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the delete image is looked up by id, landing at index 2 of the bindings array;
        // indexes 0 and 1 are read below as the root layout and the title.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageViewRowOfflineDelete, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RowOfflineVideosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root, title and delete image, read back by index in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowOfflineVideosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags on the root and the title are cleared once those views are mapped.
        this.mboundView0.setTag(null);
        this.textViewRowOfflineTitle.setTag(null);
        setRootTag(root);
        // Starts with the full-refresh bit set, so the first executeBindings writes the title even
        // if no library was ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; it falls inside the 0x5 mask in executeBindings, so
                // it forces the title to be written.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, meaning a change not yet executed, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Lets a caller holding only a BR id reach the typed setter; an unknown id returns false
        // and changes nothing.
        if (BR.library == variableId) {
            setLibrary((com.dratelin.data.models.digitallibrary.Attachment) variable);
        }
        else if (BR.prefs == variableId) {
            setPrefs((com.dratelin.data.prefs.Prefs) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLibrary(@Nullable com.dratelin.data.models.digitallibrary.Attachment Library) {
        this.mLibrary = Library;
        synchronized(this) {
            // Bit 0x1 marks the title as stale; the lock keeps the bit from being lost while
            // executeBindings clears the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.library);
        super.requestRebind();
    }
    public void setPrefs(@Nullable com.dratelin.data.prefs.Prefs Prefs) {
        // No bit is raised and no rebind is requested, and executeBindings never reads prefs.
        this.mPrefs = Prefs;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and zeroed together, so a library set while the rest of this method
            // runs schedules a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratelin.data.models.digitallibrary.Attachment library = mLibrary;
        java.lang.String libraryTitle = null;

        // 0x5 covers library changed (0x1) and full refresh (0x4), and a prefs-only bit (0x2)
        // alone skips the update. Example: right after invalidateAll, 0x4 & 0x5 = 0x4, which is
        // non-zero, so the title is written.
        if ((dirtyFlags & 0x5L) != 0) {

                // With no attachment, libraryTitle stays null and null is written to the title.
                if (library != null) {
                    // read library.title
                    libraryTitle = library.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowOfflineTitle, libraryTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): library
        flag 1 (0x2L): prefs
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
