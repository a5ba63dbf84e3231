/*
 * Binds the message sheet, whose title, message and two button labels all come from a
 * MessageBottomSheetFragmentArgs value. setMessageBottomSheetFragmentArgs stores the args, sets
 * bit 0x1 and requests a rebind; executeBindings then reads the four strings and writes them to
 * their views. The handler variable is only stored, since nothing in this binding reads it.
 * invalidateAll sets bit 0x2, which the same 0x3 mask also catches, so the first pass fills every
 * text even before any args arrive.
 */
package com.dratelin.utils.databinding;
import com.dratelin.utils.R;
import com.dratelin.utils.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class FragmentMessageBottomSheetBindingImpl extends FragmentMessageBottomSheetBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 and 6 come from view ids. Slots 1 to 4 hold the two buttons and the two texts
        // written by executeBindings, and slot 0 is the root.
        sViewsWithIds.put(R.id.constraintLayout2, 5);
        sViewsWithIds.put(R.id.fragment_message_image, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMessageBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, the four bound views and the two views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentMessageBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in base-constructor order: the inner ConstraintLayout (slot 5), the
        // left and right buttons (slots 1 and 2), the image (slot 6), then the two texts (slots 3
        // and 4).
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the four views written in executeBindings lose their tags.
        this.fragmentMessageBttnConfirmLeft.setTag(null);
        this.fragmentMessageBttnConfirmRight.setTag(null);
        this.fragmentMessageMessage.setTag(null);
        this.fragmentMessageTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Two ids are accepted; any other id returns false and changes nothing.
        if (BR.messageBottomSheetFragmentArgs == variableId) {
            setMessageBottomSheetFragmentArgs((com.dratelin.utils.views.dialogs.messagebottomdialog.MessageBottomSheetFragmentArgs) variable);
        }
        else if (BR.messageBottomSheetHandler == variableId) {
            setMessageBottomSheetHandler((com.dratelin.utils.views.dialogs.messagebottomdialog.MessageBottomSheetHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMessageBottomSheetFragmentArgs(@Nullable com.dratelin.utils.views.dialogs.messagebottomdialog.MessageBottomSheetFragmentArgs MessageBottomSheetFragmentArgs) {
        this.mMessageBottomSheetFragmentArgs = MessageBottomSheetFragmentArgs;
        synchronized(this) {
            // Bit 0x1 marks the args as changed, which is enough to pass the 0x3 checks in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.messageBottomSheetFragmentArgs);
        super.requestRebind();
    }
    public void setMessageBottomSheetHandler(@Nullable com.dratelin.utils.views.dialogs.messagebottomdialog.MessageBottomSheetHandler MessageBottomSheetHandler) {
        // Stored without a dirty bit or a rebind request, so setting the handler never starts a
        // pass.
        this.mMessageBottomSheetHandler = MessageBottomSheetHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and zeroed under the lock, so a setter running during the pass sets
            // a bit again and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String messageBottomSheetFragmentArgsButtonLeftText = null;
        java.lang.String messageBottomSheetFragmentArgsButtonRightText = null;
        java.lang.String messageBottomSheetFragmentArgsMessage = null;
        java.lang.String messageBottomSheetFragmentArgsTitle = null;
        com.dratelin.utils.views.dialogs.messagebottomdialog.MessageBottomSheetFragmentArgs messageBottomSheetFragmentArgs = mMessageBottomSheetFragmentArgs;

        // Example: after args are set the flags are 0x1, and 0x1 & 0x3 = 0x1, so all four strings
        // are read.
        if ((dirtyFlags & 0x3L) != 0) {

                // With null args all four locals stay null, and every bound text view is cleared.
                if (messageBottomSheetFragmentArgs != null) {
                    // read messageBottomSheetFragmentArgs.buttonLeftText
                    messageBottomSheetFragmentArgsButtonLeftText = messageBottomSheetFragmentArgs.getButtonLeftText();
                    // read messageBottomSheetFragmentArgs.buttonRightText
                    messageBottomSheetFragmentArgsButtonRightText = messageBottomSheetFragmentArgs.getButtonRightText();
                    // read messageBottomSheetFragmentArgs.message
                    messageBottomSheetFragmentArgsMessage = messageBottomSheetFragmentArgs.getMessage();
                    // read messageBottomSheetFragmentArgs.title
                    messageBottomSheetFragmentArgsTitle = messageBottomSheetFragmentArgs.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // setText skips any view whose text is unchanged, so only changed labels are written.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentMessageBttnConfirmLeft, messageBottomSheetFragmentArgsButtonLeftText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentMessageBttnConfirmRight, messageBottomSheetFragmentArgsButtonRightText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentMessageMessage, messageBottomSheetFragmentArgsMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentMessageTitle, messageBottomSheetFragmentArgsTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
