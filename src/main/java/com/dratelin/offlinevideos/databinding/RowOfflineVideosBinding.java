/*
 * Declares typed handles for the views of the row_offline_videos layout, the delete image and the
 * title text, plus two bindable variables, an Attachment and a Prefs. A subclass finds the views,
 * passes them to the constructor and implements both setters. Every static inflate and bind helper
 * ends in ViewDataBinding with the row_offline_videos layout id and casts the result to this type;
 * the shorter forms pass the default binding component.
 */
package com.dratelin.offlinevideos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.data.models.digitallibrary.Attachment;
import com.dratelin.data.prefs.Prefs;
import com.dratelin.offlinevideos.R;

public abstract class RowOfflineVideosBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewRowOfflineDelete;

  @NonNull
  public final TextView textViewRowOfflineTitle;

  /**
   * Starts null and is what getLibrary returns; the subclass stores into it when setLibrary is
   * called.
   */
  @Bindable
  protected Attachment mLibrary;

  /**
   * Starts null; getPrefs hands back whatever the subclass's setPrefs last stored.
   */
  @Bindable
  protected Prefs mPrefs;

  /**
   * The subclass locates both views before calling, so the final fields are set once and never
   * change for the life of the binding.
   */
  protected RowOfflineVideosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewRowOfflineDelete, TextView textViewRowOfflineTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewRowOfflineDelete = imageViewRowOfflineDelete;
    this.textViewRowOfflineTitle = textViewRowOfflineTitle;
  }

  public abstract void setLibrary(@Nullable Attachment library);

  @Nullable
  public Attachment getLibrary() {
    return mLibrary;
  }

  public abstract void setPrefs(@Nullable Prefs prefs);

  @Nullable
  public Prefs getPrefs() {
    return mPrefs;
  }

  /**
   * attachToRoot follows LayoutInflater: true adds the row to root, while false uses root only for
   * layout params, which is what a list adapter needs.
   */
  @NonNull
  public static RowOfflineVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowOfflineVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowOfflineVideosBinding>inflateInternal(inflater, R.layout.row_offline_videos, root, attachToRoot, component);
  }

  /**
   * With no parent, the row's root gets no layout params from a container.
   */
  @NonNull
  public static RowOfflineVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowOfflineVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowOfflineVideosBinding>inflateInternal(inflater, R.layout.row_offline_videos, null, false, component);
  }

  /**
   * Wraps a view already inflated from row_offline_videos instead of inflating a new one.
   */
  public static RowOfflineVideosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowOfflineVideosBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowOfflineVideosBinding)bind(component, view, R.layout.row_offline_videos);
  }
}
