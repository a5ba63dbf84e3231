/*
 * Binds the row_answer_check_box layout to two bindable values, a SelectableChoice and an int
 * position, and keeps no child view fields, so callers reach views only through the root. Static
 * factories inflate the layout or bind an existing root, passing DataBindingUtil's default
 * component when none is given. Values go in through the abstract setters, and the getters return
 * the protected fields unchanged.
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
import com.dratelin.data.models.assignments.SelectableChoice;

public abstract class RowAnswerCheckBoxBinding extends ViewDataBinding {

    @Bindable
    protected SelectableChoice mChoice;
    /**
     * A primitive int, so getPosition returns 0 before any setPosition call, which looks the same
     * as a real first position of 0.
     */
    @Bindable
    protected int mPosition;

    /**
     * Only the component, root and observable field count reach the superclass, since this binding
     * holds no child view references of its own.
     */
    protected RowAnswerCheckBoxBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setChoice(@Nullable SelectableChoice choice);

    @Nullable
    public SelectableChoice getChoice() {
        return mChoice;
    }

    /**
     * Abstract: how the position reaches the layout is left to the subclass.
     */
    public abstract void setPosition(int position);

    public int getPosition() {
        return mPosition;
    }

    @NonNull
    public static RowAnswerCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static RowAnswerCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot,
                                                   @Nullable Object component) {
        return ViewDataBinding.<RowAnswerCheckBoxBinding>inflateInternal(inflater, R.layout.row_answer_check_box, root, attachToRoot, component);
    }

    @NonNull
    public static RowAnswerCheckBoxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static RowAnswerCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable Object component) {
        return ViewDataBinding.<RowAnswerCheckBoxBinding>inflateInternal(inflater, R.layout.row_answer_check_box, null, false, component);
    }

    /**
     * Returns a binding for a view that is already the root of an inflated row_answer_check_box
     * layout, using the default component.
     */
    public static RowAnswerCheckBoxBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static RowAnswerCheckBoxBinding bind(@NonNull View view, @Nullable Object component) {
        return (RowAnswerCheckBoxBinding)bind(component, view, R.layout.row_answer_check_box);
    }
}
