/*
 * Holds the header's views and its two variables, user and pref, for a concrete binding to fill.
 * The views come in through the protected constructor, and the setters are left abstract. Every
 * static factory ends in inflateInternal or bind with this header's layout id and uses
 * DataBindingUtil's default component unless one is passed. The factories therefore differ only in
 * parent, attachment and whether the view already exists.
 */
package com.dratelin.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dratelin.data.models.user.User;
import com.dratelin.data.prefs.Prefs;
import com.dratelin.main.R;

/**
 * Binding for R.layout.header_activity_main_navigation_view, the drawer's header: the user's
 * picture, name and points, the selected child's picture, the school name, the search field and
 * the header's buttons.
 */
public abstract class HeaderActivityMainNavigationViewBinding extends ViewDataBinding {
  @NonNull
  public final EditText editTextHeaderActivityMainNavigationViewSearch;

  @NonNull
  public final ImageView imageViewHeaderActivityMainNavigationSearchClose;

  @NonNull
  public final AppCompatImageView imageViewHeaderActivityMainNavigationViewAvatar;

  @NonNull
  public final ImageView imageViewHeaderActivityMainNavigationViewAvatarStudent;

  @NonNull
  public final ImageView imageViewHeaderActivityMainNavigationViewClose;

  @NonNull
  public final ImageView imageViewHeaderActivityMainNavigationViewToggleActionsMenu;

  @NonNull
  public final AppCompatTextView textViewHeaderActivityMainNavigationViewName;

  @NonNull
  public final AppCompatTextView textViewHeaderActivityMainNavigationViewRating;

  @NonNull
  public final AppCompatTextView textViewHeaderActivityMainNavigationViewSchoolName;

  /**
   * Written by the concrete setUser; getUser returns it as last set, possibly null.
   */
  @Bindable
  protected User mUser;

  @Bindable
  protected Prefs mPref;

  /**
   * The parameters are positional and several share a type, so the caller must pass each view to
   * its matching slot. Three ImageViews in a row mean a swapped pair compiles and binds the wrong
   * view without error. For example, the concrete binding passes slot 5 as the close icon and slot
   * 6 as the actions-menu toggle.
   */
  protected HeaderActivityMainNavigationViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editTextHeaderActivityMainNavigationViewSearch,
      ImageView imageViewHeaderActivityMainNavigationSearchClose,
      AppCompatImageView imageViewHeaderActivityMainNavigationViewAvatar,
      ImageView imageViewHeaderActivityMainNavigationViewAvatarStudent,
      ImageView imageViewHeaderActivityMainNavigationViewClose,
      ImageView imageViewHeaderActivityMainNavigationViewToggleActionsMenu,
      AppCompatTextView textViewHeaderActivityMainNavigationViewName,
      AppCompatTextView textViewHeaderActivityMainNavigationViewRating,
      AppCompatTextView textViewHeaderActivityMainNavigationViewSchoolName) {
    // localFieldCount is the number of observable fields the subclass watches; the header's
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextHeaderActivityMainNavigationViewSearch = editTextHeaderActivityMainNavigationViewSearch;
    this.imageViewHeaderActivityMainNavigationSearchClose = imageViewHeaderActivityMainNavigationSearchClose;
    this.imageViewHeaderActivityMainNavigationViewAvatar = imageViewHeaderActivityMainNavigationViewAvatar;
    this.imageViewHeaderActivityMainNavigationViewAvatarStudent = imageViewHeaderActivityMainNavigationViewAvatarStudent;
    this.imageViewHeaderActivityMainNavigationViewClose = imageViewHeaderActivityMainNavigationViewClose;
    this.imageViewHeaderActivityMainNavigationViewToggleActionsMenu = imageViewHeaderActivityMainNavigationViewToggleActionsMenu;
    this.textViewHeaderActivityMainNavigationViewName = textViewHeaderActivityMainNavigationViewName;
    this.textViewHeaderActivityMainNavigationViewRating = textViewHeaderActivityMainNavigationViewRating;
    this.textViewHeaderActivityMainNavigationViewSchoolName = textViewHeaderActivityMainNavigationViewSchoolName;
  }

  /**
   * The implementation stores the value, marks it dirty and schedules a rebind, which refreshes
   * the avatar and the name.
   */
  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  /**
   * Same pattern for prefs, which feed the child's picture, the rating and the fallback name.
   */
  public abstract void setPref(@Nullable Prefs pref);

  @Nullable
  public Prefs getPref() {
    return mPref;
  }

  @NonNull
  public static HeaderActivityMainNavigationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil.setDefaultComponent. The implementation
    // requires one that supplies BindingAdapters, so inflating without it throws.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderActivityMainNavigationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; with attachToRoot true the header is added to it.
    return ViewDataBinding.<HeaderActivityMainNavigationViewBinding>inflateInternal(inflater, R.layout.header_activity_main_navigation_view, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderActivityMainNavigationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderActivityMainNavigationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the header's own layout_ attributes have nothing to resolve against and are
    // dropped.
    return ViewDataBinding.<HeaderActivityMainNavigationViewBinding>inflateInternal(inflater, R.layout.header_activity_main_navigation_view, null, false, component);
  }

  public static HeaderActivityMainNavigationViewBinding bind(@NonNull View view) {
    // For an existing view inflated from this layout; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderActivityMainNavigationViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of header_activity_main_navigation_view; the layout id tells the
    // binder which binding class to build.
    return (HeaderActivityMainNavigationViewBinding)bind(component, view, R.layout.header_activity_main_navigation_view);
  }
}
