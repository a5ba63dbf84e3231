/*
 * Binds the row_course layout to final references for a ConstraintLayout, a FrameLayout, a
 * MaterialCheckBox, a text view and a plain View, plus one bindable Course. Static factories
 * inflate the layout or attach to an existing root, using DataBindingUtil's default component when
 * the caller gives none. All of them end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the row_course layout id. The course enters through the abstract
 * setCourse, and getCourse returns the protected mCourse field.
 */
package com.dratelin.assignments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.assignments.R;
import com.dratelin.data.models.courses.Course;
import com.google.android.material.checkbox.MaterialCheckBox;

public abstract class RowCourseBinding extends ViewDataBinding {

    /**
     * View fields are final and filled once by the constructor, so the same views are returned for
     * the whole life of the binding.
     */
    @NonNull
    public final ConstraintLayout ConstraintLayoutParent;

    @NonNull
    public final FrameLayout rowCourseFrameLayoutParentCheckBox;

    @NonNull
    public final MaterialCheckBox rowCourseMaterialCheckBox;

    @NonNull
    public final AppCompatTextView rowCourseTxtViewTitle;

    /**
     * Typed only as View, so callers get no widget-specific methods from this reference without a
     * cast.
     */
    @NonNull
    public final View rowLectureViewLine;

    /**
     * Null until a subclass assigns it; nothing in this class writes mCourse.
     */
    @Bindable
    protected Course mCourse;

    /**
     * Arguments must come in field order, each one a child view the caller has already found in
     * the root.
     */
    protected RowCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               ConstraintLayout ConstraintLayoutParent,
                               FrameLayout rowCourseFrameLayoutParentCheckBox,
                               MaterialCheckBox rowCourseMaterialCheckBox,
                               AppCompatTextView rowCourseTxtViewTitle, View rowLectureViewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ConstraintLayoutParent = ConstraintLayoutParent;
        this.rowCourseFrameLayoutParentCheckBox = rowCourseFrameLayoutParentCheckBox;
        this.rowCourseMaterialCheckBox = rowCourseMaterialCheckBox;
        this.rowCourseTxtViewTitle = rowCourseTxtViewTitle;
        this.rowLectureViewLine = rowLectureViewLine;
    }

    /**
     * Abstract: the subclass decides how a new course, or null, updates the row.
     */
    public abstract void setCourse(@Nullable Course course);

    @Nullable
    public Course getCourse() {
        return mCourse;
    }

    @NonNull
    public static RowCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                           boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static RowCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                           boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, root receives the row at once; with false, root only shapes its
        // layout parameters.
        return ViewDataBinding.<RowCourseBinding>inflateInternal(inflater, R.layout.row_course, root, attachToRoot, component);
    }

    @NonNull
    public static RowCourseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static RowCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RowCourseBinding>inflateInternal(inflater, R.layout.row_course, null, false, component);
    }

    public static RowCourseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static RowCourseBinding bind(@NonNull View view, @Nullable Object component) {
        return (RowCourseBinding)bind(component, view, R.layout.row_course);
    }
}
