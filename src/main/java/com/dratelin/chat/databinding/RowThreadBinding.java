/*
 * Binds the two text views of the row_thread layout to a chat Thread model and offers the usual
 * ways to obtain that binding. Every inflate overload funnels into ViewDataBinding.inflateInternal
 * with R.layout.row_thread, and bind wraps an existing view through the same layout id. All entry
 * points therefore yield the same binding type. Thread is written fully qualified throughout
 * because the simple name would clash with java.lang.Thread.
 */
package com.dratelin.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.chat.R;

public abstract class RowThreadBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView textViewRowThreadName;

  @NonNull
  public final AppCompatTextView textViewRowThreadSummery;

  /**
   * getThread returns this field as stored, so it stays null until a thread has been assigned.
   */
  @Bindable
  protected com.dratelin.data.models.chat.Thread mThread;

  protected RowThreadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView textViewRowThreadName, AppCompatTextView textViewRowThreadSummery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewRowThreadName = textViewRowThreadName;
    this.textViewRowThreadSummery = textViewRowThreadSummery;
  }

  /**
   * root gives the inflated tree its layout parameters; the tree is added to root only when
   * attachToRoot is true.
   */
  public static RowThreadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowThreadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowThreadBinding>inflateInternal(inflater, R.layout.row_thread, root, attachToRoot, component);
  }

  /**
   * Passes null as root and false as attachToRoot, producing a detached tree without parent layout
   * parameters.
   */
  public static RowThreadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowThreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowThreadBinding>inflateInternal(inflater, R.layout.row_thread, null, false, component);
  }

  public static RowThreadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowThreadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind method returns the general ViewDataBinding type.
    return (RowThreadBinding)bind(component, view, R.layout.row_thread);
  }

  public abstract void setThread(@Nullable com.dratelin.data.models.chat.Thread thread);

  @Nullable
  public com.dratelin.data.models.chat.Thread getThread() {
    return mThread;
  }
}
