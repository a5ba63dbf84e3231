/*
 * Binds the row_answer_radio_button layout to three bindable values, a SelectableChoice, this
 * row's int position and an int selected position, with no child view fields. The factories either
 * inflate the layout or bind an existing root, using DataBindingUtil's default component when none
 * is given. Each value enters through an abstract setter, and each getter returns its protected
 * field unchanged.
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

public abstract class RowAnswerRadioButtonBinding extends ViewDataBinding {

    @Bindable
    protected SelectableChoice mChoice;
    /**
     * Both position fields are primitive ints that start at 0, so before either setter runs,
     * getPosition and getSelectedPosition both return 0 and compare equal.
     */
    @Bindable
    protected int mPosition;
    @Bindable
    protected int mSelectedPosition;

    protected RowAnswerRadioButtonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setChoice(@Nullable SelectableChoice choice);

    @Nullable
    public SelectableChoice getChoice() {
        return mChoice;
    }

    public abstract void setPosition(int position);

    public int getPosition() {
        return mPosition;
    }

    /**
     * Abstract like the other setters; the parameter is a plain int, so null cannot be passed
     * here.
     */
    public abstract void setSelectedPosition(int selectedPosition);

    public int getSelectedPosition() {
        return mSelectedPosition;
    }

    @NonNull
    public static RowAnswerRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static RowAnswerRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot,
                                                      @Nullable Object component) {
        // With attachToRoot true the inflated row is added to root at once; when the row is a
        // RecyclerView item, false is required, because RecyclerView adds item views itself.
        return ViewDataBinding.<RowAnswerRadioButtonBinding>inflateInternal(inflater, R.layout.row_answer_radio_button, root, attachToRoot, component);
    }

    @NonNull
    public static RowAnswerRadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static RowAnswerRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object component) {
        return ViewDataBinding.<RowAnswerRadioButtonBinding>inflateInternal(inflater, R.layout.row_answer_radio_button, null, false, component);
    }

    /**
     * Binds an existing row_answer_radio_button root using the default component; nothing is
     * inflated.
     */
    public static RowAnswerRadioButtonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static RowAnswerRadioButtonBinding bind(@NonNull View view, @Nullable Object component) {
        return (RowAnswerRadioButtonBinding)bind(component, view, R.layout.row_answer_radio_button);
    }
}
