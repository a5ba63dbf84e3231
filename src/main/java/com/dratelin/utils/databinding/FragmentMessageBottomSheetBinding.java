/*
 * Holds typed references to the message bottom sheet layout's views, plus two bindable variables
 * (an args object and a handler) for the layout's expressions. Callers get an instance from one of
 * the static inflate or bind factories, each of which resolves through the data binding library
 * with R.layout.fragment_message_bottom_sheet. Data then goes in through the two abstract setters.
 * The view fields are fixed at construction, while the bindable fields stay null until a subclass
 * setter stores them.
 */
package com.dratelin.utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.utils.R;
import com.dratelin.utils.views.dialogs.messagebottomdialog.MessageBottomSheetFragmentArgs;
import com.dratelin.utils.views.dialogs.messagebottomdialog.MessageBottomSheetHandler;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentMessageBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final AppCompatButton fragmentMessageBttnConfirmLeft;

  @NonNull
  public final AppCompatButton fragmentMessageBttnConfirmRight;

  @NonNull
  public final AppCompatImageView fragmentMessageImage;

  @NonNull
  public final MaterialTextView fragmentMessageMessage;

  @NonNull
  public final MaterialTextView fragmentMessageTitle;

  @Bindable
  protected MessageBottomSheetFragmentArgs mMessageBottomSheetFragmentArgs;

  @Bindable
  protected MessageBottomSheetHandler mMessageBottomSheetHandler;

  /**
   * The integer count goes to ViewDataBinding so it can size its table of observed local fields.
   * The view arguments are stored as given, and the fields are final, so they are never
   * reassigned.
   */
  protected FragmentMessageBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout2,
      AppCompatButton fragmentMessageBttnConfirmLeft, AppCompatButton fragmentMessageBttnConfirmRight,
      AppCompatImageView fragmentMessageImage, MaterialTextView fragmentMessageMessage,
      MaterialTextView fragmentMessageTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout2 = constraintLayout2;
    this.fragmentMessageBttnConfirmLeft = fragmentMessageBttnConfirmLeft;
    this.fragmentMessageBttnConfirmRight = fragmentMessageBttnConfirmRight;
    this.fragmentMessageImage = fragmentMessageImage;
    this.fragmentMessageMessage = fragmentMessageMessage;
    this.fragmentMessageTitle = fragmentMessageTitle;
  }

  /**
   * Uses the default binding component from DataBindingUtil. With attachToRoot true the new view
   * is added to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentMessageBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_message_bottom_sheet, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the returned root view is detached and has no parent layout parameters
   * until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentMessageBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_message_bottom_sheet, null, false, component);
  }

  /**
   * Wraps a view that already came from this layout instead of inflating a new one, again with the
   * default component.
   */
  public static FragmentMessageBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMessageBottomSheetBinding)bind(component, view, R.layout.fragment_message_bottom_sheet);
  }

  /**
   * Only reads the field, so it returns null until a setMessageBottomSheetFragmentArgs
   * implementation has stored a value.
   */
  @Nullable
  public MessageBottomSheetFragmentArgs getMessageBottomSheetFragmentArgs() {
    return mMessageBottomSheetFragmentArgs;
  }

  public abstract void setMessageBottomSheetFragmentArgs(
      @Nullable MessageBottomSheetFragmentArgs messageBottomSheetFragmentArgs);

  @Nullable
  public MessageBottomSheetHandler getMessageBottomSheetHandler() {
    return mMessageBottomSheetHandler;
  }

  /**
   * Abstract like the args setter, so the concrete subclass decides how the handler reaches the
   * layout.
   */
  public abstract void setMessageBottomSheetHandler(
      @Nullable MessageBottomSheetHandler messageBottomSheetHandler);
}
