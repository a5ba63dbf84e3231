/*
 * Binds the guardian home layout. The constructor gathers 18 views into slots and gives them to
 * the base class, and the two setters store prefs and profile. Only setProfile marks a dirty bit
 * and requests a rebind, after which executeBindings writes the profile's full name into the name
 * text view.
 */
package com.dratelin.home.databinding;
import com.dratelin.home.R;
import com.dratelin.home.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class FragmentGuardianHomeBindingImpl extends FragmentGuardianHomeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 and 1, the root and the name text view, have no entry here; the rest are found
        // by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout_fragment_home, 2);
        sViewsWithIds.put(R.id.btn_go_to_class_activity, 3);
        sViewsWithIds.put(R.id.btn_go_to_save_videos, 4);
        sViewsWithIds.put(R.id.constraint_layout_fragment_home_header, 5);
        sViewsWithIds.put(R.id.image_view_fragment_home_user_icon, 6);
        sViewsWithIds.put(R.id.no_active_student_accounts_txt_view, 7);
        sViewsWithIds.put(R.id.progress_bar_fragment_home_dashboard, 8);
        sViewsWithIds.put(R.id.recycler_view_fragment_home_shortcuts, 9);
        sViewsWithIds.put(R.id.recycler_view_fragment_home_student_lists, 10);
        sViewsWithIds.put(R.id.recycler_view_fragment_home_upcoming_vcr, 11);
        sViewsWithIds.put(R.id.scrollView_offline_mode, 12);
        sViewsWithIds.put(R.id.swipe_refresh_layout_fragment_dashboard, 13);
        sViewsWithIds.put(R.id.text_view_fragment_home_percent_left, 14);
        sViewsWithIds.put(R.id.text_view_fragment_home_percent_right, 15);
        sViewsWithIds.put(R.id.text_view_fragment_home_user_message, 16);
        sViewsWithIds.put(R.id.toolbar, 17);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentGuardianHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots cover indexes 0 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentGuardianHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1, the name text view, comes between slots 16 and 17, matching the superclass
        // parameter order.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.ProgressBar) bindings[8]
            , (com.dratelin.core.custom.views.BaseRecyclerView) bindings[9]
            , (com.dratelin.core.custom.views.BaseRecyclerView) bindings[10]
            , (com.dratelin.core.custom.views.BaseRecyclerView) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[17]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags on the root and the name view are cleared once both are held.
        this.textViewFragmentHomeUserName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the full-rebind bit 0x2 alone.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any set bit, 0x1 or 0x2, means a rebind is still pending.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.prefs == variableId) {
            setPrefs((com.dratelin.data.prefs.Prefs) variable);
        }
        else if (BR.profile == variableId) {
            setProfile((com.dratelin.data.models.user.User) variable);
        }
        else {
            // Ids other than prefs and profile return false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setPrefs(@Nullable com.dratelin.data.prefs.Prefs Prefs) {
        // Stored without a dirty bit or rebind, as executeBindings never reads prefs.
        this.mPrefs = Prefs;
    }
    public void setProfile(@Nullable com.dratelin.data.models.user.User Profile) {
        this.mProfile = Profile;
        synchronized(this) {
            // Bit 0x1 records the profile change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.profile);
        // requestRebind on the base class schedules executeBindings rather than running it now.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock, so a setProfile during binding sets a new
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String profileFullName = null;
        com.dratelin.data.models.user.User profile = mProfile;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null profile leaves the name null, which blanks the text view.
                if (profile != null) {
                    // read profile.fullName
                    profileFullName = profile.getFullName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: setProfile(p) gives flags 0x1, 0x1 & 0x3 is 1, and the view shows
            // p.getFullName(); after invalidateAll, 0x2 & 0x3 is 2 and the view is set as well.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewFragmentHomeUserName, profileFullName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
