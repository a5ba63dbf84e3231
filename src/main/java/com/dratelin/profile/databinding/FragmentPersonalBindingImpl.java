/*
 * Copies a User's fields into the personal fragment's views. setUser, or setVariable with BR.user,
 * stores the user, sets dirty flag 0x1 and requests a rebind; invalidateAll sets flag 0x2 instead.
 * executeBindings later takes and clears the flags under the object's lock. If either flag was
 * set, it writes seven of the user's strings into their text views, or nulls when there is no
 * user.
 */
package com.dratelin.profile.databinding;
import com.dratelin.profile.R;
import com.dratelin.profile.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class FragmentPersonalBindingImpl extends FragmentPersonalBinding  {

    /**
     * This layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slots in the array from mapBindings. These views have ids but no
     * bound expressions, so they take slots 8 to 13, after the root in slot 0 and the bound views
     * in slots 1 to 7.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.personal_fragment_image, 8);
        sViewsWithIds.put(R.id.progress_bar_fragment_profile_user_image, 9);
        sViewsWithIds.put(R.id.text_input_layout_bottom_sheet_city, 10);
        sViewsWithIds.put(R.id.personal_fragment_edit_text_password, 11);
        sViewsWithIds.put(R.id.button_profile_submit, 12);
        sViewsWithIds.put(R.id.public_profile_button, 13);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    /**
     * mapBindings walks the view tree into 14 slots. For example, slot 1 is the name view and slot
     * 12 is the submit button.
     */
    public FragmentPersonalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot index must match the superclass constructor's parameter order. Here 12 is the
     * submit button, 5 the about-me field and 3 the address field.
     */
    private FragmentPersonalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.ProgressBar) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // The bound views' tags are cleared once those views have been found.
        this.mboundView0.setTag(null);
        this.personalFragmentEditTextAboutMe.setTag(null);
        this.personalFragmentEditTextAddress.setTag(null);
        this.personalFragmentEditTextCity.setTag(null);
        this.personalFragmentEditTextEmail.setTag(null);
        this.personalFragmentEditTextPhone.setTag(null);
        this.personalFragmentName.setTag(null);
        this.personalFragmentScore.setTag(null);
        // Records this binding on the root so a later lookup from that view finds it.
        setRootTag(root);
        // Sets flag 0x2 so the first pass writes the views even if no user has been set; in that
        // case they get nulls.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending flags. 0x2 alone still passes the 0x3 test in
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
        if (BR.user == variableId) {
            setUser((com.dratelin.data.models.user.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The views are not touched here. Observers of the user property are notified, and the texts
     * change when executeBindings runs.
     */
    public void setUser(@Nullable com.dratelin.data.models.user.User User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and reset in one locked step. A setUser that arrives while the views
        // are being written therefore raises a new flag for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userFullName = null;
        java.lang.String userScore = null;
        java.lang.String userAddress = null;
        java.lang.String userEmail = null;
        java.lang.String userBio = null;
        java.lang.String userPhone = null;
        java.lang.String userCityName = null;
        com.dratelin.data.models.user.User user = mUser;

        // 0x3 covers both the user flag 0x1 and invalidateAll's 0x2. For example, a pass after
        // setUser only has 0x1 & 0x3 = 1, so it still runs.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null user all seven strings stay null, and every bound view is cleared.
                if (user != null) {
                    // read user.fullName
                    userFullName = user.getFullName();
                    // read user.score
                    userScore = user.getScore();
                    // read user.address
                    userAddress = user.getAddress();
                    // read user.email
                    userEmail = user.getEmail();
                    // read user.bio
                    userBio = user.getBio();
                    // read user.phone
                    userPhone = user.getPhone();
                    // read user.cityName
                    userCityName = user.getCityName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The password field is absent from this list, so its typed text survives every
            // rebind.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.personalFragmentEditTextAboutMe, userBio);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.personalFragmentEditTextAddress, userAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.personalFragmentEditTextCity, userCityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.personalFragmentEditTextEmail, userEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.personalFragmentEditTextPhone, userPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.personalFragmentName, userFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.personalFragmentScore, userScore);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
