package com.dratelin.data.binding

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.dratelin.data.R
import com.dratelin.data.glide.vimeo.Vimeo
import com.dratelin.data.models.digitallibrary.Attachment
import com.dratelin.data.models.digitallibrary.AttachmentTypes

/**
 * The app's binding adapters. They are instance methods, so the bindings reach them through the
 * DataBindingComponent ([AppDataBindingComponent]).
 */
class BindingAdapters {

    /**
     * Shows the icon of the attachment's content type, or hides the badge when it has none.
     */
    @BindingAdapter("badge")
    fun setBadge(view: ImageView, attachment: Attachment?) {
        val icon = typeIcon(attachment?.contentType)
        view.visibility = if (icon == 0) View.GONE else View.VISIBLE
        view.setImageResource(icon)
    }

    @BindingAdapter("circleImageUrl")
    fun setCircleImageUrl(view: ImageView, url: String?) {
        Glide.with(view).load(url).circleCrop().into(view)
    }

    /**
     * Loads the cover over the attachment's background (a Vimeo video's thumbnail for its page);
     * without a cover the content type's icon is shown.
     */
    @BindingAdapter("digitalLibraryCover", "digitalLibraryType", "digitalLibraryBackground")
    fun setDigitalLibraryAttachment(view: ImageView, coverUrl: String?, type: AttachmentTypes?, @DrawableRes background: Int) {
        if (background != 0) {
            view.setBackgroundResource(background)
        }
        if (coverUrl.isNullOrEmpty()) {
            Glide.with(view).clear(view)
            view.setImageResource(typeIcon(type))
        } else {
            Glide.with(view).load(if (type == AttachmentTypes.VIMEO) Vimeo(coverUrl) else coverUrl).centerCrop().into(view)
        }
    }

    /**
     * A round image inside a ring of [borderWidth] pixels in [borderColor].
     */
    @BindingAdapter("circleBorderedImageUrl", "borderWidth", "borderColor")
    fun setCircleBorderedImageUrl(view: ImageView, url: String?, borderWidth: Float, borderColor: Int) {
        view.background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setStroke(borderWidth.toInt(), borderColor)
        }
        val padding = borderWidth.toInt()
        view.setPadding(padding, padding, padding, padding)
        Glide.with(view).load(url).circleCrop().into(view)
    }

    @DrawableRes
    private fun typeIcon(type: AttachmentTypes?): Int = when (type) {
        null -> 0
        AttachmentTypes.PDF -> R.drawable.ic_attachment_pdf
        AttachmentTypes.WEBSITE -> R.drawable.ic_attachment_website
        AttachmentTypes.IMAGE -> R.drawable.ic_attachment_image
        else -> R.drawable.ic_attachment_video
    }
}
