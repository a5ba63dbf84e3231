/*
 * Declares the data-binding contract for the incoming audio message row. It holds a progress bar
 * and the play area, and exposes one bindable Message. The inflate overloads load
 * R.layout.row_message_audio_receiver through ViewDataBinding, and the bind overloads attach to a
 * view already built from that layout. Shorter overloads supply DataBindingUtil's default
 * component and delegate to the deprecated ones that accept it. The object returned is a concrete
 * subclass, which implements setMessage.
 */
package com.dratelin.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.chat.R;
import com.dratelin.data.models.chat.Message;

public abstract class RowMessageAudioReceiverBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view the subclass resolves; it is final, so it never
   * changes for the life of the binding.
   */
  public final ProgressBar progressBarRowMessageSoundSender;

  public final RelativeLayout relativeLayoutRowMessageAudioPlay;

  @Bindable
  protected Message mMessage;

  protected RowMessageAudioReceiverBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progressBarRowMessageSoundSender,
      RelativeLayout relativeLayoutRowMessageAudioPlay) {
    // The super call must run first, so the base binding receives the component, root and local
    // field count before the view fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBarRowMessageSoundSender = progressBarRowMessageSoundSender;
    this.relativeLayoutRowMessageAudioPlay = relativeLayoutRowMessageAudioPlay;
  }

  public abstract void setMessage(@Nullable Message message);

  @Nullable
  public Message getMessage() {
    return mMessage;
  }

  @NonNull
  public static RowMessageAudioReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMessageAudioReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument passes through unchanged; with attachToRoot false the caller decides
    // when the row joins its parent.
    return ViewDataBinding.<RowMessageAudioReceiverBinding>inflateInternal(inflater, R.layout.row_message_audio_receiver, root, attachToRoot, component);
  }

  @NonNull
  public static RowMessageAudioReceiverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMessageAudioReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the row has no parent layout params until it is
    // added elsewhere.
    return ViewDataBinding.<RowMessageAudioReceiverBinding>inflateInternal(inflater, R.layout.row_message_audio_receiver, null, false, component);
  }

  public static RowMessageAudioReceiverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowMessageAudioReceiverBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast converts the base ViewDataBinding returned by the static bind into this type.
    return (RowMessageAudioReceiverBinding)bind(component, view, R.layout.row_message_audio_receiver);
  }
}
