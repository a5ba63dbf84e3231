/*
 * Declares the views of the bus supervisor home layout as final fields, together with the bindable
 * user, and leaves setUser to the concrete subclass. The static inflate and bind methods all end
 * in ViewDataBinding, which returns the binding instance for the layout resource. The overloads
 * without a component pass the default component from DataBindingUtil.
 */
package com.dratelin.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.dratelin.core.custom.views.BaseRecyclerView;
import com.dratelin.data.models.user.User;
import com.dratelin.home.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Data binding for fragment_bus_supervisor_home.
 */
public abstract class FragmentBusSupervisorHomeBinding extends ViewDataBinding {
  /**
   * Each view field is set once by the constructor from the inflated layout.
   */
  @NonNull
  public final AppBarLayout appBarLayoutFragmentHome;

  @NonNull
  public final ProgressBar progressBarFragmentHomeDashboard;

  @NonNull
  public final BaseRecyclerView recyclerViewFragmentHomeShortcuts;

  @NonNull
  public final BaseRecyclerView recyclerViewFragmentHomeTrips;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayoutFragmentDashboard;

  @NonNull
  public final AppCompatTextView textViewFragmentHomePercentLeft;

  @NonNull
  public final AppCompatTextView textViewFragmentHomePercentRight;

  @NonNull
  public final AppCompatTextView textViewFragmentHomeUserName;

  @NonNull
  public final AppCompatTextView textViewFragmentHomeUserRating;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written by the subclass setter, which also notifies BR.user and requests a rebind.
   */
  @Bindable
  protected User mUser;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the views arrive
   * already cast, in parameter order.
   */
  protected FragmentBusSupervisorHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayoutFragmentHome,
      ProgressBar progressBarFragmentHomeDashboard,
      BaseRecyclerView recyclerViewFragmentHomeShortcuts,
      BaseRecyclerView recyclerViewFragmentHomeTrips,
      SwipeRefreshLayout swipeRefreshLayoutFragmentDashboard,
      AppCompatTextView textViewFragmentHomePercentLeft,
      AppCompatTextView textViewFragmentHomePercentRight,
      AppCompatTextView textViewFragmentHomeUserName,
      AppCompatTextView textViewFragmentHomeUserRating,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayoutFragmentHome = appBarLayoutFragmentHome;
    this.progressBarFragmentHomeDashboard = progressBarFragmentHomeDashboard;
    this.recyclerViewFragmentHomeShortcuts = recyclerViewFragmentHomeShortcuts;
    this.recyclerViewFragmentHomeTrips = recyclerViewFragmentHomeTrips;
    this.swipeRefreshLayoutFragmentDashboard = swipeRefreshLayoutFragmentDashboard;
    this.textViewFragmentHomePercentLeft = textViewFragmentHomePercentLeft;
    this.textViewFragmentHomePercentRight = textViewFragmentHomePercentRight;
    this.textViewFragmentHomeUserName = textViewFragmentHomeUserName;
    this.textViewFragmentHomeUserRating = textViewFragmentHomeUserRating;
    this.toolbar = toolbar;
  }

  /**
   * Implemented by the subclass, which marks the name text as dirty.
   */
  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    // Returns the last user set, or null before any setUser call.
    return mUser;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the inflated layout is added
   * to root.
   */
  @NonNull
  public static FragmentBusSupervisorHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBusSupervisorHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload that lets the caller supply the binding component.
    return ViewDataBinding.<FragmentBusSupervisorHomeBinding>inflateInternal(inflater, R.layout.fragment_bus_supervisor_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBusSupervisorHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBusSupervisorHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBusSupervisorHomeBinding>inflateInternal(inflater, R.layout.fragment_bus_supervisor_home, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentBusSupervisorHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBusSupervisorHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_bus_supervisor_home for the cast to hold.
    return (FragmentBusSupervisorHomeBinding)bind(component, view, R.layout.fragment_bus_supervisor_home);
  }
}
