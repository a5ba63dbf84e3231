/*
 * Wraps the row_attachment layout, exposing one icon view and an Attachment variable for the row's
 * expressions. Instances come from the inflate overloads or from bind. Each of these passes the
 * row_attachment id to ViewDataBinding and returns the typed result.
 */
package com.dratelin.weeklyplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.data.models.digitallibrary.Attachment;
import com.dratelin.weeklyplan.R;

public abstract class RowAttachmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView rowAttachmentIcon;

  /**
   * Starts at null, and getAttachment returns it as stored.
   */
  @Bindable
  protected Attachment mAttachment;

  /**
   * Only one view is kept as a field. rowAttachmentIcon is assigned here and never changes.
   */
  protected RowAttachmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView rowAttachmentIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rowAttachmentIcon = rowAttachmentIcon;
  }

  /**
   * This method is abstract, so a concrete subclass supplies the behaviour. Null is an accepted
   * argument.
   */
  public abstract void setAttachment(@Nullable Attachment attachment);

  @Nullable
  public Attachment getAttachment() {
    return mAttachment;
  }

  @NonNull
  public static RowAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the row's parent with attachToRoot false gives the row the parent's layout params
    // and leaves adding the view to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowAttachmentBinding>inflateInternal(inflater, R.layout.row_attachment, root, attachToRoot, component);
  }

  @NonNull
  public static RowAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row view comes back detached and without parent layout params.
    return ViewDataBinding.<RowAttachmentBinding>inflateInternal(inflater, R.layout.row_attachment, null, false, component);
  }

  public static RowAttachmentBinding bind(@NonNull View view) {
    // Wraps a view already inflated from row_attachment, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowAttachmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base ViewDataBinding to RowAttachmentBinding for the row_attachment
    // layout id.
    return (RowAttachmentBinding)bind(component, view, R.layout.row_attachment);
  }
}
