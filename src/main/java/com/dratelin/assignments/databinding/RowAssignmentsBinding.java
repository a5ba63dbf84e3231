/*
 * Holds final references to the views of the row_assignments layout: a ConstraintLayout Barrier,
 * two MaterialButtons, an image, a LinearLayout and pairs of label and value text views. It also
 * holds three bindable values: an Assignment, a UserRole and a Prefs. Static factories inflate the
 * layout or bind an existing root, and each ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the row_assignments layout id. The three values enter through abstract
 * setters that a subclass implements, and the getters return the protected fields unchanged. A
 * caller inflates or binds first and then supplies the values; until a subclass writes them, all
 * three getters return null.
 */
package com.dratelin.assignments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.assignments.R;
import com.dratelin.data.models.assignments.Assignment;
import com.dratelin.data.models.user.UserRole;
import com.dratelin.data.prefs.Prefs;
import com.google.android.material.button.MaterialButton;

/**
 * Abstract, so the static factories are the way to obtain an instance; each returns a concrete
 * subclass built by the data binding library.
 */
public abstract class RowAssignmentsBinding extends ViewDataBinding {

    /**
     * A Barrier is a ConstraintLayout helper rather than a visible widget; it is held here like
     * the other views, final and never null.
     */
    @NonNull
    public final Barrier barrierRowAssignmentsLabels;

    @NonNull
    public final MaterialButton buttonRowAssignmentAction;

    @NonNull
    public final MaterialButton buttonRowAssignmentSecondAction;

    @NonNull
    public final AppCompatImageView imageViewRowAssignmentDetailsMenu;

    @NonNull
    public final LinearLayout linearLayoutCoTeacher;

    @NonNull
    public final AppCompatTextView textViewRowAssignmentAssignTitle;

    @NonNull
    public final AppCompatTextView textViewRowAssignmentCourseTitle;

    @NonNull
    public final AppCompatTextView textViewRowAssignmentCourseTitleValue;

    @NonNull
    public final AppCompatTextView textViewRowAssignmentDueDate;

    @NonNull
    public final AppCompatTextView textViewRowAssignmentDueDateValue;

    @NonNull
    public final AppCompatTextView textViewRowAssignmentStartDate;

    @NonNull
    public final AppCompatTextView textViewRowAssignmentStartDateValue;

    @NonNull
    public final AppCompatTextView textViewRowAssignmentTeacherName;

    @NonNull
    public final AppCompatTextView textViewRowAssignmentTeacherNameValue;

    @Bindable
    protected Assignment mAssignmentsItem;

    @Bindable
    protected UserRole mCurrentRole;

    @Bindable
    protected Prefs mPrefs;

    /**
     * Arguments follow the field order; many share the AppCompatTextView type, so swapping two
     * would compile and put each text in the other view.
     */
    protected RowAssignmentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    Barrier barrierRowAssignmentsLabels, MaterialButton buttonRowAssignmentAction,
                                    MaterialButton buttonRowAssignmentSecondAction,
                                    AppCompatImageView imageViewRowAssignmentDetailsMenu,
                                    LinearLayout linearLayoutCoTeacher,
                                    AppCompatTextView textViewRowAssignmentAssignTitle,
                                    AppCompatTextView textViewRowAssignmentCourseTitle,
                                    AppCompatTextView textViewRowAssignmentCourseTitleValue,
                                    AppCompatTextView textViewRowAssignmentDueDate,
                                    AppCompatTextView textViewRowAssignmentDueDateValue,
                                    AppCompatTextView textViewRowAssignmentStartDate,
                                    AppCompatTextView textViewRowAssignmentStartDateValue,
                                    AppCompatTextView textViewRowAssignmentTeacherName,
                                    AppCompatTextView textViewRowAssignmentTeacherNameValue) {
        // Java runs the superclass constructor first, so ViewDataBinding holds the root and
        // component before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.barrierRowAssignmentsLabels = barrierRowAssignmentsLabels;
        this.buttonRowAssignmentAction = buttonRowAssignmentAction;
        this.buttonRowAssignmentSecondAction = buttonRowAssignmentSecondAction;
        this.imageViewRowAssignmentDetailsMenu = imageViewRowAssignmentDetailsMenu;
        this.linearLayoutCoTeacher = linearLayoutCoTeacher;
        this.textViewRowAssignmentAssignTitle = textViewRowAssignmentAssignTitle;
        this.textViewRowAssignmentCourseTitle = textViewRowAssignmentCourseTitle;
        this.textViewRowAssignmentCourseTitleValue = textViewRowAssignmentCourseTitleValue;
        this.textViewRowAssignmentDueDate = textViewRowAssignmentDueDate;
        this.textViewRowAssignmentDueDateValue = textViewRowAssignmentDueDateValue;
        this.textViewRowAssignmentStartDate = textViewRowAssignmentStartDate;
        this.textViewRowAssignmentStartDateValue = textViewRowAssignmentStartDateValue;
        this.textViewRowAssignmentTeacherName = textViewRowAssignmentTeacherName;
        this.textViewRowAssignmentTeacherNameValue = textViewRowAssignmentTeacherNameValue;
    }

    public abstract void setAssignmentsItem(@Nullable Assignment assignmentsItem);

    @Nullable
    public Assignment getAssignmentsItem() {
        return mAssignmentsItem;
    }

    /**
     * Abstract: a subclass decides how the role reaches the views; null is accepted.
     */
    public abstract void setCurrentRole(@Nullable UserRole currentRole);

    @Nullable
    public UserRole getCurrentRole() {
        return mCurrentRole;
    }

    /**
     * Abstract like the other setters; getPrefs returns the new value only if the subclass stores
     * it in mPrefs.
     */
    public abstract void setPrefs(@Nullable Prefs prefs);

    @Nullable
    public Prefs getPrefs() {
        return mPrefs;
    }

    @NonNull
    public static RowAssignmentsBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil.getDefaultComponent(), which is null unless a default
        // component was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static RowAssignmentsBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot,
                                                @Nullable Object component) {
        return ViewDataBinding.<RowAssignmentsBinding>inflateInternal(inflater, R.layout.row_assignments, root, attachToRoot, component);
    }

    @NonNull
    public static RowAssignmentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static RowAssignmentsBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable Object component) {
        // Passes a null root and attachToRoot false, so the returned row has no parent and no
        // layout parameters taken from one.
        return ViewDataBinding.<RowAssignmentsBinding>inflateInternal(inflater, R.layout.row_assignments, null, false, component);
    }

    public static RowAssignmentsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static RowAssignmentsBinding bind(@NonNull View view, @Nullable Object component) {
        // view must already be the root of a row_assignments layout; nothing is inflated, and the
        // looked-up binding is cast to this type.
        return (RowAssignmentsBinding)bind(component, view, R.layout.row_assignments);
    }
}
