/*
 * Holds typed references to every view of the row_message_video_sender layout, together with the
 * Message shown in it, so callers can reach the player, progress bar and upload retry and remove
 * controls without looking views up by id. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that one layout id, and each bind overload wraps a view
 * already inflated from it. The shorter overloads only fill in the default binding component
 * before delegating. setMessage is abstract, so the concrete binding decides how a Message reaches
 * the views.
 */
package com.dratelin.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.chat.R;
import com.dratelin.data.models.chat.Message;
import com.google.android.exoplayer2.ui.PlayerView;

public abstract class RowMessageVideoSenderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView attachmentErrorMsg;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ProgressBar progressBarRowMessageImageSender;

  @NonNull
  public final AppCompatImageButton removeUploadAttachment;

  @NonNull
  public final AppCompatButton retryUploadAttachment;

  @NonNull
  public final View view;

  @NonNull
  public final View viewMedia;

  /**
   * Marked bindable so data binding can track it; getMessage reads this field directly, so it is
   * null until a Message has been assigned.
   */
  @Bindable
  protected Message mMessage;

  /**
   * Each view is stored once in a final field, so a binding stays tied to the one view tree it was
   * built with.
   */
  protected RowMessageVideoSenderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView attachmentErrorMsg, AppCompatTextView name, PlayerView playerView,
      ProgressBar progressBarRowMessageImageSender, AppCompatImageButton removeUploadAttachment,
      AppCompatButton retryUploadAttachment, View view, View viewMedia) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachmentErrorMsg = attachmentErrorMsg;
    this.name = name;
    this.playerView = playerView;
    this.progressBarRowMessageImageSender = progressBarRowMessageImageSender;
    this.removeUploadAttachment = removeUploadAttachment;
    this.retryUploadAttachment = retryUploadAttachment;
    this.view = view;
    this.viewMedia = viewMedia;
  }

  /**
   * root supplies layout parameters, and the inflated tree is also added to root only when
   * attachToRoot is true.
   */
  public static RowMessageVideoSenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowMessageVideoSenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowMessageVideoSenderBinding>inflateInternal(inflater, R.layout.row_message_video_sender, root, attachToRoot, component);
  }

  /**
   * Inflates with a null root and attachToRoot false, so the returned tree is detached and the
   * caller must add it to a container.
   */
  public static RowMessageVideoSenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowMessageVideoSenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowMessageVideoSenderBinding>inflateInternal(inflater, R.layout.row_message_video_sender, null, false, component);
  }

  /**
   * Wraps a view already inflated from row_message_video_sender instead of inflating a new tree,
   * using the default component.
   */
  public static RowMessageVideoSenderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowMessageVideoSenderBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowMessageVideoSenderBinding)bind(component, view, R.layout.row_message_video_sender);
  }

  public abstract void setMessage(@Nullable Message message);

  @Nullable
  public Message getMessage() {
    return mMessage;
  }
}
