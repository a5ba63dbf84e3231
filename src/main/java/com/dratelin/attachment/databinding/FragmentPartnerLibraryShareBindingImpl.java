/*
 * Binds the partner library share form: it writes an attachment's title, description and publish
 * date into three text inputs, hooks the handler's title and description text callbacks to two of
 * them, and sends clicks on the publish date field and the share button to the handler. Each
 * setter records a bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits and refreshes only the views they cover. Bit 0x1 marks the handler, 0x2 the
 * attachment and 0x4 a full refresh, which the constructor sets so the first pass binds
 * everything. Clicks pass through two click callback objects numbered 1 and 2 that call back into
 * _internalCallbackOnClick.
 */
package com.dratelin.attachment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelin.attachment.BR;
import com.dratelin.attachment.R;

public class FragmentPartnerLibraryShareBindingImpl extends FragmentPartnerLibraryShareBinding implements com.dratelin.attachment.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id that carries no binding expression to its slot in the bindings array;
        // slots 5 to 14 are filled this way, while slots 0 to 4 hold the root and the four inputs
        // that do carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.partner_library_course_txt_input_layout, 5);
        sViewsWithIds.put(R.id.partner_library_course_auto_complete_txt_view, 6);
        sViewsWithIds.put(R.id.partner_library_title_cl, 7);
        sViewsWithIds.put(R.id.partner_library_title_txt_input_layout, 8);
        sViewsWithIds.put(R.id.partner_library_description_cl, 9);
        sViewsWithIds.put(R.id.partner_library_description_txt_input_layout, 10);
        sViewsWithIds.put(R.id.partner_library_publish_date_cl, 11);
        sViewsWithIds.put(R.id.partner_library_publish_date_txt_input_layout, 12);
        sViewsWithIds.put(R.id.partner_library_share_button_progress_bar, 13);
        sViewsWithIds.put(R.id.partner_library_progress_bar, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    // listeners
    private OnTextChangedImpl1 mHandlersOnDescriptionTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    /**
     * Listener adapters cached across passes: each is created once, on the first pass that has a
     * handler, and later passes only swap the handler it points to.
     */
    private OnTextChangedImpl mHandlersOnTitleTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentPartnerLibraryShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 15 sizes the array that mapBindings fills, one slot per indexed view from 0 to
        // 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentPartnerLibraryShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches, which is why
        // onFieldChange never handles anything.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (android.widget.ProgressBar) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.ProgressBar) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that were used to locate the root and the four bound inputs while the
        // bindings array was being filled.
        this.mboundView0.setTag(null);
        this.partnerLibraryDescriptionEditTxtTitle.setTag(null);
        this.partnerLibraryEditTxtTitle.setTag(null);
        this.partnerLibraryPublishDateEditTxtTitle.setTag(null);
        this.partnerLibraryShareButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.dratelin.attachment.generated.callback.OnClickListener(this, 2);
        // The numbers given to these callbacks are the sourceId values that
        // _internalCallbackOnClick switches on: 2 for the share button callback and 1 for the
        // publish date callback.
        mCallback5 = new com.dratelin.attachment.generated.callback.OnClickListener(this, 1);
        // Runs only after every view field and both callbacks exist, because the first binding
        // pass installs the callbacks on the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone is enough because executeBindings tests the
                // masks 0x5 and 0x6, and both include 0x4, so every group of views is refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by a setter whose rebind has not
            // run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false so the caller can tell the variable does not belong to this
        // layout.
        boolean variableSet = true;
        if (BR.handlers == variableId) {
            setHandlers((com.dratelin.attachment.share.PartnerLibraryShareHandler) variable);
        }
        else if (BR.attachment == variableId) {
            setAttachment((com.dratelin.data.models.digitallibrary.Attachment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandlers(@Nullable com.dratelin.attachment.share.PartnerLibraryShareHandler Handlers) {
        // Clicks read mHandlers directly, so a new handler takes effect for clicks at once, while
        // the text watchers switch over only at the next executeBindings.
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handlers);
        super.requestRebind();
    }
    public void setAttachment(@Nullable com.dratelin.data.models.digitallibrary.Attachment Attachment) {
        // Bit 0x2 refreshes only the three texts; the text watchers and click listeners stay as
        // they are.
        this.mAttachment = Attachment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.attachment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change is ever handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under the same lock the setters use means a bit set while
        // this pass runs is kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields into locals so the whole pass works with one consistent handler and
        // attachment.
        com.dratelin.attachment.share.PartnerLibraryShareHandler handlers = mHandlers;
        com.dratelin.data.models.digitallibrary.Attachment attachment = mAttachment;
        java.lang.String attachmentTitle = null;
        java.lang.String attachmentDescription = null;
        java.lang.String attachmentPublishDate = null;
        com.dratelin.attachment.databinding.FragmentPartnerLibraryShareBindingImpl.OnTextChangedImpl handlersOnTitleTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
        com.dratelin.attachment.databinding.FragmentPartnerLibraryShareBindingImpl.OnTextChangedImpl1 handlersOnDescriptionTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;

        // With a null handler both listener locals stay null, so the setTextWatcher calls below
        // remove the old watchers instead of leaving them tied to the previous handler.
        if (((dirtyFlags & 0x5L) != 0) && (handlers != null)) {
            // read handlers::onTitleTextChanged
            handlersOnTitleTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = (mHandlersOnTitleTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mHandlersOnTitleTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl()) : mHandlersOnTitleTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
            handlersOnTitleTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = handlersOnTitleTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged.setValue(handlers);
            // read handlers::onDescriptionTextChanged
            handlersOnDescriptionTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = (mHandlersOnDescriptionTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mHandlersOnDescriptionTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl1()) : mHandlersOnDescriptionTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
            handlersOnDescriptionTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = handlersOnDescriptionTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged.setValue(handlers);
        }
        // A null attachment leaves all three strings null, and the 0x6 block below still writes
        // them, so the inputs receive null text.
        if (((dirtyFlags & 0x6L) != 0) && (attachment != null)) {
            // read attachment.title
            attachmentTitle = attachment.getTitle();
            // read attachment.description
            attachmentDescription = attachment.getDescription();
            // read attachment.publishDate
            attachmentPublishDate = attachment.getPublishDate();
        }
        // Example: after only setAttachment the flags are 0x2, so 0x2 & 0x6 is non-zero and the
        // texts refresh, while 0x2 & 0x5 and 0x2 & 0x4 are both 0, so the watchers and click
        // listeners are skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.partnerLibraryDescriptionEditTxtTitle, attachmentDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.partnerLibraryEditTxtTitle, attachmentTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.partnerLibraryPublishDateEditTxtTitle, attachmentPublishDate);
        }
        // The description input's watcher forwards to onDescriptionTextChanged and the title
        // input's to onTitleTextChanged; the publish date input gets no watcher.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.partnerLibraryDescriptionEditTxtTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)handlersOnDescriptionTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.partnerLibraryEditTxtTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)handlersOnTitleTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
        // The click callbacks never change after construction, so they are installed only on the
        // full pass marked by 0x4.
        if ((dirtyFlags & 0x4L) != 0) {

            this.partnerLibraryPublishDateEditTxtTitle.setOnClickListener(mCallback5);
            this.partnerLibraryShareButton.setOnClickListener(mCallback6);
        }
    }
    // Listener Stub Implementations
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.dratelin.attachment.share.PartnerLibraryShareHandler value;
        /**
         * Returns null for a null handler, which makes the caller install no listener; otherwise
         * it returns this same instance.
         */
        public OnTextChangedImpl setValue(com.dratelin.attachment.share.PartnerLibraryShareHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            // value is not null here, since executeBindings installs this listener only after
            // checking that handlers is not null.
            this.value.onTitleTextChanged(arg0, arg1, arg2, arg3); 
        }
    }
    /**
     * Same shape as OnTextChangedImpl, but forwards each change to the description callback.
     */
    public static class OnTextChangedImpl1 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.dratelin.attachment.share.PartnerLibraryShareHandler value;
        public OnTextChangedImpl1 setValue(com.dratelin.attachment.share.PartnerLibraryShareHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            this.value.onDescriptionTextChanged(arg0, arg1, arg2, arg3); 
        }
    }
    /**
     * Reads mHandlers at click time and does nothing when it is null; sourceId 1 calls
     * onPublishDateClicked, 2 calls onShareClicked, and any other id is ignored.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handlers
        com.dratelin.attachment.share.PartnerLibraryShareHandler handlers = mHandlers;
        // handlers != null
        boolean handlersJavaLangObjectNull = false;



        if (sourceId == 1) {
            // handlers != null
            handlersJavaLangObjectNull = (handlers) != (null);
            if (handlersJavaLangObjectNull) {

                handlers.onPublishDateClicked();
            }
        }
        else if (sourceId == 2) {
            // handlers != null
            handlersJavaLangObjectNull = (handlers) != (null);
            if (handlersJavaLangObjectNull) {

                handlers.onShareClicked();
            }
        }
    }

}
