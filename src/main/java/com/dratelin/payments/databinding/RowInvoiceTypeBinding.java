/*
 * Declares the typed view holder for the row_invoice_type layout: a parent ConstraintLayout, a
 * FrameLayout holding a MaterialCheckBox, a title label and a divider view. It carries one
 * bindable variable, an InvoiceType, whose setter is abstract, so a concrete subclass decides how
 * a type reaches the checkbox and title. Instances come from inflate, which builds the layout
 * through inflateInternal, or bind, which wraps an inflated view; the overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.dratelin.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.data.models.payment.InvoiceType;
import com.dratelin.payments.R;
import com.google.android.material.checkbox.MaterialCheckBox;

public abstract class RowInvoiceTypeBinding extends ViewDataBinding {
  /**
   * Child views of the row, each final and assigned once in the constructor.
   */
  @NonNull
  public final ConstraintLayout ConstraintLayoutParent;

  @NonNull
  public final FrameLayout rowCourseFrameLayoutParentCheckBox;

  @NonNull
  public final MaterialCheckBox rowCourseMaterialCheckBox;

  @NonNull
  public final AppCompatTextView rowCourseTxtViewTitle;

  @NonNull
  public final View rowLectureViewLine;

  @Bindable
  protected InvoiceType mInvoiceType;

  /**
   * Passes component, root and local field count to the base class, then stores the five views by
   * argument position.
   */
  protected RowInvoiceTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ConstraintLayoutParent, FrameLayout rowCourseFrameLayoutParentCheckBox,
      MaterialCheckBox rowCourseMaterialCheckBox, AppCompatTextView rowCourseTxtViewTitle,
      View rowLectureViewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ConstraintLayoutParent = ConstraintLayoutParent;
    this.rowCourseFrameLayoutParentCheckBox = rowCourseFrameLayoutParentCheckBox;
    this.rowCourseMaterialCheckBox = rowCourseMaterialCheckBox;
    this.rowCourseTxtViewTitle = rowCourseTxtViewTitle;
    this.rowLectureViewLine = rowLectureViewLine;
  }

  /**
   * Uses the default component; attachToRoot decides whether the row is added to root or root only
   * supplies layout parameters.
   */
  @NonNull
  public static RowInvoiceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.row_invoice_type, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static RowInvoiceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowInvoiceTypeBinding>inflateInternal(inflater, R.layout.row_invoice_type, root, attachToRoot, component);
  }

  /**
   * No parent and not attached, so the caller must add the returned root view itself.
   */
  @NonNull
  public static RowInvoiceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.row_invoice_type, null, false, component)
   */
  @NonNull
  @Deprecated
  public static RowInvoiceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowInvoiceTypeBinding>inflateInternal(inflater, R.layout.row_invoice_type, null, false, component);
  }

  /**
   * Wraps an already inflated row_invoice_type view using the default component.
   */
  public static RowInvoiceTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static RowInvoiceTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view was built from row_invoice_type.
    return (RowInvoiceTypeBinding)bind(component, view, R.layout.row_invoice_type);
  }

  /**
   * Abstract: storing the value and refreshing the checkbox or title is left to the subclass.
   */
  public abstract void setInvoiceType(@Nullable InvoiceType invoiceType);

  @Nullable
  public InvoiceType getInvoiceType() {
    return mInvoiceType;
  }
}
