/*
 * Binds the row_exam layout to three bindable values, a Question and two boxed Integer positions,
 * without any child view fields. Static factories inflate the layout or bind an existing root,
 * passing DataBindingUtil's default component when none is given. Values go in through abstract
 * setters and come back unchanged from the protected fields.
 */
package com.dratelin.assignments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.assignments.R;
import com.dratelin.data.models.assignments.Question;

public abstract class RowExamBinding extends ViewDataBinding {

    /**
     * Positions are boxed Integer, so they start as null rather than 0; unboxing getPosition() or
     * getSelectedPosition() into an int before a setter runs throws NullPointerException.
     */
    @Bindable
    protected Integer mPosition;
    @Bindable
    protected Question mQuestion;
    @Bindable
    protected Integer mSelectedPosition;

    /**
     * Only the component, root and observable field count are passed up, since this binding keeps
     * no view references.
     */
    protected RowExamBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    public abstract void setQuestion(@Nullable Question question);

    @Nullable
    public Question getQuestion() {
        return mQuestion;
    }

    /**
     * Accepts null, unlike the int selected-position setter of the radio-button row binding.
     */
    public abstract void setSelectedPosition(@Nullable Integer selectedPosition);

    @Nullable
    public Integer getSelectedPosition() {
        return mSelectedPosition;
    }

    @NonNull
    public static RowExamBinding inflate(@NonNull LayoutInflater inflater,
                                         @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static RowExamBinding inflate(@NonNull LayoutInflater inflater,
                                         @Nullable ViewGroup root, boolean attachToRoot,
                                         @Nullable Object component) {
        return ViewDataBinding.<RowExamBinding>inflateInternal(inflater, R.layout.row_exam, root, attachToRoot, component);
    }

    @NonNull
    public static RowExamBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static RowExamBinding inflate(@NonNull LayoutInflater inflater,
                                         @Nullable Object component) {
        return ViewDataBinding.<RowExamBinding>inflateInternal(inflater, R.layout.row_exam, null, false, component);
    }

    /**
     * Binds an existing row_exam root using the default component; no layout is inflated.
     */
    public static RowExamBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static RowExamBinding bind(@NonNull View view, @Nullable Object component) {
        return (RowExamBinding)bind(component, view, R.layout.row_exam);
    }
}
