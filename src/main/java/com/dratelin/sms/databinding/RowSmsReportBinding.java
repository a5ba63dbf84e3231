package com.dratelin.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.data.models.sms.smsreport.Sms;
import com.dratelin.sms.R;
import com.dratelin.utils.views.customs.RowTitleValueView;

/**
 * Binding for the row_sms_report layout, which displays a single Sms.
 */
public abstract class RowSmsReportBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final View line;

  @NonNull
  public final RowTitleValueView recipient;

  @NonNull
  public final RowTitleValueView recipientMobile;

  @NonNull
  public final AppCompatTextView rowSmsReportBody;

  @NonNull
  public final AppCompatTextView rowSmsReportCreatedDate;

  @NonNull
  public final RowTitleValueView sender;

  @NonNull
  public final RowTitleValueView status;

  @NonNull
  public final RowTitleValueView type;

  @NonNull
  public final RowTitleValueView units;

  @Bindable
  protected Sms mSms;

  /**
   * Six arguments share the RowTitleValueView type: recipient, recipientMobile, sender, status,
   * type and units. The two ConstraintLayouts and two AppCompatTextViews also share a type.
   * Reordering any of these still compiles but attaches a field to the wrong view.
   */
  protected RowSmsReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout5, ConstraintLayout constraintLayout6, View line,
      RowTitleValueView recipient, RowTitleValueView recipientMobile,
      AppCompatTextView rowSmsReportBody, AppCompatTextView rowSmsReportCreatedDate,
      RowTitleValueView sender, RowTitleValueView status, RowTitleValueView type,
      RowTitleValueView units) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout5 = constraintLayout5;
    this.constraintLayout6 = constraintLayout6;
    this.line = line;
    this.recipient = recipient;
    this.recipientMobile = recipientMobile;
    this.rowSmsReportBody = rowSmsReportBody;
    this.rowSmsReportCreatedDate = rowSmsReportCreatedDate;
    this.sender = sender;
    this.status = status;
    this.type = type;
    this.units = units;
  }

  /**
   * Null is accepted.
   */
  public abstract void setSms(@Nullable Sms sms);

  /**
   * Returns the Sms last stored in the field, or null if none has been set.
   */
  @Nullable
  public Sms getSms() {
    return mSms;
  }

  /**
   * With attachToRoot false, root only provides layout parameters and the row is not added to it.
   */
  @NonNull
  public static RowSmsReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid the need to explicitly described the type of
   * DataBindingComponent
   */
  @NonNull
  @Deprecated
  public static RowSmsReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowSmsReportBinding>inflateInternal(inflater, R.layout.row_sms_report, root, attachToRoot, component);
  }

  /**
   * With no parent, the row's root view gets no layout parameters from a parent.
   */
  @NonNull
  public static RowSmsReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid the need to explicitly described the type of
   * DataBindingComponent
   */
  @NonNull
  @Deprecated
  public static RowSmsReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowSmsReportBinding>inflateInternal(inflater, R.layout.row_sms_report, null, false, component);
  }

  /**
   * The view must be the root of an inflated row_sms_report layout.
   */
  @NonNull
  public static RowSmsReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid the need to explicitly described the type of
   * DataBindingComponent
   */
  @NonNull
  @Deprecated
  public static RowSmsReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the row_sms_report id mapping to this binding type.
    return (RowSmsReportBinding)bind(component, view, R.layout.row_sms_report);
  }
}
