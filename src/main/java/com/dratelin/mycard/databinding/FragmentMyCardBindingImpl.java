/*
 * Copies the card's full name and class title into their text views, batching changes with dirty
 * bits: 0x1 means the card changed, and 0x2 means everything must be redrawn. setMyCard and
 * invalidateAll set bits under the instance lock and request a rebind. executeBindings takes and
 * clears the bits under the same lock and updates both texts if either bit was set. The
 * constructor calls invalidateAll, so a first pass runs before any card is set.
 */
package com.dratelin.mycard.databinding;
import com.dratelin.mycard.R;
import com.dratelin.mycard.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class FragmentMyCardBindingImpl extends FragmentMyCardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no expression, each with its slot in the bindings array; the root and
        // the two bound text views, found by their binding tags, take slots 0 to 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_my_card_nested_scroll_view, 3);
        sViewsWithIds.put(R.id.image_view_card_background, 4);
        sViewsWithIds.put(R.id.text_view_card_num_value, 5);
        sViewsWithIds.put(R.id.progress_bar_score, 6);
        sViewsWithIds.put(R.id.student_card_img, 7);
        sViewsWithIds.put(R.id.fragment_my_card_no_card_text_view, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentMyCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: root at 0, name at 1, class at 2, and the six id-only views at 3 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentMyCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (at.grabner.circleprogress.CircleProgressView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewCardClass.setTag(null);
        this.textViewCardName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces a pending 0x1, but 0x2 alone still passes the 0x3 test in
                // executeBindings.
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
        // Any other id returns false and ignores the value; a non-card value for myCard throws
        // ClassCastException.
        if (BR.myCard == variableId) {
            setMyCard((com.dratelin.data.models.mycard.MyCardResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMyCard(@Nullable com.dratelin.data.models.mycard.MyCardResponse MyCard) {
        this.mMyCard = MyCard;
        synchronized(this) {
            // OR keeps a pending 0x2, so both bits wait for the next executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.myCard);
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
            // Copying and clearing under the lock means a set during this pass marks the binding
            // dirty again and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String myCardFullName = null;
        java.lang.String myCardClassTitle = null;
        com.dratelin.data.models.mycard.MyCardResponse myCard = mMyCard;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null card both strings stay null, for example right after construction,
                // so both text views are cleared.
                if (myCard != null) {
                    // read myCard.fullName
                    myCardFullName = myCard.getFullName();
                    // read myCard.classTitle
                    myCardClassTitle = myCard.getClassTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips setting text equal to what the view already
            // shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewCardClass, myCardClassTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewCardName, myCardFullName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myCard
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
