/*
 * Binds the bus supervisor home layout. The constructor collects its views into an 11-slot array
 * and passes them to the base class, and setUser marks the user dirty and asks for a rebind.
 * executeBindings then writes the user's full name into the name text view when either dirty bit
 * is set.
 */
package com.dratelin.home.databinding;
import com.dratelin.home.R;
import com.dratelin.home.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class FragmentBusSupervisorHomeBindingImpl extends FragmentBusSupervisorHomeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 and 1, the root and the name text view, have no entry here; the other views are
        // found by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout_fragment_home, 2);
        sViewsWithIds.put(R.id.progress_bar_fragment_home_dashboard, 3);
        sViewsWithIds.put(R.id.recycler_view_fragment_home_shortcuts, 4);
        sViewsWithIds.put(R.id.recycler_view_fragment_home_trips, 5);
        sViewsWithIds.put(R.id.swipe_refresh_layout_fragment_dashboard, 6);
        sViewsWithIds.put(R.id.text_view_fragment_home_percent_left, 7);
        sViewsWithIds.put(R.id.text_view_fragment_home_percent_right, 8);
        sViewsWithIds.put(R.id.text_view_fragment_home_user_rating, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentBusSupervisorHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots cover indexes 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentBusSupervisorHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1, the name text view, sits between slots 8 and 9 to match the superclass parameter
        // order.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (com.dratelin.core.custom.views.BaseRecyclerView) bindings[4]
            , (com.dratelin.core.custom.views.BaseRecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewFragmentHomeUserName.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the name view is bound once even if setUser is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The initial all-ones value is replaced by 0x2 alone.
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
        if (BR.user == variableId) {
            setUser((com.dratelin.data.models.user.User) variable);
        }
        else {
            // Only user is a variable of this layout; any other id returns false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable com.dratelin.data.models.user.User User) {
        this.mUser = User;
        synchronized(this) {
            // Bit 0x1 records the user change; requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields there is nothing to react to, so this always reports no
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock, so a setUser during binding sets a fresh
            // bit for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userFullName = null;
        com.dratelin.data.models.user.User user = mUser;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null user the name stays null and the text view is blanked.
                if (user != null) {
                    // read user.fullName
                    userFullName = user.getFullName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: invalidateAll leaves 0x2, 0x2 & 0x3 is 2, so the view is set even before
            // any user exists.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewFragmentHomeUserName, userFullName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
