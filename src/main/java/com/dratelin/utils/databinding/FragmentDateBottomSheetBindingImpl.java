/*
 * Binds the date sheet. The title text comes from the fragment's args, and two listeners route
 * calendar changes and select clicks back to the fragment. The constructor builds the listener
 * wrappers once, with source ids 1 and 2, and they call back into this class. executeBindings
 * attaches them only on a full rebind, and refreshes the title whenever the fragment or everything
 * is dirty. Both callbacks read the fragment field when an event arrives and do nothing while it
 * is null, so events before setDateBottomSheetFragment are dropped.
 */
package com.dratelin.utils.databinding;
import com.dratelin.utils.R;
import com.dratelin.utils.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class FragmentDateBottomSheetBindingImpl extends FragmentDateBottomSheetBinding implements com.dratelin.utils.generated.callback.OnDateChangeListener.Listener, com.dratelin.utils.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table is needed, since every child carries an expression. The slots are 0 for the
        // root, 1 for the title, 2 for the calendar and 3 for the button.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private final android.widget.CalendarView.OnDateChangeListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentDateBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root and its three bound children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentDateBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in field order: the button (slot 3), the calendar (slot 2), then the
        // title (slot 1).
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (android.widget.CalendarView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.fragmentSelectDateBtnSelect.setTag(null);
        this.fragmentSelectDateCalendarView.setTag(null);
        this.fragmentSelectDateTxtViewTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dratelin.utils.generated.callback.OnDateChangeListener(this, 1);
        mCallback2 = new com.dratelin.utils.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, and only this bit makes a pass attach the listeners.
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
        if (BR.dateBottomSheetFragment == variableId) {
            setDateBottomSheetFragment((com.dratelin.utils.views.dialogs.datepickerbottomdialog.DateBottomSheetFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDateBottomSheetFragment(@Nullable com.dratelin.utils.views.dialogs.datepickerbottomdialog.DateBottomSheetFragment DateBottomSheetFragment) {
        this.mDateBottomSheetFragment = DateBottomSheetFragment;
        synchronized(this) {
            // Bit 0x1 marks the fragment as changed, which refreshes the title but does not
            // re-attach the listeners. They need no change, because they read the field when each
            // event arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dateBottomSheetFragment);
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
        com.dratelin.utils.views.dialogs.datepickerbottomdialog.DateBottomSheetFragmentArgs dateBottomSheetFragmentArgs = null;
        java.lang.String dateBottomSheetFragmentArgsTitle = null;
        com.dratelin.utils.views.dialogs.datepickerbottomdialog.DateBottomSheetFragment dateBottomSheetFragment = mDateBottomSheetFragment;

        // Example: setting the fragment gives 0x1 and invalidateAll gives 0x2. Both are nonzero
        // against 0x3, so the args title is read again in either case.
        if ((dirtyFlags & 0x3L) != 0) {

                if (dateBottomSheetFragment != null) {
                    // read dateBottomSheetFragment.args
                    dateBottomSheetFragmentArgs = dateBottomSheetFragment.getArgs();
                }

                // A null fragment or null args leaves the title null, which clears the title view.
                if (dateBottomSheetFragmentArgs != null) {
                    // read dateBottomSheetFragment.args.title
                    dateBottomSheetFragmentArgsTitle = dateBottomSheetFragmentArgs.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.fragmentSelectDateBtnSelect.setOnClickListener(mCallback2);
            // Reached only when bit 0x2 is set, as in the first pass. A fragment change alone
            // skips this step, because 0x1 & 0x2 is 0, and the same wrappers stay attached.
            this.fragmentSelectDateCalendarView.setOnDateChangeListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentSelectDateTxtViewTitle, dateBottomSheetFragmentArgsTitle);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnSelectedDayChange(int sourceId , android.widget.CalendarView callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // dateBottomSheetFragment
        com.dratelin.utils.views.dialogs.datepickerbottomdialog.DateBottomSheetFragment dateBottomSheetFragment = mDateBottomSheetFragment;

        // Working on a local copy means the null check and the call see the same object, even if
        // the setter runs in between.
        if (dateBottomSheetFragment != null) {
            // Passes on the year, month and day; the CalendarView argument and the source id are
            // unused. CalendarView numbers months from 0.
            dateBottomSheetFragment.onDateChanged(callbackArg_1, callbackArg_2, callbackArg_3);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // dateBottomSheetFragment
        com.dratelin.utils.views.dialogs.datepickerbottomdialog.DateBottomSheetFragment dateBottomSheetFragment = mDateBottomSheetFragment;

        if (dateBottomSheetFragment != null) {
            // The clicked view is ignored; the fragment alone handles the selection.
            dateBottomSheetFragment.onSelectButtonClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dateBottomSheetFragment
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
