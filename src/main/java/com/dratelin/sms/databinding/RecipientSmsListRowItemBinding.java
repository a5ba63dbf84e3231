package com.dratelin.sms.databinding;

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

import com.dratelin.data.models.sms.recipient.Recipient;
import com.dratelin.sms.R;

/**
 * Binding for one recipient_sms_list_row_item row. It holds the row's views plus the recipient and
 * role bound into it.
 */
public abstract class RecipientSmsListRowItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final AppCompatTextView recipientName;

  @NonNull
  public final AppCompatTextView recipientNameOriginal;

  @NonNull
  public final AppCompatTextView recipientRole;

  @NonNull
  public final ConstraintLayout relativeLayout;

  @Bindable
  protected Recipient mRecipient;

  @Bindable
  protected String mRole;

  /**
   * recipientName and recipientNameOriginal share a type and sit next to each other. Swapping them
   * still compiles but binds each field to the other's view.
   */
  protected RecipientSmsListRowItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView appCompatImageView,
      AppCompatTextView recipientName, AppCompatTextView recipientNameOriginal,
      AppCompatTextView recipientRole, ConstraintLayout relativeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView = appCompatImageView;
    this.recipientName = recipientName;
    this.recipientNameOriginal = recipientNameOriginal;
    this.recipientRole = recipientRole;
    this.relativeLayout = relativeLayout;
  }

  /**
   * Recipient and role are set independently, so a row may hold a recipient with a null role or a
   * role with a null recipient.
   */
  public abstract void setRecipient(@Nullable Recipient recipient);

  @Nullable
  public Recipient getRecipient() {
    return mRecipient;
  }

  public abstract void setRole(@Nullable String role);

  @Nullable
  public String getRole() {
    return mRole;
  }

  /**
   * With attachToRoot false, root only provides layout parameters and the caller decides when the
   * row is added.
   */
  @NonNull
  public static RecipientSmsListRowItemBinding inflate(@NonNull LayoutInflater inflater,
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
  public static RecipientSmsListRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecipientSmsListRowItemBinding>inflateInternal(inflater, R.layout.recipient_sms_list_row_item, root, attachToRoot, component);
  }

  /**
   * With no parent, the row's root view gets no layout parameters from a parent.
   */
  @NonNull
  public static RecipientSmsListRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid the need to explicitly described the type of
   * DataBindingComponent
   */
  @NonNull
  @Deprecated
  public static RecipientSmsListRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecipientSmsListRowItemBinding>inflateInternal(inflater, R.layout.recipient_sms_list_row_item, null, false, component);
  }

  /**
   * The view must be the root of an inflated recipient_sms_list_row_item layout.
   */
  @NonNull
  public static RecipientSmsListRowItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid the need to explicitly described the type of
   * DataBindingComponent
   */
  @NonNull
  @Deprecated
  public static RecipientSmsListRowItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecipientSmsListRowItemBinding)bind(component, view, R.layout.recipient_sms_list_row_item);
  }
}
