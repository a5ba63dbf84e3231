/*
 * Declares the typed view holder for the row_payment_child layout: a student picture plus grade
 * and name labels. It holds one bindable ParentChildWrapper named student, whose abstract setter a
 * subclass implements to push the student's data into these views. Instances come from inflate or
 * bind, each overload without a component forwarding with DataBindingUtil.getDefaultComponent().
 */
package com.dratelin.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.data.models.parent.ParentChildWrapper;
import com.dratelin.payments.R;

public abstract class RowPaymentChildBinding extends ViewDataBinding {
  /**
   * Final view fields, assigned once by the constructor from the inflated layout.
   */
  @NonNull
  public final AppCompatImageView rowStudentPaymentsImageView;

  @NonNull
  public final TextView tvStudentGrade;

  @NonNull
  public final TextView tvStudentName;

  @Bindable
  protected ParentChildWrapper mStudent;

  /**
   * Stores the three views after the base class receives component, root and local field count;
   * argument order decides which TextView becomes the grade and which the name.
   */
  protected RowPaymentChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView rowStudentPaymentsImageView, TextView tvStudentGrade,
      TextView tvStudentName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rowStudentPaymentsImageView = rowStudentPaymentsImageView;
    this.tvStudentGrade = tvStudentGrade;
    this.tvStudentName = tvStudentName;
  }

  /**
   * Default-component inflate; attachToRoot true adds the row to root.
   */
  @NonNull
  public static RowPaymentChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.row_payment_child, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static RowPaymentChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowPaymentChildBinding>inflateInternal(inflater, R.layout.row_payment_child, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent to resolve layout attributes against.
   */
  @NonNull
  public static RowPaymentChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.row_payment_child, null, false, component)
   */
  @NonNull
  @Deprecated
  public static RowPaymentChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowPaymentChildBinding>inflateInternal(inflater, R.layout.row_payment_child, null, false, component);
  }

  /**
   * Wraps an existing row_payment_child view rather than inflating one.
   */
  public static RowPaymentChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static RowPaymentChildBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowPaymentChildBinding)bind(component, view, R.layout.row_payment_child);
  }

  /**
   * Abstract; a null student is accepted, and what the row then shows is up to the subclass.
   */
  public abstract void setStudent(@Nullable ParentChildWrapper Student);

  @Nullable
  public ParentChildWrapper getStudent() {
    return mStudent;
  }
}
