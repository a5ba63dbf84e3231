/*
 * Declares the typed view holder for the row_invoice_cart layout, exposing each child view of an
 * invoice row as a final field. It also keeps three bindable variables: an Invoice, an
 * InvoicesCartHandler and a position. Instances come from inflate, which builds the layout through
 * ViewDataBinding.inflateInternal, or from bind, which wraps a view that is already inflated. Each
 * overload without a component forwards to its component-taking twin with
 * DataBindingUtil.getDefaultComponent(). The setters are abstract, so a concrete subclass decides
 * how new values reach the views, while the getters only return the stored fields.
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

import com.dratelin.data.models.payment.Invoice;
import com.dratelin.payments.R;
import com.dratelin.payments.invoicescarts.InvoicesCartHandler;

/**
 * Abstract, so every instance is a concrete subclass that implements the three setters; the static
 * factories return it typed as this class.
 */
public abstract class RowInvoiceCartBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned only in the constructor, so it points at the same child
   * of the inflated row for the binding's whole life.
   */
  @NonNull
  public final AppCompatTextView rowInvoiceDateTxtView;

  @NonNull
  public final AppCompatTextView rowInvoiceIdTxtView;

  @NonNull
  public final AppCompatImageView rowInvoiceImageView;

  @NonNull
  public final View rowInvoiceLineDivider;

  @NonNull
  public final AppCompatTextView rowInvoiceNameTxtView;

  @NonNull
  public final AppCompatTextView rowInvoiceStatusTxtView;

  @NonNull
  public final AppCompatTextView rowInvoiceTotalAmountTitleTxtView;

  @NonNull
  public final ConstraintLayout rowInvoiceTotalAmountValueCl;

  @NonNull
  public final AppCompatImageView rowInvoiceTotalAmountValueEditImgV;

  @NonNull
  public final AppCompatTextView rowInvoiceTotalAmountValueTxtView;

  @NonNull
  public final AppCompatTextView rowInvoiceTypeTxtView;

  @Bindable
  protected Invoice mInvoice;

  @Bindable
  protected InvoicesCartHandler mInvoicesCartHandler;

  /**
   * Boxed Integer, so the position is null until setMPosition supplies one.
   */
  @Bindable
  protected Integer mMPosition;

  /**
   * Hands component, root and local field count to ViewDataBinding, then copies the views into
   * their fields by argument position; a subclass passing them in another order would wire fields
   * to the wrong widgets.
   */
  protected RowInvoiceCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView rowInvoiceDateTxtView, AppCompatTextView rowInvoiceIdTxtView,
      AppCompatImageView rowInvoiceImageView, View rowInvoiceLineDivider,
      AppCompatTextView rowInvoiceNameTxtView, AppCompatTextView rowInvoiceStatusTxtView,
      AppCompatTextView rowInvoiceTotalAmountTitleTxtView,
      ConstraintLayout rowInvoiceTotalAmountValueCl,
      AppCompatImageView rowInvoiceTotalAmountValueEditImgV,
      AppCompatTextView rowInvoiceTotalAmountValueTxtView,
      AppCompatTextView rowInvoiceTypeTxtView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rowInvoiceDateTxtView = rowInvoiceDateTxtView;
    this.rowInvoiceIdTxtView = rowInvoiceIdTxtView;
    this.rowInvoiceImageView = rowInvoiceImageView;
    this.rowInvoiceLineDivider = rowInvoiceLineDivider;
    this.rowInvoiceNameTxtView = rowInvoiceNameTxtView;
    this.rowInvoiceStatusTxtView = rowInvoiceStatusTxtView;
    this.rowInvoiceTotalAmountTitleTxtView = rowInvoiceTotalAmountTitleTxtView;
    this.rowInvoiceTotalAmountValueCl = rowInvoiceTotalAmountValueCl;
    this.rowInvoiceTotalAmountValueEditImgV = rowInvoiceTotalAmountValueEditImgV;
    this.rowInvoiceTotalAmountValueTxtView = rowInvoiceTotalAmountValueTxtView;
    this.rowInvoiceTypeTxtView = rowInvoiceTypeTxtView;
  }

  /**
   * Uses the default binding component; with attachToRoot true the row is added to root, otherwise
   * root only supplies layout parameters.
   */
  @NonNull
  public static RowInvoiceCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.row_invoice_cart, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static RowInvoiceCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowInvoiceCartBinding>inflateInternal(inflater, R.layout.row_invoice_cart, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row is detached and its root layout attributes are not
   * resolved against any parent.
   */
  @NonNull
  public static RowInvoiceCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.row_invoice_cart, null, false, component)
   */
  @NonNull
  @Deprecated
  public static RowInvoiceCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowInvoiceCartBinding>inflateInternal(inflater, R.layout.row_invoice_cart, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating a new one, using the default component.
   */
  public static RowInvoiceCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static RowInvoiceCartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the lookup for row_invoice_cart yields a binding of this type, so
    // the view must come from that layout.
    return (RowInvoiceCartBinding)bind(component, view, R.layout.row_invoice_cart);
  }

  public abstract void setInvoice(@Nullable Invoice invoice);

  @Nullable
  public Invoice getInvoice() {
    return mInvoice;
  }

  public abstract void setInvoicesCartHandler(
      @Nullable InvoicesCartHandler invoicesCartHandler);

  @Nullable
  public InvoicesCartHandler getInvoicesCartHandler() {
    return mInvoicesCartHandler;
  }

  /**
   * A null argument is allowed, matching the nullable mMPosition it backs.
   */
  public abstract void setMPosition(@Nullable Integer mPosition);

  @Nullable
  public Integer getMPosition() {
    return mMPosition;
  }
}
