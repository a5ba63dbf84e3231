/*
 * Declares the data-binding contract for the outgoing audio message row. Besides a progress bar
 * and the play area, it exposes an error text and remove and retry buttons for the attachment
 * upload, plus one bindable Message. The inflate overloads load R.layout.row_message_audio_sender
 * through ViewDataBinding, and the bind overloads attach to an existing view. The
 * parameterless-component overloads fill in DataBindingUtil's default component and forward to the
 * deprecated ones. The returned object is a concrete subclass providing setMessage.
 */
package com.dratelin.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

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

public abstract class RowMessageAudioSenderBinding extends ViewDataBinding {
  /**
   * The sender row adds this error text and the two buttons below, none of which the receiver
   * binding holds.
   */
  public final AppCompatTextView attachmentErrorMsg;

  public final ProgressBar progressBarRowMessageSoundSender;

  public final RelativeLayout relativeLayoutRowMessageAudioPlay;

  public final AppCompatImageButton removeUploadAttachment;

  public final AppCompatButton retryUploadAttachment;

  @Bindable
  protected Message mMessage;

  protected RowMessageAudioSenderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView attachmentErrorMsg, ProgressBar progressBarRowMessageSoundSender,
      RelativeLayout relativeLayoutRowMessageAudioPlay,
      AppCompatImageButton removeUploadAttachment, AppCompatButton retryUploadAttachment) {
    // The base constructor runs first with the component, root and local field count; then each of
    // the five view references is stored exactly once, since all are final.
    super(_bindingComponent, _root, _localFieldCount);
    this.attachmentErrorMsg = attachmentErrorMsg;
    this.progressBarRowMessageSoundSender = progressBarRowMessageSoundSender;
    this.relativeLayoutRowMessageAudioPlay = relativeLayoutRowMessageAudioPlay;
    this.removeUploadAttachment = removeUploadAttachment;
    this.retryUploadAttachment = retryUploadAttachment;
  }

  public abstract void setMessage(@Nullable Message message);

  @Nullable
  public Message getMessage() {
    return mMessage;
  }

  @NonNull
  public static RowMessageAudioSenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMessageAudioSenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated; root and attachToRoot decide the parent and
    // whether the row is attached to it immediately.
    return ViewDataBinding.<RowMessageAudioSenderBinding>inflateInternal(inflater, R.layout.row_message_audio_sender, root, attachToRoot, component);
  }

  @NonNull
  public static RowMessageAudioSenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMessageAudioSenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates without a parent and unattached, so the row gets no layout params from a
    // container at this point.
    return ViewDataBinding.<RowMessageAudioSenderBinding>inflateInternal(inflater, R.layout.row_message_audio_sender, null, false, component);
  }

  public static RowMessageAudioSenderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowMessageAudioSenderBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind is given this row's layout id, and its base-typed result is
    // cast to this class.
    return (RowMessageAudioSenderBinding)bind(component, view, R.layout.row_message_audio_sender);
  }
}
