/*
 * Declares the binding for the fragment_partner_library_share layout, a form of title,
 * description, course and publish-date fields with a share button and two progress bars. It
 * extends the data-binding ViewDataBinding base and adds two bindable variables: the Attachment
 * being shared and a PartnerLibraryShareHandler. Both setters are abstract, so a subclass decides
 * how new values reach the views; the getters here only return the stored fields, which are null
 * until set. The overloads without a component use DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated overloads, which inflate or bind this layout's id through the base
 * class.
 */
package com.dratelin.attachment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.attachment.R;
import com.dratelin.attachment.share.PartnerLibraryShareHandler;
import com.dratelin.data.models.digitallibrary.Attachment;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Abstract: code obtains an instance only through the static inflate and bind methods.
 */
public abstract class FragmentPartnerLibraryShareBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatAutoCompleteTextView partnerLibraryCourseAutoCompleteTxtView;

  /**
   * Paired with the auto-complete view above, which holds the course entry inside this input
   * layout.
   */
  @NonNull
  public final TextInputLayout partnerLibraryCourseTxtInputLayout;

  @NonNull
  public final ConstraintLayout partnerLibraryDescriptionCl;

  @NonNull
  public final TextInputEditText partnerLibraryDescriptionEditTxtTitle;

  @NonNull
  public final TextInputLayout partnerLibraryDescriptionTxtInputLayout;

  @NonNull
  public final TextInputEditText partnerLibraryEditTxtTitle;

  @NonNull
  public final ProgressBar partnerLibraryProgressBar;

  @NonNull
  public final ConstraintLayout partnerLibraryPublishDateCl;

  @NonNull
  public final TextInputEditText partnerLibraryPublishDateEditTxtTitle;

  @NonNull
  public final TextInputLayout partnerLibraryPublishDateTxtInputLayout;

  @NonNull
  public final MaterialButton partnerLibraryShareButton;

  /**
   * Separate from partnerLibraryProgressBar; both are exposed so callers can show either one.
   */
  @NonNull
  public final ProgressBar partnerLibraryShareButtonProgressBar;

  @NonNull
  public final ConstraintLayout partnerLibraryTitleCl;

  @NonNull
  public final TextInputLayout partnerLibraryTitleTxtInputLayout;

  @Bindable
  protected Attachment mAttachment;

  /**
   * The handler variable is named "handlers" in the setter and getter, so code that sets it must
   * use setHandlers.
   */
  @Bindable
  protected PartnerLibraryShareHandler mHandlers;

  /**
   * The first three arguments go unchanged to the ViewDataBinding constructor; the rest are the
   * views stored, one field each, below.
   */
  protected FragmentPartnerLibraryShareBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      AppCompatAutoCompleteTextView partnerLibraryCourseAutoCompleteTxtView,
      TextInputLayout partnerLibraryCourseTxtInputLayout,
      ConstraintLayout partnerLibraryDescriptionCl,
      TextInputEditText partnerLibraryDescriptionEditTxtTitle,
      TextInputLayout partnerLibraryDescriptionTxtInputLayout,
      TextInputEditText partnerLibraryEditTxtTitle, ProgressBar partnerLibraryProgressBar,
      ConstraintLayout partnerLibraryPublishDateCl,
      TextInputEditText partnerLibraryPublishDateEditTxtTitle,
      TextInputLayout partnerLibraryPublishDateTxtInputLayout,
      MaterialButton partnerLibraryShareButton, ProgressBar partnerLibraryShareButtonProgressBar,
      ConstraintLayout partnerLibraryTitleCl,
      TextInputLayout partnerLibraryTitleTxtInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.partnerLibraryCourseAutoCompleteTxtView = partnerLibraryCourseAutoCompleteTxtView;
    this.partnerLibraryCourseTxtInputLayout = partnerLibraryCourseTxtInputLayout;
    this.partnerLibraryDescriptionCl = partnerLibraryDescriptionCl;
    this.partnerLibraryDescriptionEditTxtTitle = partnerLibraryDescriptionEditTxtTitle;
    this.partnerLibraryDescriptionTxtInputLayout = partnerLibraryDescriptionTxtInputLayout;
    this.partnerLibraryEditTxtTitle = partnerLibraryEditTxtTitle;
    this.partnerLibraryProgressBar = partnerLibraryProgressBar;
    this.partnerLibraryPublishDateCl = partnerLibraryPublishDateCl;
    this.partnerLibraryPublishDateEditTxtTitle = partnerLibraryPublishDateEditTxtTitle;
    this.partnerLibraryPublishDateTxtInputLayout = partnerLibraryPublishDateTxtInputLayout;
    this.partnerLibraryShareButton = partnerLibraryShareButton;
    this.partnerLibraryShareButtonProgressBar = partnerLibraryShareButtonProgressBar;
    this.partnerLibraryTitleCl = partnerLibraryTitleCl;
    this.partnerLibraryTitleTxtInputLayout = partnerLibraryTitleTxtInputLayout;
  }

  /**
   * A subclass implements this and decides how the new attachment reaches the views; null is
   * accepted.
   */
  public abstract void setAttachment(@Nullable Attachment attachment);

  @Nullable
  public Attachment getAttachment() {
    // Returns only what the field holds: the last attachment stored, or null if none was set.
    return mAttachment;
  }

  /**
   * Abstract like setAttachment; the two variables are set independently, so either may still be
   * null when the other is set.
   */
  public abstract void setHandlers(@Nullable PartnerLibraryShareHandler handlers);

  @Nullable
  public PartnerLibraryShareHandler getHandlers() {
    // Null until a handler has been stored.
    return mHandlers;
  }

  @NonNull
  public static FragmentPartnerLibraryShareBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // root must be non-null here; callers that have no parent use the overload that takes only an
    // inflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentPartnerLibraryShareBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_partner_library_share under root, attaches it only when
    // attachToRoot is true, and returns the typed binding.
    return ViewDataBinding.<FragmentPartnerLibraryShareBinding>inflateInternal(inflater, R.layout.fragment_partner_library_share, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPartnerLibraryShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentPartnerLibraryShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false builds a detached tree; the caller adds the root to a container
    // itself.
    return ViewDataBinding.<FragmentPartnerLibraryShareBinding>inflateInternal(inflater, R.layout.fragment_partner_library_share, null, false, component);
  }

  @NonNull
  public static FragmentPartnerLibraryShareBinding bind(@NonNull View view) {
    // For a view tree that already exists, such as one inflated elsewhere from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentPartnerLibraryShareBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast to this type holds only when the view was built from
    // fragment_partner_library_share, the layout id passed to the base class's bind.
    return (FragmentPartnerLibraryShareBinding)bind(component, view, R.layout.fragment_partner_library_share);
  }
}
