/*
 * Maps the inflated student home tree, 25 views including the app bar, progress views, two
 * recycler views and a swipe-refresh container, into the fields of the base binding. Of these
 * views only the name text view is driven: executeBindings writes the user's full name into it.
 * Pending work is a bit mask, with 0x1 set by setUser and 0x2 by invalidateAll, taken and cleared
 * under the instance lock. setVariable accepts both user and prefs, but only the user takes part
 * in the mask.
 */
package com.dratelin.home.databinding;
import com.dratelin.home.R;
import com.dratelin.home.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class FragmentStudentHomeBindingImpl extends FragmentStudentHomeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Layout ids mapped to slots 2 through 24. Slot 0 is the root and slot 1 is the name view,
        // which is found through its binding tag instead of this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout_fragment_home, 2);
        sViewsWithIds.put(R.id.collapsing_toolbar_layout_fragment_home, 3);
        sViewsWithIds.put(R.id.constraint_layout_fragment_home_header, 4);
        sViewsWithIds.put(R.id.constraint_layout_fragment_home_progress, 5);
        sViewsWithIds.put(R.id.group_fragment_home_student, 6);
        sViewsWithIds.put(R.id.image_view_fragment_home_user_icon, 7);
        sViewsWithIds.put(R.id.image_view_fragment_home_user_icon_arrow, 8);
        sViewsWithIds.put(R.id.progress_bar_fragment_home_dashboard, 9);
        sViewsWithIds.put(R.id.recycler_view_fragment_home_shortcuts, 10);
        sViewsWithIds.put(R.id.recycler_view_fragment_home_upcoming_vcr, 11);
        sViewsWithIds.put(R.id.swipe_refresh_layout_fragment_dashboard, 12);
        sViewsWithIds.put(R.id.text_view_fragment_home_diamond_label, 13);
        sViewsWithIds.put(R.id.text_view_fragment_home_green_label, 14);
        sViewsWithIds.put(R.id.text_view_fragment_home_percent_left, 15);
        sViewsWithIds.put(R.id.text_view_fragment_home_percent_right, 16);
        sViewsWithIds.put(R.id.text_view_fragment_home_user_message, 17);
        sViewsWithIds.put(R.id.text_view_fragment_home_user_rating, 18);
        sViewsWithIds.put(R.id.toolbar, 19);
        sViewsWithIds.put(R.id.view_fragment_home_progress_brown, 20);
        sViewsWithIds.put(R.id.view_fragment_home_progress_gray, 21);
        sViewsWithIds.put(R.id.view_fragment_home_progress_green, 22);
        sViewsWithIds.put(R.id.view_fragment_home_progress_orange, 23);
        sViewsWithIds.put(R.id.view_fragment_home_progress_red, 24);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentStudentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots: the root, the name view and the 23 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentStudentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not the slot numbers, which
        // is why bindings[1] for the name view sits between slots 17 and 18. Moving an argument
        // would hand a view to the wrong field, or fail the cast when the types differ.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.ProgressBar) bindings[9]
            , (com.dratelin.core.custom.views.BaseRecyclerView) bindings[10]
            , (com.dratelin.core.custom.views.BaseRecyclerView) bindings[11]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.Toolbar) bindings[19]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[24]
            );
        // Unlike the teacher layout, this root is a CoordinatorLayout. The cast fails if the
        // layout's root type changes.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the binding markers from the two tagged views once they are mapped.
        this.mboundView0.setTag(null);
        this.textViewFragmentHomeUserName.setTag(null);
        // Records this binding on the root, so bind on the same view reuses it.
        setRootTag(root);
        // Schedules an initial pass, so the name view is written even before any user is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask, so the first pass sees only the invalidate bit rather than
                // the field's all-ones start value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a pass is outstanding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.user == variableId) {
            setUser((com.dratelin.data.models.user.User) variable);
        }
        else if (BR.prefs == variableId) {
            // Prefs is accepted as a known variable, so this returns true for it too.
            setPrefs((com.dratelin.data.prefs.Prefs) variable);
        }
        else {
            // Ids other than user and prefs are reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable com.dratelin.data.models.user.User User) {
        this.mUser = User;
        synchronized(this) {
            // Locked so the bit cannot be dropped between executeBindings' read and its clear.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding's user property hear of the change before the rebind is
        // requested.
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }
    public void setPrefs(@Nullable com.dratelin.data.prefs.Prefs Prefs) {
        // Only records the value: no dirty bit is set and no rebind is requested, so setting prefs
        // by itself causes no binding pass.
        this.mPrefs = Prefs;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no tracked observable fields, so there is never a change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing in one locked step lets a concurrent setUser set its bit again
            // and get a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userFullName = null;
        com.dratelin.data.models.user.User user = mUser;

        // 0x3 matches either the user bit or the invalidate bit. For example, if setUser runs
        // twice before a pass, the mask is still 0x1, so the name is read and written once, from
        // the latest user.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null user keeps userFullName null, and the text view ends up empty.
                if (user != null) {
                    // read user.fullName
                    userFullName = user.getFullName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The same condition as the read above, so the text is only written on a pass where
            // the name was computed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewFragmentHomeUserName, userFullName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
