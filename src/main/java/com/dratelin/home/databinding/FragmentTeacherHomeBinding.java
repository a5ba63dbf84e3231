/*
 * Holds typed references to the views of the fragment_teacher_home layout and two bindable
 * variables, a User and a Prefs. Its fields match FragmentStudentHomeBinding, except that no
 * SwipeRefreshLayout is held. The static inflate overloads create the tree from
 * R.layout.fragment_teacher_home, and the bind overloads attach to a tree already inflated from
 * it. The overloads without a component pass the default component to the deprecated ones. Views
 * are fixed at construction, and the two variables are exposed through getters, with setters left
 * abstract.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.core.custom.views.BaseRecyclerView;
import com.dratelin.data.models.user.User;
import com.dratelin.data.prefs.Prefs;
import com.dratelin.home.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * This class cannot be created directly: a concrete subclass must implement setUser and setPrefs
 * and hand the found views to the protected constructor.
 */
public abstract class FragmentTeacherHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayoutFragmentHome;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayoutFragmentHome;

  @NonNull
  public final ConstraintLayout constraintLayoutFragmentHomeHeader;

  @NonNull
  public final ConstraintLayout constraintLayoutFragmentHomeProgress;

  /**
   * It is declared with the same name as in FragmentStudentHomeBinding, and as a ConstraintLayout
   * Group it sets the visibility of its referenced views together.
   */
  @NonNull
  public final Group groupFragmentHomeStudent;

  @NonNull
  public final AppCompatImageView imageViewFragmentHomeUserIcon;

  @NonNull
  public final AppCompatImageView imageViewFragmentHomeUserIconArrow;

  @NonNull
  public final ProgressBar progressBarFragmentHomeDashboard;

  @NonNull
  public final BaseRecyclerView recyclerViewFragmentHomeShortcuts;

  @NonNull
  public final BaseRecyclerView recyclerViewFragmentHomeUpcomingVcr;

  @NonNull
  public final AppCompatTextView textViewFragmentHomeDiamondLabel;

  @NonNull
  public final AppCompatTextView textViewFragmentHomeGreenLabel;

  @NonNull
  public final AppCompatTextView textViewFragmentHomePercentLeft;

  @NonNull
  public final AppCompatTextView textViewFragmentHomePercentRight;

  @NonNull
  public final AppCompatTextView textViewFragmentHomeUserMessage;

  @NonNull
  public final AppCompatTextView textViewFragmentHomeUserName;

  @NonNull
  public final AppCompatTextView textViewFragmentHomeUserRating;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View viewFragmentHomeProgressBrown;

  @NonNull
  public final View viewFragmentHomeProgressGray;

  @NonNull
  public final View viewFragmentHomeProgressGreen;

  @NonNull
  public final View viewFragmentHomeProgressOrange;

  @NonNull
  public final View viewFragmentHomeProgressRed;

  @Bindable
  protected User mUser;

  @Bindable
  protected Prefs mPrefs;

  /**
   * The order matches FragmentStudentHomeBinding's constructor, but there is no SwipeRefreshLayout
   * between the second BaseRecyclerView and the first text view. An argument list written for the
   * student class therefore has one argument too many and does not compile here.
   */
  protected FragmentTeacherHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayoutFragmentHome, CollapsingToolbarLayout collapsingToolbarLayoutFragmentHome,
      ConstraintLayout constraintLayoutFragmentHomeHeader,
      ConstraintLayout constraintLayoutFragmentHomeProgress, Group groupFragmentHomeStudent,
      AppCompatImageView imageViewFragmentHomeUserIcon,
      AppCompatImageView imageViewFragmentHomeUserIconArrow, ProgressBar progressBarFragmentHomeDashboard,
      BaseRecyclerView recyclerViewFragmentHomeShortcuts,
      BaseRecyclerView recyclerViewFragmentHomeUpcomingVcr,
      AppCompatTextView textViewFragmentHomeDiamondLabel,
      AppCompatTextView textViewFragmentHomeGreenLabel, AppCompatTextView textViewFragmentHomePercentLeft,
      AppCompatTextView textViewFragmentHomePercentRight, AppCompatTextView textViewFragmentHomeUserMessage,
      AppCompatTextView textViewFragmentHomeUserName, AppCompatTextView textViewFragmentHomeUserRating,
      Toolbar toolbar, View viewFragmentHomeProgressBrown, View viewFragmentHomeProgressGray,
      View viewFragmentHomeProgressGreen, View viewFragmentHomeProgressOrange,
      View viewFragmentHomeProgressRed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayoutFragmentHome = appBarLayoutFragmentHome;
    this.collapsingToolbarLayoutFragmentHome = collapsingToolbarLayoutFragmentHome;
    this.constraintLayoutFragmentHomeHeader = constraintLayoutFragmentHomeHeader;
    this.constraintLayoutFragmentHomeProgress = constraintLayoutFragmentHomeProgress;
    this.groupFragmentHomeStudent = groupFragmentHomeStudent;
    this.imageViewFragmentHomeUserIcon = imageViewFragmentHomeUserIcon;
    this.imageViewFragmentHomeUserIconArrow = imageViewFragmentHomeUserIconArrow;
    this.progressBarFragmentHomeDashboard = progressBarFragmentHomeDashboard;
    this.recyclerViewFragmentHomeShortcuts = recyclerViewFragmentHomeShortcuts;
    this.recyclerViewFragmentHomeUpcomingVcr = recyclerViewFragmentHomeUpcomingVcr;
    this.textViewFragmentHomeDiamondLabel = textViewFragmentHomeDiamondLabel;
    this.textViewFragmentHomeGreenLabel = textViewFragmentHomeGreenLabel;
    this.textViewFragmentHomePercentLeft = textViewFragmentHomePercentLeft;
    this.textViewFragmentHomePercentRight = textViewFragmentHomePercentRight;
    this.textViewFragmentHomeUserMessage = textViewFragmentHomeUserMessage;
    this.textViewFragmentHomeUserName = textViewFragmentHomeUserName;
    this.textViewFragmentHomeUserRating = textViewFragmentHomeUserRating;
    this.toolbar = toolbar;
    this.viewFragmentHomeProgressBrown = viewFragmentHomeProgressBrown;
    this.viewFragmentHomeProgressGray = viewFragmentHomeProgressGray;
    this.viewFragmentHomeProgressGreen = viewFragmentHomeProgressGreen;
    this.viewFragmentHomeProgressOrange = viewFragmentHomeProgressOrange;
    this.viewFragmentHomeProgressRed = viewFragmentHomeProgressRed;
  }

  @NonNull
  public static FragmentTeacherHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component. If attachToRoot is true
    // and root is non-null, the inflated tree becomes a child of root; otherwise root, when
    // present, only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeacherHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is handed unchanged to inflateInternal, and the annotation accepts
    // null for it.
    return ViewDataBinding.<FragmentTeacherHomeBinding>inflateInternal(inflater, R.layout.fragment_teacher_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTeacherHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that inflates with no root and attachToRoot false, so the result
    // is not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeacherHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTeacherHomeBinding>inflateInternal(inflater, R.layout.fragment_teacher_home, null, false, component);
  }

  @NonNull
  public static FragmentTeacherHomeBinding bind(@NonNull View view) {
    // Wraps an existing view without inflating anything new, and that view must be the root of a
    // tree inflated from fragment_teacher_home.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeacherHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind is typed as ViewDataBinding, and the layout id
    // selects the binding class.
    return (FragmentTeacherHomeBinding)bind(component, view, R.layout.fragment_teacher_home);
  }

  /**
   * Returns the current field value directly, which is null before a subclass assigns it, since
   * Java object fields start at null.
   */
  public @Nullable User getUser() {
    return mUser;
  }

  /**
   * Works like getUser but for mPrefs, so callers must handle null.
   */
  public @Nullable Prefs getPrefs() {
    return mPrefs;
  }

  /**
   * The subclass implements this and decides how the value reaches the views; null is allowed.
   */
  public abstract void setUser(@Nullable User user);

  public abstract void setPrefs(@Nullable Prefs prefs);
}
