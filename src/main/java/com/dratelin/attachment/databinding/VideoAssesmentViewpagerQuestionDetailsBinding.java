/*
 * Declares the binding type for one question page, exposing a RecyclerView for the answer choices,
 * a TextView and a bindable Question. The concrete subclass supplies setQuestion, while
 * getQuestion returns the stored field. Static factories either inflate
 * video_assesment_viewpager_question_details or attach to a view already inflated from it, and the
 * overloads without a component use the default one.
 */
package com.dratelin.attachment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratelin.attachment.R;
import com.dratelin.data.models.attachment.Question;

public abstract class VideoAssesmentViewpagerQuestionDetailsBinding extends ViewDataBinding {
  /**
   * Filling this list is left to the caller; nothing in this type sets an adapter on it.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvQuestionChoices;

  @NonNull
  public final TextView textView;

  /**
   * Stays null until setQuestion is called, and getQuestion returns it as it is.
   */
  @Bindable
  protected Question mQuestion;

  /**
   * Keeps the two views handed over by the subclass in the public final fields.
   */
  protected VideoAssesmentViewpagerQuestionDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvQuestionChoices, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvQuestionChoices = rvQuestionChoices;
    this.textView = textView;
  }

  public abstract void setQuestion(@Nullable Question question);

  @Nullable
  public Question getQuestion() {
    return mQuestion;
  }

  @NonNull
  public static VideoAssesmentViewpagerQuestionDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component that DataBindingUtil provides.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoAssesmentViewpagerQuestionDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Adds the inflated page to root only when attachToRoot is true; otherwise the caller must
    // attach the returned root view.
    return ViewDataBinding.<VideoAssesmentViewpagerQuestionDetailsBinding>inflateInternal(inflater, R.layout.video_assesment_viewpager_question_details, root, attachToRoot, component);
  }

  @NonNull
  public static VideoAssesmentViewpagerQuestionDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoAssesmentViewpagerQuestionDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root view has no parent.
    return ViewDataBinding.<VideoAssesmentViewpagerQuestionDetailsBinding>inflateInternal(inflater, R.layout.video_assesment_viewpager_question_details, null, false, component);
  }

  public static VideoAssesmentViewpagerQuestionDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoAssesmentViewpagerQuestionDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base bind result for R.layout.video_assesment_viewpager_question_details to this
    // binding type.
    return (VideoAssesmentViewpagerQuestionDetailsBinding)bind(component, view, R.layout.video_assesment_viewpager_question_details);
  }
}
