/*
 * Binds the admin home layout. The constructor maps the layout's views into an 18-slot array and
 * hands them to the base binding, and the setters record values and mark dirty bits.
 * executeBindings later copies the user's full name into the name text view when a dirty bit is
 * set. Of the three variables, only user takes part in binding; prefs and isGlobalSchool are just
 * stored.
 */
package com.dratelin.home.databinding;
import com.dratelin.home.R;
import com.dratelin.home.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class FragmentAdminHomeBindingImpl extends FragmentAdminHomeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 0 and 1, the root and the
        // name text view, have no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout_fragment_home, 2);
        sViewsWithIds.put(R.id.collapsing_toolbar_layout_fragment_home, 3);
        sViewsWithIds.put(R.id.constraint_layout_fragment_home_header, 4);
        sViewsWithIds.put(R.id.fragment_admin_home_all_school_active_users, 5);
        sViewsWithIds.put(R.id.fragment_admin_home_content_statistic, 6);
        sViewsWithIds.put(R.id.fragment_admin_home_school_active_section, 7);
        sViewsWithIds.put(R.id.fragment_admin_home_school_active_users, 8);
        sViewsWithIds.put(R.id.fragment_admin_home_school_ambassadors, 9);
        sViewsWithIds.put(R.id.fragment_admin_home_school_group_active_users, 10);
        sViewsWithIds.put(R.id.fragment_admin_home_school_online_now, 11);
        sViewsWithIds.put(R.id.fragment_admin_home_school_sms_usage, 12);
        sViewsWithIds.put(R.id.fragment_admin_home_school_week_absences, 13);
        sViewsWithIds.put(R.id.scroll_view_fragment_admin_home, 14);
        sViewsWithIds.put(R.id.text_view_fragment_home_user_message, 15);
        sViewsWithIds.put(R.id.text_view_fragment_home_user_rating, 16);
        sViewsWithIds.put(R.id.toolbar, 17);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentAdminHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the slot count, one more than the highest index, 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentAdminHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the order of the superclass parameters, not slot order: the user name view
        // comes from slot 1, placed between slots 15 and 16.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.fragment.app.FragmentContainerView) bindings[5]
            , (androidx.fragment.app.FragmentContainerView) bindings[6]
            , (androidx.fragment.app.FragmentContainerView) bindings[7]
            , (androidx.fragment.app.FragmentContainerView) bindings[8]
            , (androidx.fragment.app.FragmentContainerView) bindings[9]
            , (androidx.fragment.app.FragmentContainerView) bindings[10]
            , (androidx.fragment.app.FragmentContainerView) bindings[11]
            , (androidx.fragment.app.FragmentContainerView) bindings[12]
            , (androidx.fragment.app.FragmentContainerView) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.Toolbar) bindings[17]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // The binding tags on the root and the name view are cleared once both views are held.
        this.mboundView0.setTag(null);
        this.textViewFragmentHomeUserName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with just the full-rebind bit 0x2, while setUser adds bit
                // 0x1; executeBindings acts on either through mask 0x3.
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
        if (BR.prefs == variableId) {
            setPrefs((com.dratelin.data.prefs.Prefs) variable);
        }
        else if (BR.user == variableId) {
            setUser((com.dratelin.data.models.user.User) variable);
        }
        else if (BR.isGlobalSchool == variableId) {
            setIsGlobalSchool((java.lang.Boolean) variable);
        }
        else {
            // Unknown ids return false so the caller can tell the layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores only: no dirty bit is set and no rebind is requested, as executeBindings never reads
     * it.
     */
    public void setPrefs(@Nullable com.dratelin.data.prefs.Prefs Prefs) {
        this.mPrefs = Prefs;
    }
    public void setUser(@Nullable com.dratelin.data.models.user.User User) {
        this.mUser = User;
        synchronized(this) {
            // Bit 0x1 marks the user as changed; the rebind then runs executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }
    public void setIsGlobalSchool(@Nullable java.lang.Boolean IsGlobalSchool) {
        this.mIsGlobalSchool = IsGlobalSchool;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so field changes never cause
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock, so a setter called during binding leaves
            // a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userFullName = null;
        com.dratelin.data.models.user.User user = mUser;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null user leaves the name null, which blanks the text view.
                if (user != null) {
                    // read user.fullName
                    userFullName = user.getFullName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: after setUser(u) the flags are 0x1, 0x1 & 0x3 is nonzero, and the view
            // shows u.getFullName().
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewFragmentHomeUserName, userFullName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
