/*
 * Fills the drawer header from the user and the prefs. The setters mark dirty bits and request a
 * rebind, and executeBindings reads the values once and writes only the views whose inputs
 * changed. Bit 0 is the user, bit 1 the prefs and bit 2 a full refresh. So masks 0x5, 0x6 and 0x7
 * mean user, prefs and either, each also covering the refresh. The name needs both inputs: the
 * user's full name, or the prefs' display name when there is no user.
 */
package com.dratelin.main.databinding;
import com.dratelin.main.R;
import com.dratelin.main.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class HeaderActivityMainNavigationViewBindingImpl extends HeaderActivityMainNavigationViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views with no bound expression are listed here, in slots 5 to 9. Slots 1 to 4 are
        // the four bound views, found without an id and untagged in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_view_header_activity_main_navigation_view_close, 5);
        sViewsWithIds.put(R.id.image_view_header_activity_main_navigation_view_toggle_actions_menu, 6);
        sViewsWithIds.put(R.id.text_view_header_activity_main_navigation_view_school_name, 7);
        sViewsWithIds.put(R.id.edit_text_header_activity_main_navigation_view_search, 8);
        sViewsWithIds.put(R.id.image_view_header_activity_main_navigation_search_close, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HeaderActivityMainNavigationViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root, the four bound views and the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private HeaderActivityMainNavigationViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. The search field is slot
        // 8 and comes first, while the user's avatar, slot 1, comes third.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Fails fast when there is no binding component, since executeBindings calls
        // getBindingAdapters on it to load the pictures.
        ensureBindingComponentIsNotNull(com.dratelin.data.binding.BindingAdapters.class);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.imageViewHeaderActivityMainNavigationViewAvatar.setTag(null);
        this.imageViewHeaderActivityMainNavigationViewAvatarStudent.setTag(null);
        this.textViewHeaderActivityMainNavigationViewName.setTag(null);
        this.textViewHeaderActivityMainNavigationViewRating.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the refresh bit, which every mask includes. The next executeBindings
                // therefore rewrites all four bound views from whatever user and prefs are held.
                mDirtyFlags = 0x4L;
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
        else if (BR.pref == variableId) {
            setPref((com.dratelin.data.prefs.Prefs) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable com.dratelin.data.models.user.User User) {
        this.mUser = User;
        synchronized(this) {
            // For example, setUser alone leaves 0x1: the 0x5 and 0x7 blocks run and refresh the
            // avatar and the name, while the rating and child picture keep their values. setUser
            // then setPref before the frame leaves 0x3, and all three blocks run.
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells this binding's own observers. requestRebind schedules
        // executeBindings, so several setters in a row share one pass.
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }
    public void setPref(@Nullable com.dratelin.data.prefs.Prefs Pref) {
        this.mPref = Pref;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.pref);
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
            // Taken and cleared under the lock the setters use, so a setter called during binding
            // sets a fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userProfilePicture = null;
        java.lang.String userFullName = null;
        java.lang.String prefDisplayNameForNonActive = null;
        java.lang.String userJavaLangObjectNullUserFullNamePrefDisplayNameForNonActive = null;
        java.lang.String prefRatingPoints = null;
        java.lang.String prefChildAvatar = null;
        boolean userJavaLangObjectNull = false;
        com.dratelin.data.models.user.User user = mUser;
        com.dratelin.data.prefs.Prefs pref = mPref;

        if ((dirtyFlags & 0x5L) != 0) {

                if (user != null) {
                    // read user.profilePicture
                    userProfilePicture = user.getProfilePicture();
                }
        }
        // Runs on any bit because the name depends on both inputs. For example, with no user and
        // prefs set, the text is pref.displayNameForNonActive(). With neither, it is null, which
        // shows as empty.
        if ((dirtyFlags & 0x7L) != 0) {

                // read user != null
                userJavaLangObjectNull = (user) != (null);
            if ((dirtyFlags & 0x7L) != 0) {
                if (userJavaLangObjectNull) {
                        // read user.fullName
                        userFullName = user.getFullName();
                }
                else {
                        if (pref != null) {
                            // read pref.displayNameForNonActive()
                            prefDisplayNameForNonActive = pref.displayNameForNonActive();
                        }
                }
            }
                // read user != null ? user.fullName : pref.displayNameForNonActive()
                userJavaLangObjectNullUserFullNamePrefDisplayNameForNonActive = ((userJavaLangObjectNull) ? (userFullName) : (prefDisplayNameForNonActive));
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // A null prefs leaves the rating and the child picture null, and those nulls are
                // still written to the views.
                if (pref != null) {
                    // read pref.ratingPoints
                    prefRatingPoints = pref.getRatingPoints();
                    // read pref.childAvatar
                    prefChildAvatar = pref.getChildAvatar();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            this.mBindingComponent.getBindingAdapters().setCircleImageUrl(this.imageViewHeaderActivityMainNavigationViewAvatar, userProfilePicture);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.mBindingComponent.getBindingAdapters().setCircleImageUrl(this.imageViewHeaderActivityMainNavigationViewAvatarStudent, prefChildAvatar);
            // TextViewBindingAdapter.setText skips the update when the text is unchanged, so
            // rebinding the same values costs little.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewHeaderActivityMainNavigationViewRating, prefRatingPoints);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewHeaderActivityMainNavigationViewName, userJavaLangObjectNullUserFullNamePrefDisplayNameForNonActive);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): pref
        flag 2 (0x3L): null
    flag mapping end*/
    //end
}
