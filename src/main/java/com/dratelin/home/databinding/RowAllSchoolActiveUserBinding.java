/*
 * Binds the row_all_school_active_user layout to a single TopScoresSchoolGroup variable and
 * exposes its CardView. The inflate overloads create the row from the layout, and the bind
 * overloads wrap a row already inflated; calls without a component forward the default component.
 * The getter reads the stored group, and the setter is left abstract for a subclass.
 */
package com.dratelin.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.data.models.home.admin.TopScoresSchoolGroup;
import com.dratelin.home.R;

public abstract class RowAllSchoolActiveUserBinding extends ViewDataBinding {
  /**
   * It has the same name as the card field in RowContentStatisticsBinding, and it is final and set
   * once by the constructor.
   */
  @NonNull
  public final CardView cardViewRowContentStatistic;

  @Bindable
  protected TopScoresSchoolGroup mTopScoresSchoolGroup;

  protected RowAllSchoolActiveUserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardViewRowContentStatistic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewRowContentStatistic = cardViewRowContentStatistic;
  }

  /**
   * Passing a parent with attachToRoot false gives the row the parent's layout parameters without
   * adding it, while true also adds it to the parent.
   */
  @NonNull
  public static RowAllSchoolActiveUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAllSchoolActiveUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowAllSchoolActiveUserBinding>inflateInternal(inflater, R.layout.row_all_school_active_user, root, attachToRoot, component);
  }

  @NonNull
  public static RowAllSchoolActiveUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAllSchoolActiveUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowAllSchoolActiveUserBinding>inflateInternal(inflater, R.layout.row_all_school_active_user, null, false, component);
  }

  @NonNull
  public static RowAllSchoolActiveUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAllSchoolActiveUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a row inflated from row_all_school_active_user, and the cast
    // narrows the inherited result.
    return (RowAllSchoolActiveUserBinding)bind(component, view, R.layout.row_all_school_active_user);
  }

  /**
   * Null until the subclass assigns the field.
   */
  public @Nullable TopScoresSchoolGroup getTopScoresSchoolGroup() {
    return mTopScoresSchoolGroup;
  }

  public abstract void setTopScoresSchoolGroup(
      @Nullable TopScoresSchoolGroup topScoresSchoolGroup);
}
