/*
 * Binds the fragment_true_false layout to one final RecyclerView field and one bindable Question,
 * with static factories that inflate the layout or attach to an existing root. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads. Those
 * call ViewDataBinding.inflateInternal, or ViewDataBinding.bind, with the layout id. The question
 * enters through the abstract setQuestion, and getQuestion returns the protected mQuestion field
 * unchanged.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dratelin.assignments.R;
import com.dratelin.data.models.assignments.Question;

public abstract class FragmentTrueFalseBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerViewFragmentTrueFalse;

    /**
     * Null until assigned, since nothing in this class writes it; getQuestion returns it as is.
     */
    @Bindable
    protected Question mQuestion;

    /**
     * The RecyclerView passed here is the only child view kept, stored once in its final field.
     */
    protected FragmentTrueFalseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       RecyclerView recyclerViewFragmentTrueFalse) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerViewFragmentTrueFalse = recyclerViewFragmentTrueFalse;
    }

    /**
     * Abstract: the subclass decides how a new question, or null, is pushed into the layout.
     */
    public abstract void setQuestion(@Nullable Question question);

    @Nullable
    public Question getQuestion() {
        return mQuestion;
    }

    @NonNull
    public static FragmentTrueFalseBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static FragmentTrueFalseBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot,
                                                   @Nullable Object component) {
        // Passing a root with attachToRoot false lets the view take the parent's layout parameters
        // without being added, leaving the caller to add it where needed.
        return ViewDataBinding.<FragmentTrueFalseBinding>inflateInternal(inflater, R.layout.fragment_true_false, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTrueFalseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static FragmentTrueFalseBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable Object component) {
        return ViewDataBinding.<FragmentTrueFalseBinding>inflateInternal(inflater, R.layout.fragment_true_false, null, false, component);
    }

    public static FragmentTrueFalseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static FragmentTrueFalseBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentTrueFalseBinding)bind(component, view, R.layout.fragment_true_false);
    }
}
