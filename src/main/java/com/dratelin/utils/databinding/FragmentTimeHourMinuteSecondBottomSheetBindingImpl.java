/*
 * Binds a layout with an image, a ConstraintLayout, a TimePicker, three text views, a line view
 * and three NumberPickers, each in its own LinearLayout. The root is a ConstraintLayout. A static
 * table gives thirteen view ids their slot numbers. mapBindings fills a 14-slot array from the
 * inflated tree, and the private constructor casts slots 1 to 13 into the superclass's typed
 * fields. Only the sheet fragment can be set as a variable. Because no expression reads it,
 * executeBindings just clears mDirtyFlags under the object lock. invalidateAll and
 * hasPendingBindings use the same lock and flags.
 */
package com.dratelin.utils.databinding;
import com.dratelin.utils.R;
import com.dratelin.utils.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class FragmentTimeHourMinuteSecondBottomSheetBindingImpl extends FragmentTimeHourMinuteSecondBottomSheetBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so the ids here start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_select_time_img_view_select, 1);
        sViewsWithIds.put(R.id.fragment_select_time_time_picker_from, 2);
        sViewsWithIds.put(R.id.fragment_select_time_time_picker_to, 3);
        sViewsWithIds.put(R.id.fragment_select_time_txt_view_from, 4);
        sViewsWithIds.put(R.id.fragment_select_time_txt_view_title, 5);
        sViewsWithIds.put(R.id.fragment_select_time_txt_view_to, 6);
        sViewsWithIds.put(R.id.fragment_select_time_view_line, 7);
        // Slots 8 to 13 pair each picker with its container: hours 8 and 9, minutes 10 and 11,
        // seconds 12 and 13.
        sViewsWithIds.put(R.id.hours, 8);
        sViewsWithIds.put(R.id.hours_container, 9);
        sViewsWithIds.put(R.id.minutes, 10);
        sViewsWithIds.put(R.id.minutes_container, 11);
        sViewsWithIds.put(R.id.seconds, 12);
        sViewsWithIds.put(R.id.seconds_container, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentTimeHourMinuteSecondBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root plus the thirteen id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentTimeHourMinuteSecondBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast assumes the view found at that slot has the named type. A view of another type
        // throws ClassCastException when the binding is built. The arguments follow the
        // superclass's field order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TimePicker) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.NumberPicker) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.NumberPicker) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.NumberPicker) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            );
        // The root comes from slot 0, which has no entry in the id table.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings read from the root, freeing the view's tag.
        this.mboundView0.setTag(null);
        // Lets the binding be looked up from the root view later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True on a new binding, since mDirtyFlags starts with every bit set, and true again
            // after each invalidateAll until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the fragment variable is accepted. Any other id returns false.
        boolean variableSet = true;
        if (BR.timeHourMinuteSecondBottomSheetFragment == variableId) {
            setTimeHourMinuteSecondBottomSheetFragment((com.dratelin.utils.views.dialogs.timepickerbottomdialog.TimeHourMinuteSecondBottomSheetFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the fragment without setting a flag or requesting a rebind, since no expression reads
     * it.
     */
    public void setTimeHourMinuteSecondBottomSheetFragment(@Nullable com.dratelin.utils.views.dialogs.timepickerbottomdialog.TimeHourMinuteSecondBottomSheetFragment TimeHourMinuteSecondBottomSheetFragment) {
        this.mTimeHourMinuteSecondBottomSheetFragment = TimeHourMinuteSecondBottomSheetFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under one lock, so a flag set during the pass is
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
