/*
 * Holds the views of the fragment_personal layout and the User they show, and offers the ways to
 * create that binding. Every inflate overload and bind ends in ViewDataBinding's inflateInternal
 * or bind with this layout id; where no component is given, the default binding component is
 * passed. FragmentPersonalBindingImpl passes the views in through the constructor and implements
 * setUser, which stores the user and schedules a rebind. getUser returns only what was last
 * stored.
 */
package com.dratelin.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.data.models.user.User;
import com.dratelin.profile.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for R.layout.fragment_personal: the user's picture, name, score and editable fields.
 */
public abstract class FragmentPersonalBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buttonProfileSubmit;

  @NonNull
  public final AppCompatEditText personalFragmentEditTextAboutMe;

  @NonNull
  public final AppCompatEditText personalFragmentEditTextAddress;

  /**
   * Filled with the user's city name when the binding runs.
   */
  @NonNull
  public final TextInputEditText personalFragmentEditTextCity;

  @NonNull
  public final AppCompatEditText personalFragmentEditTextEmail;

  /**
   * The only edit text that binding never fills, so it shows only what is typed into it.
   */
  @NonNull
  public final AppCompatEditText personalFragmentEditTextPassword;

  @NonNull
  public final AppCompatEditText personalFragmentEditTextPhone;

  @NonNull
  public final AppCompatImageView personalFragmentImage;

  @NonNull
  public final AppCompatTextView personalFragmentName;

  @NonNull
  public final AppCompatTextView personalFragmentScore;

  /**
   * Nothing in this binding sets its visibility or progress.
   */
  @NonNull
  public final ProgressBar progressBarFragmentProfileUserImage;

  @NonNull
  public final AppCompatButton publicProfileButton;

  /**
   * Receives no value from the user; it is exposed so the fragment can work with it directly.
   */
  @NonNull
  public final TextInputLayout textInputLayoutBottomSheetCity;

  /**
   * Stays null until setUser is called. While it is null, every bound text is cleared.
   */
  @Bindable
  protected User mUser;

  /**
   * _localFieldCount is the number of observable fields this binding watches;
   * FragmentPersonalBindingImpl passes 0. The views must arrive in exactly this parameter order.
   */
  protected FragmentPersonalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton buttonProfileSubmit, AppCompatEditText personalFragmentEditTextAboutMe,
      AppCompatEditText personalFragmentEditTextAddress, TextInputEditText personalFragmentEditTextCity,
      AppCompatEditText personalFragmentEditTextEmail, AppCompatEditText personalFragmentEditTextPassword,
      AppCompatEditText personalFragmentEditTextPhone, AppCompatImageView personalFragmentImage,
      AppCompatTextView personalFragmentName, AppCompatTextView personalFragmentScore,
      ProgressBar progressBarFragmentProfileUserImage, AppCompatButton publicProfileButton,
      TextInputLayout textInputLayoutBottomSheetCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonProfileSubmit = buttonProfileSubmit;
    this.personalFragmentEditTextAboutMe = personalFragmentEditTextAboutMe;
    this.personalFragmentEditTextAddress = personalFragmentEditTextAddress;
    this.personalFragmentEditTextCity = personalFragmentEditTextCity;
    this.personalFragmentEditTextEmail = personalFragmentEditTextEmail;
    this.personalFragmentEditTextPassword = personalFragmentEditTextPassword;
    this.personalFragmentEditTextPhone = personalFragmentEditTextPhone;
    this.personalFragmentImage = personalFragmentImage;
    this.personalFragmentName = personalFragmentName;
    this.personalFragmentScore = personalFragmentScore;
    this.progressBarFragmentProfileUserImage = progressBarFragmentProfileUserImage;
    this.publicProfileButton = publicProfileButton;
    this.textInputLayoutBottomSheetCity = textInputLayoutBottomSheetCity;
  }

  /**
   * Uses the default binding component. root and attachToRoot behave as they do for
   * LayoutInflater.
   */
  @NonNull
  public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for its new root.
    return ViewDataBinding.<FragmentPersonalBinding>inflateInternal(inflater, R.layout.fragment_personal, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root is not attached and its layout params are not resolved
   * against a container.
   */
  @NonNull
  public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPersonalBinding>inflateInternal(inflater, R.layout.fragment_personal, null, false, component);
  }

  /**
   * view must be the root of an already inflated fragment_personal layout.
   */
  public static FragmentPersonalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPersonalBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind looks the binding up by layout id; the cast assumes that lookup matched
    // this layout.
    return (FragmentPersonalBinding)bind(component, view, R.layout.fragment_personal);
  }

  @Nullable
  public User getUser() {
    return mUser;
  }

  /**
   * Implementations are expected to store the user and request a rebind; the views change only
   * when the bindings next run.
   */
  public abstract void setUser(@Nullable User user);
}
