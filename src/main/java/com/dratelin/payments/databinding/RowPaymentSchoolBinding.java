/*
 * Declares the typed view holder for the row_payment_school layout: a card, a school name label
 * and a nested RecyclerView for the students. Unlike the other rows it declares no bindable
 * variables, so callers fill schoolName and set up recyclerViewStudents directly. Instances come
 * from inflate, which builds the layout through inflateInternal, or bind, which wraps an inflated
 * view. Each overload without a component forwards with DataBindingUtil.getDefaultComponent().
 */
package com.dratelin.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratelin.payments.R;

public abstract class RowPaymentSchoolBinding extends ViewDataBinding {
  /**
   * Final view fields assigned once in the constructor; nothing in this class gives
   * recyclerViewStudents an adapter or layout manager.
   */
  @NonNull
  public final CardView cardSchool;

  @NonNull
  public final RecyclerView recyclerViewStudents;

  @NonNull
  public final TextView schoolName;

  /**
   * Stores the card, list and label by argument position after the base class receives component,
   * root and field count.
   */
  protected RowPaymentSchoolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardSchool, RecyclerView recyclerViewStudents, TextView schoolName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardSchool = cardSchool;
    this.recyclerViewStudents = recyclerViewStudents;
    this.schoolName = schoolName;
  }

  /**
   * Default-component inflate; attachToRoot decides whether root receives the card.
   */
  @NonNull
  public static RowPaymentSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.row_payment_school, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static RowPaymentSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowPaymentSchoolBinding>inflateInternal(inflater, R.layout.row_payment_school, root, attachToRoot, component);
  }

  /**
   * Returns a detached row that the caller must add to a parent.
   */
  @NonNull
  public static RowPaymentSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.row_payment_school, null, false, component)
   */
  @NonNull
  @Deprecated
  public static RowPaymentSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowPaymentSchoolBinding>inflateInternal(inflater, R.layout.row_payment_school, null, false, component);
  }

  /**
   * Wraps an already inflated row_payment_school view.
   */
  public static RowPaymentSchoolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static RowPaymentSchoolBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowPaymentSchoolBinding)bind(component, view, R.layout.row_payment_school);
  }
}
