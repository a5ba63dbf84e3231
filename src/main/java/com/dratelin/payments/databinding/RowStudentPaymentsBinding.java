/*
 * Declares the typed view holder for the row_student_payments layout: a ConstraintLayout
 * containing a student picture, name, id, school name and stage-level-section labels, plus a
 * second image view. It holds one bindable ParentChildWrapper named student, whose setter is
 * abstract, so a concrete subclass decides which of these views the student fills. Instances come
 * from inflate, which builds the layout through inflateInternal, or from bind, which wraps an
 * inflated view. The overloads without a component pass DataBindingUtil.getDefaultComponent(), and
 * the getter returns the stored student unchanged.
 */
package com.dratelin.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.data.models.parent.ParentChildWrapper;
import com.dratelin.payments.R;

public abstract class RowStudentPaymentsBinding extends ViewDataBinding {
  /**
   * Each of the seven view fields is final and assigned once in the constructor, so it stays tied
   * to the same widget of the inflated row.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatTextView rowStudentPaymentsIdTxtView;

  @NonNull
  public final AppCompatImageView rowStudentPaymentsImageView;

  @NonNull
  public final AppCompatTextView rowStudentPaymentsNameTxtView;

  @NonNull
  public final AppCompatTextView rowStudentPaymentsSchoolNameTxtView;

  @NonNull
  public final AppCompatTextView rowStudentPaymentsStageLevelSectionTxtView;

  @NonNull
  public final AppCompatImageView rowVcrImgViewCoTeacher;

  @Bindable
  protected ParentChildWrapper mStudent;

  /**
   * Passes component, root and local field count to ViewDataBinding, then stores the seven views
   * by argument position; swapping two arguments of the same type would silently bind the wrong
   * label.
   */
  protected RowStudentPaymentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, AppCompatTextView rowStudentPaymentsIdTxtView,
      AppCompatImageView rowStudentPaymentsImageView,
      AppCompatTextView rowStudentPaymentsNameTxtView,
      AppCompatTextView rowStudentPaymentsSchoolNameTxtView,
      AppCompatTextView rowStudentPaymentsStageLevelSectionTxtView,
      AppCompatImageView rowVcrImgViewCoTeacher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.rowStudentPaymentsIdTxtView = rowStudentPaymentsIdTxtView;
    this.rowStudentPaymentsImageView = rowStudentPaymentsImageView;
    this.rowStudentPaymentsNameTxtView = rowStudentPaymentsNameTxtView;
    this.rowStudentPaymentsSchoolNameTxtView = rowStudentPaymentsSchoolNameTxtView;
    this.rowStudentPaymentsStageLevelSectionTxtView = rowStudentPaymentsStageLevelSectionTxtView;
    this.rowVcrImgViewCoTeacher = rowVcrImgViewCoTeacher;
  }

  /**
   * Default-component inflate; with attachToRoot true the row is added to root, otherwise root
   * only supplies layout parameters.
   */
  @NonNull
  public static RowStudentPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.row_student_payments, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static RowStudentPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowStudentPaymentsBinding>inflateInternal(inflater, R.layout.row_student_payments, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root and its layout attributes
   * are not resolved against a parent.
   */
  @NonNull
  public static RowStudentPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.row_student_payments, null, false, component)
   */
  @NonNull
  @Deprecated
  public static RowStudentPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowStudentPaymentsBinding>inflateInternal(inflater, R.layout.row_student_payments, null, false, component);
  }

  /**
   * Wraps an existing row_student_payments view instead of inflating a new one, using the default
   * component.
   */
  public static RowStudentPaymentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static RowStudentPaymentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the lookup keyed on row_student_payments yields a binding of
    // this type.
    return (RowStudentPaymentsBinding)bind(component, view, R.layout.row_student_payments);
  }

  /**
   * Abstract, and a null student is allowed; how the labels and images react is up to the
   * subclass.
   */
  public abstract void setStudent(@Nullable ParentChildWrapper Student);

  @Nullable
  public ParentChildWrapper getStudent() {
    return mStudent;
  }
}
