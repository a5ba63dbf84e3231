/*
 * Holds final references to the views of the fragment_slove_assignment layout and one bindable
 * AssignmentSettings value. It also offers static factories that either inflate that layout or
 * attach to a view already inflated from it. Every factory ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with that layout id, so the caller gets back a binding whose view fields
 * are already filled. The settings go in through the abstract setSettings, and getSettings returns
 * the protected mSettings field. A caller therefore inflates or binds first, then passes the
 * settings, and reads view fields only on the returned binding.
 */
package com.dratelin.assignments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dratelin.assignments.R;
import com.dratelin.core.custom.views.ErrorView;
import com.dratelin.data.models.assignments.AssignmentSettings;
import com.google.android.material.button.MaterialButton;

/**
 * Abstract, so instances come only from the static inflate and bind factories below, which hand
 * back a concrete subclass through the data binding library; the constructor is protected.
 */
public abstract class FragmentSloveAssignmentBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton buttonFragmentSolveAssignmentsNext;

    @NonNull
    public final MaterialButton buttonFragmentSolveAssignmentsPrevious;

    @NonNull
    public final MaterialButton buttonFragmentSolveAssignmentsSubmit;

    @NonNull
    public final ErrorView errorViewFragmentSolveAssignment;

    @NonNull
    public final LinearLayout linearLayoutFragmentSolveAssignmentContent;

    @NonNull
    public final LinearLayout linearLayoutFragmentSolveAssignmentTimeLeft;

    @NonNull
    public final ProgressBar progressBarFragmentSolveAssignment;

    @NonNull
    public final RecyclerView recyclerViewFragmentSolveAssignmentQuestions;

    @NonNull
    public final AppCompatTextView textViewFragmentSolveAssignmentQuestionNumber;

    @NonNull
    public final AppCompatTextView textViewFragmentSolveAssignmentQuestionsCounter;

    @NonNull
    public final AppCompatTextView textViewFragmentSolveAssignmentShowHint;

    @NonNull
    public final ViewPager2 viewPagerFragmentSolveAssignmentQuestions;

    @Bindable
    protected AssignmentSettings mSettings;

    /**
     * Arguments arrive in the same order as the fields; several share a type, such as the three
     * MaterialButtons, so swapping two would still compile and attach the wrong view to each
     * field.
     */
    protected FragmentSloveAssignmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             MaterialButton buttonFragmentSolveAssignmentsNext,
                                             MaterialButton buttonFragmentSolveAssignmentsPrevious,
                                             MaterialButton buttonFragmentSolveAssignmentsSubmit,
                                             ErrorView errorViewFragmentSolveAssignment,
                                             LinearLayout linearLayoutFragmentSolveAssignmentContent,
                                             LinearLayout linearLayoutFragmentSolveAssignmentTimeLeft,
                                             ProgressBar progressBarFragmentSolveAssignment,
                                             RecyclerView recyclerViewFragmentSolveAssignmentQuestions,
                                             AppCompatTextView textViewFragmentSolveAssignmentQuestionNumber,
                                             AppCompatTextView textViewFragmentSolveAssignmentQuestionsCounter,
                                             AppCompatTextView textViewFragmentSolveAssignmentShowHint,
                                             ViewPager2 viewPagerFragmentSolveAssignmentQuestions) {
        // Java runs the superclass constructor first, so ViewDataBinding records the component,
        // root and count of observable local fields before any view field is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonFragmentSolveAssignmentsNext = buttonFragmentSolveAssignmentsNext;
        this.buttonFragmentSolveAssignmentsPrevious = buttonFragmentSolveAssignmentsPrevious;
        this.buttonFragmentSolveAssignmentsSubmit = buttonFragmentSolveAssignmentsSubmit;
        this.errorViewFragmentSolveAssignment = errorViewFragmentSolveAssignment;
        this.linearLayoutFragmentSolveAssignmentContent = linearLayoutFragmentSolveAssignmentContent;
        this.linearLayoutFragmentSolveAssignmentTimeLeft = linearLayoutFragmentSolveAssignmentTimeLeft;
        this.progressBarFragmentSolveAssignment = progressBarFragmentSolveAssignment;
        this.recyclerViewFragmentSolveAssignmentQuestions = recyclerViewFragmentSolveAssignmentQuestions;
        this.textViewFragmentSolveAssignmentQuestionNumber = textViewFragmentSolveAssignmentQuestionNumber;
        this.textViewFragmentSolveAssignmentQuestionsCounter = textViewFragmentSolveAssignmentQuestionsCounter;
        this.textViewFragmentSolveAssignmentShowHint = textViewFragmentSolveAssignmentShowHint;
        this.viewPagerFragmentSolveAssignmentQuestions = viewPagerFragmentSolveAssignmentQuestions;
    }

    /**
     * Abstract: the concrete subclass decides how new settings, or null, reach the bound views.
     */
    public abstract void setSettings(@Nullable AssignmentSettings settings);

    @Nullable
    public AssignmentSettings getSettings() {
        return mSettings;
    }

    /**
     * Passes whatever DataBindingComponent was registered with
     * DataBindingUtil.setDefaultComponent, or null if none was. With attachToRoot true the layout
     * is added to root; with false, root only supplies layout parameters.
     */
    @NonNull
    public static FragmentSloveAssignmentBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static FragmentSloveAssignmentBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot,
                                                         @Nullable Object component) {
        return ViewDataBinding.<FragmentSloveAssignmentBinding>inflateInternal(inflater, R.layout.fragment_slove_assignment, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the returned root view is detached and gets no layout parameters from
     * a parent until the caller adds it.
     */
    @NonNull
    public static FragmentSloveAssignmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static FragmentSloveAssignmentBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable Object component) {
        return ViewDataBinding.<FragmentSloveAssignmentBinding>inflateInternal(inflater, R.layout.fragment_slove_assignment, null, false, component);
    }

    /**
     * view must be the root of an already inflated fragment_slove_assignment layout; nothing new
     * is inflated, the binding is looked up from that view.
     */
    public static FragmentSloveAssignmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static FragmentSloveAssignmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSloveAssignmentBinding)bind(component, view, R.layout.fragment_slove_assignment);
    }
}
