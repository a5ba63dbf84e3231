/*
 * Holds typed references to the views of the fragment_student_home layout plus two bindable
 * variables, a User and a Prefs. The inflate overloads build that view tree through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a tree already inflated from the
 * same layout. Each overload without a component argument forwards
 * DataBindingUtil.getDefaultComponent() to the deprecated overload that takes one. The constructor
 * fixes the view fields. mUser and mPrefs are only read here, and their setters are left abstract
 * for a subclass.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dratelin.core.custom.views.BaseRecyclerView;
import com.dratelin.data.models.user.User;
import com.dratelin.data.prefs.Prefs;
import com.dratelin.home.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * The class is abstract because setUser and setPrefs have no body here. It can only be
 * instantiated as a concrete subclass that passes the found views to the protected constructor.
 */
public abstract class FragmentStudentHomeBinding extends ViewDataBinding {
  /**
   * Like each view field below, this is final and assigned once from the constructor argument of
   * the same name, so it refers to one view for the binding's whole life.
   */
  @NonNull
  public final AppBarLayout appBarLayoutFragmentHome;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayoutFragmentHome;

  @NonNull
  public final ConstraintLayout constraintLayoutFragmentHomeHeader;

  @NonNull
  public final ConstraintLayout constraintLayoutFragmentHomeProgress;

  /**
   * This is a ConstraintLayout Group, and its visibility is applied to every view it references,
   * so those views are shown or hidden as one.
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

  /**
   * This is the one view field with no counterpart in FragmentTeacherHomeBinding, whose other view
   * fields match these by name and order.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayoutFragmentDashboard;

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
   * _localFieldCount goes to ViewDataBinding for tracking observable local fields. The other
   * arguments are matched by position only, and many share a type, such as the seven text views
   * and five plain Views, so swapping two of them still compiles but binds the wrong view.
   */
  protected FragmentStudentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayoutFragmentHome, CollapsingToolbarLayout collapsingToolbarLayoutFragmentHome,
      ConstraintLayout constraintLayoutFragmentHomeHeader,
      ConstraintLayout constraintLayoutFragmentHomeProgress, Group groupFragmentHomeStudent,
      AppCompatImageView imageViewFragmentHomeUserIcon,
      AppCompatImageView imageViewFragmentHomeUserIconArrow, ProgressBar progressBarFragmentHomeDashboard,
      BaseRecyclerView recyclerViewFragmentHomeShortcuts,
      BaseRecyclerView recyclerViewFragmentHomeUpcomingVcr,
      SwipeRefreshLayout swipeRefreshLayoutFragmentDashboard,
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
    this.swipeRefreshLayoutFragmentDashboard = swipeRefreshLayoutFragmentDashboard;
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

  /**
   * The default component is whatever DataBindingUtil.setDefaultComponent stored, and it may be
   * null. With attachToRoot true and a non-null root, the tree is added to root; with false, root
   * only supplies layout parameters.
   */
  @NonNull
  public static FragmentStudentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStudentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the return type of inflateInternal, so no cast is needed
    // here, unlike in bind.
    return ViewDataBinding.<FragmentStudentHomeBinding>inflateInternal(inflater, R.layout.fragment_student_home, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root gets no container layout parameters and is not attached; the
   * caller must add it.
   */
  @NonNull
  public static FragmentStudentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStudentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStudentHomeBinding>inflateInternal(inflater, R.layout.fragment_student_home, null, false, component);
  }

  @NonNull
  public static FragmentStudentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStudentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a plain ViewDataBinding, hence the cast, and the layout id picks
    // which binding class it produces for the view.
    return (FragmentStudentHomeBinding)bind(component, view, R.layout.fragment_student_home);
  }

  /**
   * Returns the stored reference as is, which is null until a subclass assigns mUser, since Java
   * starts object fields at null.
   */
  public @Nullable User getUser() {
    return mUser;
  }

  public @Nullable Prefs getPrefs() {
    return mPrefs;
  }

  /**
   * The concrete subclass decides how the value is stored and passed on to the views, and the
   * annotation allows null.
   */
  public abstract void setUser(@Nullable User user);

  public abstract void setPrefs(@Nullable Prefs prefs);
}
