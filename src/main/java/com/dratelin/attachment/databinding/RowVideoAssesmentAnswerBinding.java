/*
 * Declares the binding type for one answer row, exposing its MaterialButton and a bindable Answer
 * named choice. The concrete subclass supplies setChoice, while getChoice returns the stored
 * field. Static factories either inflate row_video_assesment_answer or attach to a view already
 * inflated from it.
 */
package com.dratelin.attachment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.attachment.R;
import com.dratelin.data.models.attachment.Answer;
import com.google.android.material.button.MaterialButton;

public abstract class RowVideoAssesmentAnswerBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton btnAnswer;

  /**
   * Stays null until setChoice is called, and getChoice returns it as it is.
   */
  @Bindable
  protected Answer mChoice;

  /**
   * Keeps the button view handed over by the subclass in the public final field.
   */
  protected RowVideoAssesmentAnswerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnAnswer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAnswer = btnAnswer;
  }

  public abstract void setChoice(@Nullable Answer choice);

  @Nullable
  public Answer getChoice() {
    return mChoice;
  }

  @NonNull
  public static RowVideoAssesmentAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component that DataBindingUtil provides.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowVideoAssesmentAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated row to root only when attachToRoot is true; otherwise the caller must
    // attach the returned root view.
    return ViewDataBinding.<RowVideoAssesmentAnswerBinding>inflateInternal(inflater, R.layout.row_video_assesment_answer, root, attachToRoot, component);
  }

  @NonNull
  public static RowVideoAssesmentAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowVideoAssesmentAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root view has no parent.
    return ViewDataBinding.<RowVideoAssesmentAnswerBinding>inflateInternal(inflater, R.layout.row_video_assesment_answer, null, false, component);
  }

  public static RowVideoAssesmentAnswerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowVideoAssesmentAnswerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base bind result for R.layout.row_video_assesment_answer to this binding type.
    return (RowVideoAssesmentAnswerBinding)bind(component, view, R.layout.row_video_assesment_answer);
  }
}
