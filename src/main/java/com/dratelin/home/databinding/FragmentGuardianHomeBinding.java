/*
 * Holds the guardian home layout's views as final fields, together with two bindable variables,
 * prefs and profile, whose setters the concrete subclass supplies. The static inflate and bind
 * methods hand the layout resource to ViewDataBinding, which returns the binding for it. Overloads
 * without a component use the default one from DataBindingUtil.
 */
package com.dratelin.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.dratelin.core.custom.views.BaseRecyclerView;
import com.dratelin.data.models.user.User;
import com.dratelin.data.prefs.Prefs;
import com.dratelin.home.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

/**
 * Data binding for fragment_guardian_home.
 */
public abstract class FragmentGuardianHomeBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once by the constructor and marked non-null.
   */
  @NonNull
  public final AppBarLayout appBarLayoutFragmentHome;

  @NonNull
  public final MaterialButton btnGoToClassActivity;

  @NonNull
  public final MaterialButton btnGoToSaveVideos;

  @NonNull
  public final ConstraintLayout constraintLayoutFragmentHomeHeader;

  @NonNull
  public final AppCompatImageView imageViewFragmentHomeUserIcon;

  @NonNull
  public final AppCompatTextView noActiveStudentAccountsTxtView;

  @NonNull
  public final ProgressBar progressBarFragmentHomeDashboard;

  /**
   * This class sets no listeners or adapters on any view; it only exposes them.
   */
  @NonNull
  public final BaseRecyclerView recyclerViewFragmentHomeShortcuts;

  @NonNull
  public final BaseRecyclerView recyclerViewFragmentHomeStudentLists;

  @NonNull
  public final BaseRecyclerView recyclerViewFragmentHomeUpcomingVcr;

  @NonNull
  public final NestedScrollView scrollViewOfflineMode;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayoutFragmentDashboard;

  @NonNull
  public final AppCompatTextView textViewFragmentHomePercentLeft;

  @NonNull
  public final AppCompatTextView textViewFragmentHomePercentRight;

  @NonNull
  public final AppCompatTextView textViewFragmentHomeUserMessage;

  @NonNull
  public final AppCompatTextView textViewFragmentHomeUserName;

  @NonNull
  public final Toolbar toolbar;

  /**
   * In FragmentGuardianHomeBindingImpl the setter stores it without notifying or rebinding.
   */
  @Bindable
  protected Prefs mPrefs;

  /**
   * Written by the subclass setter, which notifies BR.profile and rebinds the name text.
   */
  @Bindable
  protected User mProfile;

  /**
   * The parameters follow the field order; _localFieldCount is the number of observable fields the
   * binding watches.
   */
  protected FragmentGuardianHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayoutFragmentHome,
      MaterialButton btnGoToClassActivity,
      MaterialButton btnGoToSaveVideos,
      ConstraintLayout constraintLayoutFragmentHomeHeader,
      AppCompatImageView imageViewFragmentHomeUserIcon,
      AppCompatTextView noActiveStudentAccountsTxtView,
      ProgressBar progressBarFragmentHomeDashboard,
      BaseRecyclerView recyclerViewFragmentHomeShortcuts,
      BaseRecyclerView recyclerViewFragmentHomeStudentLists,
      BaseRecyclerView recyclerViewFragmentHomeUpcomingVcr,
      NestedScrollView scrollViewOfflineMode,
      SwipeRefreshLayout swipeRefreshLayoutFragmentDashboard,
      AppCompatTextView textViewFragmentHomePercentLeft,
      AppCompatTextView textViewFragmentHomePercentRight,
      AppCompatTextView textViewFragmentHomeUserMessage,
      AppCompatTextView textViewFragmentHomeUserName,
      Toolbar toolbar) {
    // The base class gets the component, root and field count before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayoutFragmentHome = appBarLayoutFragmentHome;
    this.btnGoToClassActivity = btnGoToClassActivity;
    this.btnGoToSaveVideos = btnGoToSaveVideos;
    this.constraintLayoutFragmentHomeHeader = constraintLayoutFragmentHomeHeader;
    this.imageViewFragmentHomeUserIcon = imageViewFragmentHomeUserIcon;
    this.noActiveStudentAccountsTxtView = noActiveStudentAccountsTxtView;
    this.progressBarFragmentHomeDashboard = progressBarFragmentHomeDashboard;
    this.recyclerViewFragmentHomeShortcuts = recyclerViewFragmentHomeShortcuts;
    this.recyclerViewFragmentHomeStudentLists = recyclerViewFragmentHomeStudentLists;
    this.recyclerViewFragmentHomeUpcomingVcr = recyclerViewFragmentHomeUpcomingVcr;
    this.scrollViewOfflineMode = scrollViewOfflineMode;
    this.swipeRefreshLayoutFragmentDashboard = swipeRefreshLayoutFragmentDashboard;
    this.textViewFragmentHomePercentLeft = textViewFragmentHomePercentLeft;
    this.textViewFragmentHomePercentRight = textViewFragmentHomePercentRight;
    this.textViewFragmentHomeUserMessage = textViewFragmentHomeUserMessage;
    this.textViewFragmentHomeUserName = textViewFragmentHomeUserName;
    this.toolbar = toolbar;
  }

  /**
   * The abstract setters are implemented by the subclass; the getters return the last value set,
   * or null before that.
   */
  public abstract void setPrefs(@Nullable Prefs prefs);

  @Nullable
  public Prefs getPrefs() {
    return mPrefs;
  }

  public abstract void setProfile(@Nullable User profile);

  @Nullable
  public User getProfile() {
    // Returns null until setProfile has been called.
    return mProfile;
  }

  /**
   * attachToRoot decides whether the inflated layout is added to root; the default binding
   * component is used.
   */
  @NonNull
  public static FragmentGuardianHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuardianHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload where the caller supplies the binding component.
    return ViewDataBinding.<FragmentGuardianHomeBinding>inflateInternal(inflater, R.layout.fragment_guardian_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGuardianHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuardianHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false matches the root-less overload above.
    return ViewDataBinding.<FragmentGuardianHomeBinding>inflateInternal(inflater, R.layout.fragment_guardian_home, null, false, component);
  }

  /**
   * Binds a view already inflated from the guardian home layout rather than inflating a new one.
   */
  public static FragmentGuardianHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGuardianHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only when the view came from fragment_guardian_home; otherwise the cast does not hold.
    return (FragmentGuardianHomeBinding)bind(component, view, R.layout.fragment_guardian_home);
  }
}
