/*
 * Binds the daily upcoming virtual class row. mapBindings finds the root and seventeen views by
 * id, the private constructor hands them to the base binding, and setVariable accepts only
 * vcrItem. One dirty bit ties invalidateAll, hasPendingBindings and executeBindings together.
 * executeBindings clears that bit without touching any view, so StudentHomeVcrAdapter writes the
 * row's texts itself after setting vcrItem.
 */
package com.dratelin.home.databinding;
import com.dratelin.home.R;
import com.dratelin.home.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class RowDailyUpcomingVcrBindingImpl extends RowDailyUpcomingVcrBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids are numbered 1 to 17 in the order of their names, and the constructor reads the
        // slots in that same order. For example, the time text view is slot 15, the one the
        // adapter fills with the class time.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appCompatImageView, 1);
        sViewsWithIds.put(R.id.appCompatImageView3, 2);
        sViewsWithIds.put(R.id.cardView, 3);
        sViewsWithIds.put(R.id.constraintLayout, 4);
        sViewsWithIds.put(R.id.guideline, 5);
        sViewsWithIds.put(R.id.linearLayout, 6);
        sViewsWithIds.put(R.id.row_daily_upcoming_vcr_cl_join, 7);
        sViewsWithIds.put(R.id.row_daily_upcoming_vcr_cl_time_date, 8);
        sViewsWithIds.put(R.id.row_daily_upcoming_vcr_class_title_txt_view, 9);
        sViewsWithIds.put(R.id.row_daily_upcoming_vcr_course_title_txt_view, 10);
        sViewsWithIds.put(R.id.row_daily_upcoming_vcr_date_txt_view, 11);
        sViewsWithIds.put(R.id.row_daily_upcoming_vcr_profile_image_view, 12);
        sViewsWithIds.put(R.id.row_daily_upcoming_vcr_status_txt_view, 13);
        sViewsWithIds.put(R.id.row_daily_upcoming_vcr_teacher_name_txt_view, 14);
        sViewsWithIds.put(R.id.row_daily_upcoming_vcr_time_txt_view, 15);
        sViewsWithIds.put(R.id.vcr_status_icon, 16);
        sViewsWithIds.put(R.id.view2, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RowDailyUpcomingVcrBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots: the root in slot 0 and the seventeen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private RowDailyUpcomingVcrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's class in the layout, or construction fails with
        // ClassCastException. Slot 12 is a CircularImageView from that library; the rest are
        // platform, AppCompat, CardView and ConstraintLayout views.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (com.mikhaellopez.circularimageview.CircularImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (android.view.View) bindings[17]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag; setRootTag then stores this binding on the root so it can be
        // found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit, including the all-ones start value, with the single bit;
                // requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vcrItem == variableId) {
            setVcrItem((com.dratelin.data.models.vcr.VcrResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVcrItem(@Nullable com.dratelin.data.models.vcr.VcrResponse VcrItem) {
        // Only stores the item; no bit is set and no rebind follows, so the views do not change.
        this.mVcrItem = VcrItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered, no change can reach here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags under the lock invalidateAll uses.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
