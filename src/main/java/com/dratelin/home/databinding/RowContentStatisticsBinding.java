/*
 * Binds the row_content_statistics layout to two variables, a Statistic and a Boolean flag, and
 * exposes a CardView and an icon view. The inflate and bind overloads create or wrap the row, and
 * they send the default component when none is given. The getters read the stored variables, and
 * both setters are abstract.
 */
package com.dratelin.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.data.models.home.admin.Statistic;
import com.dratelin.home.R;

public abstract class RowContentStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewRowContentStatistic;

  @NonNull
  public final AppCompatImageView imageViewRowContentStatisticIcon;

  /**
   * As a boxed Boolean it holds three states: true, false and null, and null is its value until a
   * subclass assigns it.
   */
  @Bindable
  protected Boolean mIsEtaleemPakistan;

  @Bindable
  protected Statistic mStatistics;

  /**
   * The two views arrive in this order, card first and then icon, and since their types differ a
   * swap would not compile.
   */
  protected RowContentStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardViewRowContentStatistic, AppCompatImageView imageViewRowContentStatisticIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewRowContentStatistic = cardViewRowContentStatistic;
    this.imageViewRowContentStatisticIcon = imageViewRowContentStatisticIcon;
  }

  @NonNull
  public static RowContentStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowContentStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowContentStatisticsBinding>inflateInternal(inflater, R.layout.row_content_statistics, root, attachToRoot, component);
  }

  @NonNull
  public static RowContentStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowContentStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row is neither attached nor given container layout
    // parameters.
    return ViewDataBinding.<RowContentStatisticsBinding>inflateInternal(inflater, R.layout.row_content_statistics, null, false, component);
  }

  @NonNull
  public static RowContentStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowContentStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowContentStatisticsBinding)bind(component, view, R.layout.row_content_statistics);
  }

  /**
   * This may return null. Assigning the result straight to a boolean unboxes it and throws
   * NullPointerException in that case, so check it first or compare it with Boolean.TRUE.
   */
  public @Nullable Boolean getIsEtaleemPakistan() {
    return mIsEtaleemPakistan;
  }

  public @Nullable Statistic getStatistics() {
    return mStatistics;
  }

  /**
   * Accepts null as well as true and false, because the parameter is boxed.
   */
  public abstract void setIsEtaleemPakistan(@Nullable Boolean isEtaleemPakistan);

  public abstract void setStatistics(@Nullable Statistic statistics);
}
