/*
 * Declares typed handles for the views of the row_teleschool layout and the single bindable
 * Attachment that a subclass renders. The constructor stores views the subclass has already
 * located, so each field is final and set once, and setLibrary is left for the subclass to
 * implement. All static inflate and bind helpers end in ViewDataBinding with the row_teleschool
 * layout id; the shorter forms pass the default binding component.
 */
package com.dratelin.partnerscontentlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dratelin.core.custom.views.PublicProfileImageView;
import com.dratelin.data.models.digitallibrary.Attachment;
import com.dratelin.partnerscontentlibrary.R;
import com.google.android.material.button.MaterialButton;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class RowTeleschoolBinding extends ViewDataBinding {
  /**
   * One of the three views that ContentLibraryAdapter wires to the item click listener.
   */
  @NonNull
  public final MaterialButton buttonRowDigitalLibraryOpenInBrowser;

  @NonNull
  public final AppCompatImageView imageViewDigitalLibraryBadge;

  @NonNull
  public final ImageView imageViewDigitalLibraryBadgeBg;

  @NonNull
  public final ImageView imageViewDigitalLibrarySubAttachments;

  @NonNull
  public final PublicProfileImageView imageViewRowDigitalLibraryAvatar;

  @NonNull
  public final AppCompatImageView imageViewRowDigitalLibraryImage;

  /**
   * ContentLibraryAdapter sets a click listener on this view on each bind.
   */
  @NonNull
  public final LinearLayout linearLayoutRowDigitalLibraryLike;

  /**
   * ContentLibraryAdapter sets a click listener on this view on each bind as well.
   */
  @NonNull
  public final LinearLayout linearLayoutRowDigitalLibraryRate;

  @NonNull
  public final AppCompatTextView textViewRowDigitalLibraryDate;

  @NonNull
  public final AppCompatTextView textViewRowDigitalLibraryUsername;

  /**
   * Starts null and is what getLibrary returns; ContentLibraryAdapter sets it for every row
   * through the Kotlin library property.
   */
  @Bindable
  protected Attachment mLibrary;

  /**
   * _localFieldCount goes on to ViewDataBinding, and the views follow in a fixed order that the
   * subclass must keep; several share a type, so a swapped pair would still compile.
   */
  protected RowTeleschoolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonRowDigitalLibraryOpenInBrowser,
      AppCompatImageView imageViewDigitalLibraryBadge, ImageView imageViewDigitalLibraryBadgeBg,
      ImageView imageViewDigitalLibrarySubAttachments,
      PublicProfileImageView imageViewRowDigitalLibraryAvatar,
      AppCompatImageView imageViewRowDigitalLibraryImage,
      LinearLayout linearLayoutRowDigitalLibraryLike,
      LinearLayout linearLayoutRowDigitalLibraryRate,
      AppCompatTextView textViewRowDigitalLibraryDate,
      AppCompatTextView textViewRowDigitalLibraryUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonRowDigitalLibraryOpenInBrowser = buttonRowDigitalLibraryOpenInBrowser;
    this.imageViewDigitalLibraryBadge = imageViewDigitalLibraryBadge;
    this.imageViewDigitalLibraryBadgeBg = imageViewDigitalLibraryBadgeBg;
    this.imageViewDigitalLibrarySubAttachments = imageViewDigitalLibrarySubAttachments;
    this.imageViewRowDigitalLibraryAvatar = imageViewRowDigitalLibraryAvatar;
    this.imageViewRowDigitalLibraryImage = imageViewRowDigitalLibraryImage;
    this.linearLayoutRowDigitalLibraryLike = linearLayoutRowDigitalLibraryLike;
    this.linearLayoutRowDigitalLibraryRate = linearLayoutRowDigitalLibraryRate;
    this.textViewRowDigitalLibraryDate = textViewRowDigitalLibraryDate;
    this.textViewRowDigitalLibraryUsername = textViewRowDigitalLibraryUsername;
  }

  /**
   * ContentLibraryAdapter calls this through the library property each time a holder is bound.
   */
  public abstract void setLibrary(@Nullable Attachment library);

  @Nullable
  public Attachment getLibrary() {
    return mLibrary;
  }

  /**
   * ContentLibraryAdapter calls this with attachToRoot false, so the RecyclerView, not the
   * inflater, adds the row to its parent.
   */
  @NonNull
  public static RowTeleschoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTeleschoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowTeleschoolBinding>inflateInternal(inflater, R.layout.row_teleschool, root, attachToRoot, component);
  }

  /**
   * With no parent, no layout params are produced for the row's root.
   */
  @NonNull
  public static RowTeleschoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTeleschoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowTeleschoolBinding>inflateInternal(inflater, R.layout.row_teleschool, null, false, component);
  }

  /**
   * Wraps a view already inflated from row_teleschool instead of inflating a new one.
   */
  public static RowTeleschoolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowTeleschoolBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowTeleschoolBinding)bind(component, view, R.layout.row_teleschool);
  }
}
