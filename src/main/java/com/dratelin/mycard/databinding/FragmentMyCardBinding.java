/*
 * Declares the card layout's views that have ids, the bindable MyCardResponse, and the static ways
 * to get a binding: inflate new views or bind ones already inflated. Overloads without a component
 * fill in DataBindingUtil's default component and go through the deprecated ones, which pass
 * R.layout.fragment_my_card to ViewDataBinding. Storing the card and refreshing the views is left
 * to the subclass through setMyCard.
 */
package com.dratelin.mycard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import at.grabner.circleprogress.CircleProgressView;

import com.dratelin.data.models.mycard.MyCardResponse;
import com.dratelin.mycard.R;

/**
 * Binding for R.layout.fragment_my_card: the card with its holder's name and tier, the score and
 * the QR code.
 */
public abstract class FragmentMyCardBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView fragmentMyCardNestedScrollView;

  @NonNull
  public final TextView fragmentMyCardNoCardTextView;

  @NonNull
  public final ImageView imageViewCardBackground;

  @NonNull
  public final CircleProgressView progressBarScore;

  @NonNull
  public final ImageView studentCardImg;

  @NonNull
  public final TextView textViewCardClass;

  @NonNull
  public final TextView textViewCardName;

  @NonNull
  public final TextView textViewCardNumValue;

  /**
   * Changed only through setMyCard; getMyCard returns null until the first set.
   */
  @Bindable
  protected MyCardResponse mMyCard;

  /**
   * Receives views the subclass has already found, in declaration order; _localFieldCount is the
   * number of observable fields watched, which the subclass passes as 0.
   */
  protected FragmentMyCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView fragmentMyCardNestedScrollView, TextView fragmentMyCardNoCardTextView,
      ImageView imageViewCardBackground, CircleProgressView progressBarScore,
      ImageView studentCardImg, TextView textViewCardClass, TextView textViewCardName,
      TextView textViewCardNumValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentMyCardNestedScrollView = fragmentMyCardNestedScrollView;
    this.fragmentMyCardNoCardTextView = fragmentMyCardNoCardTextView;
    this.imageViewCardBackground = imageViewCardBackground;
    this.progressBarScore = progressBarScore;
    this.studentCardImg = studentCardImg;
    this.textViewCardClass = textViewCardClass;
    this.textViewCardName = textViewCardName;
    this.textViewCardNumValue = textViewCardNumValue;
  }

  @NonNull
  public static FragmentMyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyCardBinding>inflateInternal(inflater, R.layout.fragment_my_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must add the returned root view to a
    // parent itself.
    return ViewDataBinding.<FragmentMyCardBinding>inflateInternal(inflater, R.layout.fragment_my_card, null, false, component);
  }

  public static FragmentMyCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view already inflated from fragment_my_card instead of inflating it again.
    return (FragmentMyCardBinding)bind(component, view, R.layout.fragment_my_card);
  }

  @Nullable
  public MyCardResponse getMyCard() {
    return mMyCard;
  }

  /**
   * A null card leaves the name and class texts empty at the next rebind.
   */
  public abstract void setMyCard(@Nullable MyCardResponse myCard);
}
