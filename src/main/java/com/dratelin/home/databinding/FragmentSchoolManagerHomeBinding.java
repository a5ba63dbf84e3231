/*
 * Gives typed access to the views of the school-manager home layout and holds the user shown in
 * it. The static inflate overloads build a new view tree from the layout resource. The bind
 * overloads attach to a view tree that already exists. Every path goes through the data binding
 * library and returns the concrete subclass, which implements setUser and keeps the name text view
 * in step with the user.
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
 * Data binding for fragment_school_manager_home.
 */
public abstract class FragmentSchoolManagerHomeBinding extends ViewDataBinding {
  /**
   * Each view reference is final and set once by the constructor from the subclass's mapped view
   * array, so it stays the same view for the whole life of the binding.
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
   * Holds the last value given to setUser and may be null. getUser reads it back without any
   * rebind.
   */
  @Bindable
  protected User mUser;

  protected FragmentSchoolManagerHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * Implementations store the user and schedule a rebind, so the name text changes on the next
   * binding pass, not during this call.
   */
  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  @NonNull
  public static FragmentSchoolManagerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, passing the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSchoolManagerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated tree comes
    // back unattached.
    return ViewDataBinding.<FragmentSchoolManagerHomeBinding>inflateInternal(inflater, R.layout.fragment_school_manager_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSchoolManagerHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSchoolManagerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so no parent layout parameters are applied to the
    // root.
    return ViewDataBinding.<FragmentSchoolManagerHomeBinding>inflateInternal(inflater, R.layout.fragment_school_manager_home, null, false, component);
  }

  public static FragmentSchoolManagerHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSchoolManagerHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view tree was inflated from this same layout resource.
    return (FragmentSchoolManagerHomeBinding)bind(component, view, R.layout.fragment_school_manager_home);
  }
}
