/*
 * Connects the row_message_video_receiver layout to a Message and keeps three of its views as
 * final fields: a name text view, an ExoPlayer PlayerView and a container. Unlike the other media
 * receiver rows, viewMedia is typed as a plain View. The static inflate overloads create the row,
 * and bind wraps an existing view. Overloads lacking a component fill in
 * DataBindingUtil.getDefaultComponent(). setMessage is abstract, so a concrete subclass decides
 * how the bindable mMessage reaches these views.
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
import com.dratelin.data.models.chat.Message;
import com.google.android.exoplayer2.ui.PlayerView;

public abstract class RowMessageVideoReceiverBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView name;

  /**
   * PlayerView only displays playback. The player it shows is set on this view elsewhere, not by
   * this binding.
   */
  @NonNull
  public final PlayerView playerView;

  /**
   * Declared as View, so RelativeLayout-specific calls need a cast here.
   */
  @NonNull
  public final View viewMedia;

  /**
   * Bindable property that stays null until assigned, because the constructor leaves it unset.
   */
  @Bindable
  protected Message mMessage;

  /**
   * name, playerView and viewMedia are stored in that order, and each has a distinct type, so a
   * swapped argument fails to compile.
   */
  protected RowMessageVideoReceiverBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView name, PlayerView playerView, View viewMedia) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.playerView = playerView;
    this.viewMedia = viewMedia;
  }

  public abstract void setMessage(@Nullable Message message);

  @Nullable
  public Message getMessage() {
    return mMessage;
  }

  @NonNull
  public static RowMessageVideoReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMessageVideoReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root determines the row's layout params. With attachToRoot true, the row is also added to
    // root.
    return ViewDataBinding.<RowMessageVideoReceiverBinding>inflateInternal(inflater, R.layout.row_message_video_receiver, root, attachToRoot, component);
  }

  @NonNull
  public static RowMessageVideoReceiverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMessageVideoReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means the row's top-level layout_ attributes are ignored during
    // inflation.
    return ViewDataBinding.<RowMessageVideoReceiverBinding>inflateInternal(inflater, R.layout.row_message_video_receiver, null, false, component);
  }

  public static RowMessageVideoReceiverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowMessageVideoReceiverBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds for a view created from row_message_video_receiver, the layout id bind
    // looks up.
    return (RowMessageVideoReceiverBinding)bind(component, view, R.layout.row_message_video_receiver);
  }
}
