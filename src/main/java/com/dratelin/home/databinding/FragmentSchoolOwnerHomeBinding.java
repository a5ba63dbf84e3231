/*
 * Gives typed access to the views of the school-owner home layout, with the same view set as the
 * manager layout, and holds the user shown in it. The static inflate overloads build a new view
 * tree from the layout resource. The bind overloads wrap a tree that is already inflated. Every
 * path goes through the data binding library and yields the concrete subclass that implements
 * setUser.
 */
package com.dratelin.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import com.dratelin.data.models.user.User;
import com.dratelin.home.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Data binding for fragment_school_owner_home.
 */
public abstract class FragmentSchoolOwnerHomeBinding extends ViewDataBinding {
  /**
   * Each view field is final and filled once from the subclass's mapped view array, so it refers
   * to the same view for the binding's whole life.
   */
  @NonNull
  public final AppBarLayout appBarLayoutFragmentHome;

  @NonNull
  public final FragmentContainerView fragmentAdminHomeAllSchoolActiveUsers;

  @NonNull
  public final NestedScrollView scrollViewFragmentAdminHome;

  @NonNull
  public final AppCompatTextView textViewFragmentHomeUserName;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Holds the value last passed to setUser and may be null. getUser returns it unchanged.
   */
  @Bindable
  protected User mUser;

  protected FragmentSchoolOwnerHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayoutFragmentHome,
      FragmentContainerView fragmentAdminHomeAllSchoolActiveUsers,
      NestedScrollView scrollViewFragmentAdminHome,
      AppCompatTextView textViewFragmentHomeUserName,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayoutFragmentHome = appBarLayoutFragmentHome;
    this.fragmentAdminHomeAllSchoolActiveUsers = fragmentAdminHomeAllSchoolActiveUsers;
    this.scrollViewFragmentAdminHome = scrollViewFragmentAdminHome;
    this.textViewFragmentHomeUserName = textViewFragmentHomeUserName;
    this.toolbar = toolbar;
  }

  /**
   * Implementations record the user and request a rebind, so the name text updates on the next
   * binding pass.
   */
  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  @NonNull
  public static FragmentSchoolOwnerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSchoolOwnerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only lends layout parameters and the returned tree is
    // not added to it.
    return ViewDataBinding.<FragmentSchoolOwnerHomeBinding>inflateInternal(inflater, R.layout.fragment_school_owner_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSchoolOwnerHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSchoolOwnerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root gets no parent layout parameters.
    return ViewDataBinding.<FragmentSchoolOwnerHomeBinding>inflateInternal(inflater, R.layout.fragment_school_owner_home, null, false, component);
  }

  public static FragmentSchoolOwnerHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSchoolOwnerHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a tree inflated from this layout resource.
    return (FragmentSchoolOwnerHomeBinding)bind(component, view, R.layout.fragment_school_owner_home);
  }
}
