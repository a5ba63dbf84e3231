/*
 * Base data-binding class for the fragment_admin_home layout. It holds the app bar, collapsing
 * toolbar, header, scroll view, three user text views, toolbar and nine FragmentContainerView
 * slots, plus three @Bindable variables: prefs, user and an isGlobalSchool flag. The static
 * inflate and bind methods all route through ViewDataBinding with R.layout.fragment_admin_home,
 * and the concrete subclass returned from there supplies the abstract setters. Callers inflate or
 * bind first, then set the variables; the getters only report what the protected fields currently
 * hold.
 */
package com.dratelin.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dratelin.data.models.user.User;
import com.dratelin.data.prefs.Prefs;
import com.dratelin.home.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class FragmentAdminHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayoutFragmentHome;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayoutFragmentHome;

  @NonNull
  public final ConstraintLayout constraintLayoutFragmentHomeHeader;

  /**
   * FragmentContainerView fields are host containers; this binding only exposes them and does not
   * add fragments to them.
   */
  @NonNull
  public final FragmentContainerView fragmentAdminHomeAllSchoolActiveUsers;

  @NonNull
  public final FragmentContainerView fragmentAdminHomeContentStatistic;

  @NonNull
  public final FragmentContainerView fragmentAdminHomeSchoolActiveSection;

  @NonNull
  public final FragmentContainerView fragmentAdminHomeSchoolActiveUsers;

  @NonNull
  public final FragmentContainerView fragmentAdminHomeSchoolAmbassadors;

  @NonNull
  public final FragmentContainerView fragmentAdminHomeSchoolGroupActiveUsers;

  @NonNull
  public final FragmentContainerView fragmentAdminHomeSchoolOnlineNow;

  @NonNull
  public final FragmentContainerView fragmentAdminHomeSchoolSmsUsage;

  @NonNull
  public final FragmentContainerView fragmentAdminHomeSchoolWeekAbsences;

  @NonNull
  public final NestedScrollView scrollViewFragmentAdminHome;

  @NonNull
  public final AppCompatTextView textViewFragmentHomeUserMessage;

  @NonNull
  public final AppCompatTextView textViewFragmentHomeUserName;

  @NonNull
  public final AppCompatTextView textViewFragmentHomeUserRating;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected Prefs mPrefs;

  @Bindable
  protected User mUser;

  /**
   * A boxed Boolean, so it has three states: true, false, and null when never set or explicitly
   * cleared.
   */
  @Bindable
  protected Boolean mIsGlobalSchool;

  /**
   * _bindingComponent and _localFieldCount go straight to ViewDataBinding. The remaining view
   * arguments are stored one-to-one in the public final fields, so they are fixed for the
   * binding's life.
   */
  protected FragmentAdminHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayoutFragmentHome,
      CollapsingToolbarLayout collapsingToolbarLayoutFragmentHome,
      ConstraintLayout constraintLayoutFragmentHomeHeader,
      FragmentContainerView fragmentAdminHomeAllSchoolActiveUsers,
      FragmentContainerView fragmentAdminHomeContentStatistic,
      FragmentContainerView fragmentAdminHomeSchoolActiveSection,
      FragmentContainerView fragmentAdminHomeSchoolActiveUsers,
      FragmentContainerView fragmentAdminHomeSchoolAmbassadors,
      FragmentContainerView fragmentAdminHomeSchoolGroupActiveUsers,
      FragmentContainerView fragmentAdminHomeSchoolOnlineNow,
      FragmentContainerView fragmentAdminHomeSchoolSmsUsage,
      FragmentContainerView fragmentAdminHomeSchoolWeekAbsences,
      NestedScrollView scrollViewFragmentAdminHome,
      AppCompatTextView textViewFragmentHomeUserMessage,
      AppCompatTextView textViewFragmentHomeUserName,
      AppCompatTextView textViewFragmentHomeUserRating, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayoutFragmentHome = appBarLayoutFragmentHome;
    this.collapsingToolbarLayoutFragmentHome = collapsingToolbarLayoutFragmentHome;
    this.constraintLayoutFragmentHomeHeader = constraintLayoutFragmentHomeHeader;
    this.fragmentAdminHomeAllSchoolActiveUsers = fragmentAdminHomeAllSchoolActiveUsers;
    this.fragmentAdminHomeContentStatistic = fragmentAdminHomeContentStatistic;
    this.fragmentAdminHomeSchoolActiveSection = fragmentAdminHomeSchoolActiveSection;
    this.fragmentAdminHomeSchoolActiveUsers = fragmentAdminHomeSchoolActiveUsers;
    this.fragmentAdminHomeSchoolAmbassadors = fragmentAdminHomeSchoolAmbassadors;
    this.fragmentAdminHomeSchoolGroupActiveUsers = fragmentAdminHomeSchoolGroupActiveUsers;
    this.fragmentAdminHomeSchoolOnlineNow = fragmentAdminHomeSchoolOnlineNow;
    this.fragmentAdminHomeSchoolSmsUsage = fragmentAdminHomeSchoolSmsUsage;
    this.fragmentAdminHomeSchoolWeekAbsences = fragmentAdminHomeSchoolWeekAbsences;
    this.scrollViewFragmentAdminHome = scrollViewFragmentAdminHome;
    this.textViewFragmentHomeUserMessage = textViewFragmentHomeUserMessage;
    this.textViewFragmentHomeUserName = textViewFragmentHomeUserName;
    this.textViewFragmentHomeUserRating = textViewFragmentHomeUserRating;
    this.toolbar = toolbar;
  }

  /**
   * Abstract: the subclass decides how a new Prefs value is stored and pushed to the views, and
   * null is accepted.
   */
  public abstract void setPrefs(@Nullable Prefs prefs);

  @Nullable
  public Prefs getPrefs() {
    return mPrefs;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  public abstract void setIsGlobalSchool(@Nullable Boolean isGlobalSchool);

  @Nullable
  public Boolean getIsGlobalSchool() {
    return mIsGlobalSchool;
  }

  @NonNull
  public static FragmentAdminHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component from DataBindingUtil, then delegates to the
    // deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdminHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes attachToRoot straight through to inflation, so the attach happens there rather than
    // by a separate addView.
    return ViewDataBinding.<FragmentAdminHomeBinding>inflateInternal(inflater, R.layout.fragment_admin_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAdminHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdminHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the root gets no layout params from a container.
    return ViewDataBinding.<FragmentAdminHomeBinding>inflateInternal(inflater, R.layout.fragment_admin_home, null, false, component);
  }

  /**
   * Binds an existing view using the default component; the view is expected to be the root of
   * fragment_admin_home.
   */
  public static FragmentAdminHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAdminHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding result to this type, and the layout ID tells
    // ViewDataBinding which binding to create.
    return (FragmentAdminHomeBinding)bind(component, view, R.layout.fragment_admin_home);
  }
}
