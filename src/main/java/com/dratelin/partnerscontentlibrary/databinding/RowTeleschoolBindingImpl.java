/*
 * Binds one Attachment to a card row. setLibrary stores the item and marks it dirty, requestRebind
 * schedules executeBindings, and executeBindings turns the item's fields into texts, visibilities,
 * colors and enabled states on the views. The constructor finds the views through mapBindings,
 * keeps those RowTeleschoolBinding does not expose in private fields, and ends with invalidateAll
 * so the first pass binds everything. mDirtyFlags is the state shared between setters and the
 * binding pass, and it is read and cleared under a lock on this. Badge, avatar and cover images
 * are handed to the binding component's BindingAdapters.
 */
package com.dratelin.partnerscontentlibrary.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dratelin.data.models.BackgroundColor;
import com.dratelin.data.models.digitallibrary.Attachment;
import com.dratelin.data.models.digitallibrary.AttachmentTypes;
import com.dratelin.partnerscontentlibrary.BR;
import com.dratelin.partnerscontentlibrary.R;

/**
 * Bit 0x1 of mDirtyFlags is set by setLibrary and bit 0x2 by invalidateAll. executeBindings does
 * work only when one of them (mask 0x3) is set. It then ORs more bits into its local copy to
 * record which branch each condition took, so reads such as String.isEmpty run only on the branch
 * that needs them.
 */
public class RowTeleschoolBindingImpl extends RowTeleschoolBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The like layout is found by its id rather than by a tag and is stored at index 25 of the
        // bindings array. The constructor casts that slot to the first LinearLayout it hands to
        // the superclass.
        sViewsWithIds.put(R.id.linear_layout_row_digital_library_like, 25);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView rootCardView;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView textViewSectionLabel;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView textViewSectionName;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView textViewTitleLabel;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView textViewTitle;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView textViewGradeLabel;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView textViewGrade;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView textViewLikeCount;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView textViewUnderstandCount;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView textViewRate;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView textViewViews;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView imageViewLike;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView textViewLikeLabel;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView imageViewRateIcon;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView textViewRateLabel;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView imageViewVideoIcon;
    // requirement flags
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {

        synchronized(this) {
            // Assigning 2 instead of OR-ing is enough. Both this bit and the 0x1 from setLibrary
            // fall in the 0x3 mask, so a full pass binds every view either way.
            mDirtyFlags = 2;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {

        synchronized(this) {

            // Any nonzero value counts as pending, including the -1 the field starts with before
            // the constructor's invalidateAll.
            return !(mDirtyFlags == 0);
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the library variable is supported. Any other id returns false so the caller learns
        // the variable does not belong to this layout.
        if (BR.library == variableId) {
            setLibrary((Attachment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLibrary(@Nullable Attachment Library) {
        // executeBindings copies mLibrary once at its start, so the item present when that pass
        // runs is the one bound.
        this.mLibrary = Library;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that library changed, then schedules the pass that
        // reads the new value.
        notifyPropertyChanged(BR.library);
        super.requestRebind();
    }

    public RowTeleschoolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 26 slots, for indices 0 through 25, matching the highest index read in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private RowTeleschoolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1–4, 6–9, 22 and 25 become the views the superclass exposes. The remaining slots,
        // except 0, are kept in this class's private fields.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.dratelin.core.custom.views.PublicProfileImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // executeBindings calls getBindingAdapters() on mBindingComponent for the badge, avatar
        // and cover image, so the component must supply com.dratelin.data.binding.BindingAdapters
        // before any binding runs.
        ensureBindingComponentIsNotNull(com.dratelin.data.binding.BindingAdapters.class);
        // Each view located through mapBindings has its tag reset to null once it is stored, so
        // the layout's own tags stay unset.
        this.buttonRowDigitalLibraryOpenInBrowser.setTag(null);
        this.imageViewDigitalLibraryBadge.setTag(null);
        this.imageViewDigitalLibraryBadgeBg.setTag(null);
        this.imageViewDigitalLibrarySubAttachments.setTag(null);
        this.imageViewRowDigitalLibraryAvatar.setTag(null);
        this.imageViewRowDigitalLibraryImage.setTag(null);
        this.linearLayoutRowDigitalLibraryRate.setTag(null);
        // Slot 0 is the root card of the row.
        this.rootCardView = (androidx.cardview.widget.CardView) bindings[0];
        this.rootCardView.setTag(null);
        this.textViewSectionLabel = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.textViewSectionLabel.setTag(null);
        this.textViewSectionName = (androidx.appcompat.widget.AppCompatTextView) bindings[11];
        this.textViewSectionName.setTag(null);
        this.textViewTitleLabel = (androidx.appcompat.widget.AppCompatTextView) bindings[12];
        this.textViewTitleLabel.setTag(null);
        this.textViewTitle = (androidx.appcompat.widget.AppCompatTextView) bindings[13];
        this.textViewTitle.setTag(null);
        this.textViewGradeLabel = (androidx.appcompat.widget.AppCompatTextView) bindings[14];
        this.textViewGradeLabel.setTag(null);
        this.textViewGrade = (androidx.appcompat.widget.AppCompatTextView) bindings[15];
        this.textViewGrade.setTag(null);
        this.textViewLikeCount = (androidx.appcompat.widget.AppCompatTextView) bindings[16];
        this.textViewLikeCount.setTag(null);
        this.textViewUnderstandCount = (androidx.appcompat.widget.AppCompatTextView) bindings[17];
        this.textViewUnderstandCount.setTag(null);
        this.textViewRate = (androidx.appcompat.widget.AppCompatTextView) bindings[18];
        this.textViewRate.setTag(null);
        this.textViewViews = (androidx.appcompat.widget.AppCompatTextView) bindings[19];
        this.textViewViews.setTag(null);
        this.imageViewLike = (androidx.appcompat.widget.AppCompatImageView) bindings[20];
        this.imageViewLike.setTag(null);
        this.textViewLikeLabel = (androidx.appcompat.widget.AppCompatTextView) bindings[21];
        this.textViewLikeLabel.setTag(null);
        this.imageViewRateIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[23];
        this.imageViewRateIcon.setTag(null);
        this.textViewRateLabel = (androidx.appcompat.widget.AppCompatTextView) bindings[24];
        this.textViewRateLabel.setTag(null);
        this.imageViewVideoIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.imageViewVideoIcon.setTag(null);
        this.textViewRowDigitalLibraryDate.setTag(null);
        this.textViewRowDigitalLibraryUsername.setTag(null);
        // Links this binding to its root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Marks everything dirty and requests the first pass. Without it, nothing would be bound
        // until setLibrary is called.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field ever triggers a rebind on its own. Only
        // setLibrary and invalidateAll do.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A setLibrary call that arrives
        // while this pass runs sets a fresh bit and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bind variables
        Attachment library = mLibrary;
        boolean isVideo;
        java.lang.String libraryRate;
        int colorImageViewRateIcon;
        boolean rateNotNull;
        boolean gradeNull;
        int colorImageViewLike;
        int backgroundColorResId;
        java.lang.String libraryRightImageUrl;
        java.lang.String libraryPublishDate;
        java.lang.String libraryUserId;
        java.lang.String libraryTeacherFullName;
        java.lang.String understandText;
        java.lang.String viewsText;
        int videoIconVisibility;
        boolean sectionNameNull;
        int badgeBgVisibility;
        java.lang.String libraryTitle;
        int colorTextViewLikeLabel;
        java.lang.String likeText;
        int colorTextViewRateLabel;
        boolean titleNull;
        int openInBrowserVisibility;
        java.lang.String libraryGrade;
        java.lang.String librarySectionName;
        java.lang.String libraryRightCoverImageUrl;
        AttachmentTypes libraryContentType;
        boolean rateEnabled;

        // Everything derived from the item is computed here. The else branch fills placeholders
        // that are never written, because the view updates below use the same mask.
        if ((dirtyFlags & 0x3L) != 0) {
            Resources resources = getRoot().getContext().getResources();
            boolean libraryRatedValue;
            int libraryLikeCount;
            int libraryUnderstandCount;
            BackgroundColor libraryBackgroundColor;
            java.lang.Boolean libraryIsWebsiteType;
            boolean liked;
            int libraryTotalViews;

            // With no item, every count becomes 0 and every string null. For example, the like
            // label is then formatted with 0 and every optional section is hidden.
            if (library != null) {
                libraryRightImageUrl = library.getRightImageUrl();
                libraryRatedValue = library.isRatedValue();
                libraryContentType = library.getContentType();
                libraryTitle = library.getTitle();
                libraryLikeCount = library.likeCountValue();
                isVideo = library.isVideo();
                libraryUnderstandCount = library.getUnderstandCount();
                libraryPublishDate = library.getPublishDate();
                librarySectionName = library.getSectionName();
                libraryBackgroundColor = library.getBackgroundColor();
                libraryRightCoverImageUrl = library.getRightCoverImageUrl();
                libraryIsWebsiteType = library.isWebsiteType();
                libraryRate = library.getRate();
                libraryUserId = library.getUserId();
                libraryTeacherFullName = library.getTeacherFullName();
                libraryGrade = library.getGrade();
                libraryTotalViews = library.getTotalViews();
                liked = library.getLiked();
            } else {
                libraryRatedValue = false;
                libraryLikeCount = 0;
                isVideo = false;
                libraryUnderstandCount = 0;
                libraryTotalViews = 0;
                liked = false;
                libraryRightImageUrl = null;
                libraryContentType = null;
                libraryTitle = null;
                libraryPublishDate = null;
                librarySectionName = null;
                libraryBackgroundColor = null;
                libraryRightCoverImageUrl = null;
                libraryIsWebsiteType = null;
                libraryRate = null;
                libraryUserId = null;
                libraryTeacherFullName = null;
                libraryGrade = null;
            }

            // Each ternary ORs one of two bit groups into the local flags. For example, isVideo
            // true adds 0x20000000, and only that bit lets hasMultiAttachment be read further
            // down.
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= libraryRatedValue ? 0x8020000L : 0x4010000L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= isVideo ? 0x22000080L : 0x11000040L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= liked ? 0x200800L : 0x100400L;
            }

            // read library.ratedValue ? @color/colorPrimary : @color/colorGrayDark
            colorTextViewRateLabel = getColorFromResource(this.textViewRateLabel, libraryRatedValue ? R.color.colorPrimary : R.color.colorGrayDark);
            // read !(library.ratedValue)
            rateEnabled = !(libraryRatedValue);
            // A rated item gets the primary color on the rate icon and label and the dark gray
            // color otherwise. rateEnabled is false for a rated item, which disables the rate
            // layout, icon and label.
            colorImageViewRateIcon = libraryRatedValue ? getColorFromResource(this.imageViewRateIcon, R.color.colorPrimary)
                    : getColorFromResource(this.imageViewRateIcon, R.color.colorGrayDark);
            titleNull = (libraryTitle) == (null);
            // Counts are boxed and passed as format arguments. With likeCount 12, the text is
            // label_like formatted with 12.
            likeText = getRoot().getContext().getString(R.string.label_like, Integer.valueOf(libraryLikeCount));
            // The badge background and the video icon are mutually exclusive: a video shows the
            // icon and hides the badge background, and any other item does the reverse.
            badgeBgVisibility = ((isVideo) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            videoIconVisibility = ((isVideo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            understandText = getRoot().getContext().getString(R.string.label_understand, Integer.valueOf(libraryUnderstandCount));
            sectionNameNull = (librarySectionName) == (null);
            // read safeUnbox(library.isWebsiteType)
            boolean isWebsiteType = ViewDataBinding.safeUnbox(libraryIsWebsiteType);
            rateNotNull = (libraryRate) != (null);
            gradeNull = (libraryGrade) == (null);
            colorImageViewLike = liked ? getColorFromResource(this.imageViewLike, R.color.colorPrimary)
                    : getColorFromResource(this.imageViewLike, R.color.colorGrayDark);
            colorTextViewLikeLabel = liked ? getColorFromResource(this.textViewLikeLabel, R.color.colorPrimary)
                    : getColorFromResource(this.textViewLikeLabel, R.color.colorGrayDark);

            // The null checks choose which isEmpty reads may run later. A non-null title sets
            // 0x40000000, the bit that lets libraryTitle.isEmpty() be called.
            if ((dirtyFlags & 0x3L) != 0) {
                if (titleNull) {
                        dirtyFlags |= 0x80000000L;
                }
            else {
                        dirtyFlags |= 0x40000000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (sectionNameNull) {
                        dirtyFlags |= 0x200000000L;
                }
            else {
                        dirtyFlags |= 0x100000000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (isWebsiteType) {
                        dirtyFlags |= 0x800000L;
                }
            else {
                        dirtyFlags |= 0x400000L;
                }
            }
            // A non-null rate sets 0x2000 and selects the formatted rate. A null rate sets 0x1000
            // and selects the same label formatted with 0.
            if ((dirtyFlags & 0x3L) != 0) {
                if (rateNotNull) {
                        dirtyFlags |= 0x2000L;
                }
            else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (gradeNull) {
                        dirtyFlags |= 0x200L;
                }
            else {
                        dirtyFlags |= 0x100L;
                }
            }

            // read library.backgroundColor.resId
            backgroundColorResId = libraryBackgroundColor != null ? libraryBackgroundColor.getResId() : 0;
            if (resources != null) {
                // totalViews is used both as the plural quantity, which picks the wording, and as
                // the number shown. For example, 1 and 5 views can get different plural forms.
                resources.getQuantityString(R.plurals.label_views, libraryTotalViews, Integer.valueOf(libraryTotalViews));
                viewsText = resources.getQuantityString(R.plurals.label_views, libraryTotalViews, Integer.valueOf(libraryTotalViews));
            } else {
                viewsText = null;
            }
            // The button is visible only when isWebsiteType unboxes to true.
            openInBrowserVisibility = ((isWebsiteType) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        } else {
            openInBrowserVisibility = 0;
            titleNull = false;
            badgeBgVisibility = 0;
            sectionNameNull = false;
            backgroundColorResId = 0;
            videoIconVisibility = 0;
            colorImageViewRateIcon = 0;
            colorTextViewRateLabel = 0;
            colorTextViewLikeLabel = 0;
            rateNotNull = false;
            isVideo = false;
            gradeNull = false;
            rateEnabled = false;
            colorImageViewLike = 0;
            librarySectionName = null;
            libraryRightCoverImageUrl = null;
            libraryTitle = null;
            libraryUserId = null;
            libraryContentType = null;
            libraryGrade = null;
            libraryRightImageUrl = null;
            viewsText = null;
            understandText = null;
            likeText = null;
            libraryRate = null;
            libraryPublishDate = null;
            libraryTeacherFullName = null;
        }

        // read library.grade.isEmpty()
        boolean gradeEmpty;
        // isEmpty is read only for a non-null grade, through bit 0x100. A null grade is treated as
        // empty in the step below.
        if ((dirtyFlags & 0x100L) != 0 && libraryGrade != null) {
            gradeEmpty = libraryGrade.isEmpty();
        } else {
            gradeEmpty = false;
        }
        // read library.sectionName.isEmpty()
        boolean sectionNameEmpty;
        if ((dirtyFlags & 0x100000000L) != 0 && librarySectionName != null) {
            sectionNameEmpty = librarySectionName.isEmpty();
        } else {
            sectionNameEmpty = false;
        }
        java.lang.String rateZeroText;
        java.lang.String rateText;
        // Only the format chosen by the rate bits is built. The other text stays null.
        if ((dirtyFlags & 0x3000L) != 0) {
            if ((dirtyFlags & 0x1000L) != 0) {
                rateZeroText = getRoot().getContext().getString(R.string.label_rate, Integer.valueOf(0));
            } else {
                rateZeroText = null;
            }
            if ((dirtyFlags & 0x2000L) != 0) {
                rateText = getRoot().getContext().getString(R.string.label_rate, libraryRate);
            } else {
                rateText = null;
            }
        } else {
            rateZeroText = null;
            rateText = null;
        }
        // read library.hasMultiAttachment
        boolean hasMultiAttachment;
        // hasMultiAttachment is read only when the video bit 0x20000000 is set, so a non-video
        // item never queries it.
        if ((dirtyFlags & 0x20000000L) != 0 && library != null) {
            hasMultiAttachment = library.getHasMultiAttachment();
        } else {
            hasMultiAttachment = false;
        }
        // read library.title.isEmpty()
        boolean titleEmpty;
        if ((dirtyFlags & 0x40000000L) != 0 && libraryTitle != null) {
            titleEmpty = libraryTitle.isEmpty();
        } else {
            titleEmpty = false;
        }

        int subAttachmentsVisibility;
        int titleVisibility;
        int gradeVisibility;
        int sectionVisibility;
        // Null and empty are merged into one hidden state. For example, a grade of null or "" both
        // hide the grade label and value, while "5" shows them.
        if ((dirtyFlags & 0x3L) != 0) {
            if (gradeNull) {
                gradeEmpty = true;
            }
            // After this step rateZeroText holds the text to show: the formatted rate when one
            // exists, otherwise the label formatted with 0.
            if (rateNotNull) {
                rateZeroText = rateText;
            }
            // sub attachments are only shown for videos
            if (!isVideo) {
                hasMultiAttachment = false;
            }
            if (titleNull) {
                titleEmpty = true;
            }
            if (sectionNameNull) {
                sectionNameEmpty = true;
            }
            // These bits record the final visibility branches in the local flags only. Nothing
            // later in the method reads them.
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= gradeEmpty ? 0x8000L : 0x4000L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= hasMultiAttachment ? 0x8L : 0x4L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= titleEmpty ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= sectionNameEmpty ? 0x80000L : 0x40000L;
            }
            // A label and its value share one visibility, so a section, title or grade is either
            // fully shown or fully gone.
            gradeVisibility = ((gradeEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            subAttachmentsVisibility = ((hasMultiAttachment) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            titleVisibility = ((titleEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            sectionVisibility = ((sectionNameEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        } else {
            sectionVisibility = 0;
            subAttachmentsVisibility = 0;
            titleVisibility = 0;
            gradeVisibility = 0;
            rateZeroText = null;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            this.buttonRowDigitalLibraryOpenInBrowser.setVisibility(openInBrowserVisibility);
            // The badge adapter receives the whole item, which may be null. The avatar and cover
            // adapters receive only the extracted strings.
            this.mBindingComponent.getBindingAdapters().setBadge(this.imageViewDigitalLibraryBadge, library);
            this.imageViewDigitalLibraryBadgeBg.setVisibility(badgeBgVisibility);
            this.imageViewDigitalLibrarySubAttachments.setVisibility(subAttachmentsVisibility);
            this.mBindingComponent.getBindingAdapters().setCircleImageUrl(this.imageViewRowDigitalLibraryAvatar, libraryRightImageUrl);
            this.imageViewRowDigitalLibraryAvatar.setUserId(libraryUserId);
            // The background is set before the attachment adapter runs, so the cover adapter is
            // called with the background already in place.
            ViewBindingAdapter.setBackground(this.imageViewRowDigitalLibraryImage, Converters.convertColorToDrawable(backgroundColorResId));
            this.mBindingComponent.getBindingAdapters().setDigitalLibraryAttachment(this.imageViewRowDigitalLibraryImage, libraryRightCoverImageUrl, libraryContentType, backgroundColorResId);
            // The rate layout, its icon and its label are all enabled only while the item is not
            // yet rated.
            this.linearLayoutRowDigitalLibraryRate.setEnabled(rateEnabled);
            this.textViewSectionLabel.setVisibility(sectionVisibility);
            TextViewBindingAdapter.setText(this.textViewSectionName, librarySectionName);
            this.textViewSectionName.setVisibility(sectionVisibility);
            this.textViewTitleLabel.setVisibility(titleVisibility);
            TextViewBindingAdapter.setText(this.textViewTitle, libraryTitle);
            this.textViewTitle.setVisibility(titleVisibility);
            this.textViewGradeLabel.setVisibility(gradeVisibility);
            TextViewBindingAdapter.setText(this.textViewGrade, libraryGrade);
            this.textViewGrade.setVisibility(gradeVisibility);
            TextViewBindingAdapter.setText(this.textViewLikeCount, likeText);
            TextViewBindingAdapter.setText(this.textViewUnderstandCount, understandText);
            // textViewRate receives the merged rate text, so it always shows either the rate or
            // the zero format when an item is bound.
            TextViewBindingAdapter.setText(this.textViewRate, rateZeroText);
            TextViewBindingAdapter.setText(this.textViewViews, viewsText);
            this.textViewLikeLabel.setTextColor(colorTextViewLikeLabel);
            this.imageViewRateIcon.setEnabled(rateEnabled);
            this.textViewRateLabel.setEnabled(rateEnabled);
            this.textViewRateLabel.setTextColor(colorTextViewRateLabel);
            this.imageViewVideoIcon.setVisibility(videoIconVisibility);
            TextViewBindingAdapter.setText(this.textViewRowDigitalLibraryDate, libraryPublishDate);
            TextViewBindingAdapter.setText(this.textViewRowDigitalLibraryUsername, libraryTeacherFullName);
            // setImageTintList exists only from API 21. On older versions the like and rate icons
            // keep their default tint, while the label colors above still change.
            if (getBuildSdkInt() >= 21) {
                // api target 21

                this.imageViewLike.setImageTintList(Converters.convertColorToColorStateList(colorImageViewLike));
                this.imageViewRateIcon.setImageTintList(Converters.convertColorToColorStateList(colorImageViewRateIcon));
            }
        }
    }
}
