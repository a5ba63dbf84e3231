/*
 * Holds one digital-library content item that Moshi decodes from JSON, and adds helpers the rest
 * of the app calls instead of reading raw fields. Several helpers pick between two server fields
 * that carry the same value, such as view counts, like counts, teacher names, dates and image
 * URLs. Others group the item by contentType to decide whether it plays as video, can be
 * downloaded, needs a cached file, or can be saved offline. The item also moves between Android
 * components through a hand-written Parcelable. writeToParcel and CREATOR must write and read
 * every value in exactly the same order, and each nullable value is preceded by a 1 or 0 presence
 * marker.
 */
package com.dratelin.data.models.digitallibrary

import android.os.Parcel
import android.os.Parcelable
import com.dratelin.data.models.BackgroundColor
import com.dratelin.data.models.user.UserRole
import com.dratelin.data.moshi.rate.Rate
import com.dratelin.data.moshi.toint.ToInt
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class Attachment(
    @Json(name = "id")
    open var id: String = "",

    @Json(name = "original_filename")
    open val originalFilename: String? = null,

    @Json(name = "attachment_title")
    open val attachmentTitle: String? = null,

    @Json(name = "contentCode")
    open var contentCode: String? = null,

    @Json(name = "assessment_id_linked_with_this_content")
    open var assessmentId: String? = null,

    @Json(name = "content_type")
    open val contentType: AttachmentTypes? = null,

    @Json(name = "attachment_type")
    open var attachmentType: String? = null,

    @Json(name = "type")
    open val type: String? = null,

    @Json(name = "teacher_full_name")
    open var teacherFullName: String? = null,

    @Json(name = "school_name")
    open val schoolName: String? = null,

    @Json(name = "course_title")
    open var courseTitle: String? = null,

    @Json(name = "sectionName")
    open var sectionName: String? = null,

    @Json(name = "title")
    open var title: String? = null,

    @Json(name = "grade")
    open var grade: String? = null,

    @Json(name = "level_title")
    open val levelTitle: String? = null,

    @ToInt
    @Json(name = "likes")
    open var likesCount: Int = 0,

    @ToInt
    @Json(name = "like_count")
    open var likeCount: Int = 0,

    @ToInt
    @Json(name = "read_count")
    open var readCount: Int = 0,

    @ToInt
    @Json(name = "total_views")
    open var views: Int = 0,

    @ToInt
    @Json(name = "understand_count")
    open var understandCount: Int = 0,

    @Json(name = "created")
    open val created: String? = null,

    @Json(name = "publish_date")
    open var publishDate: String? = null,

    @Json(name = "user_id")
    open val userId: String? = null,

    @Json(name = "description")
    open var description: String? = null,

    @Json(name = "course_id")
    open var courseId: String? = null,

    @ToInt
    @Json(name = "total_reactions")
    open val totalReactions: Int = 0,

    @Json(name = "i_likes")
    open var liked: Boolean = false,

    @Json(name = "i_understand")
    open var understand: Boolean = false,

    @Rate
    @Json(name = "rate")
    open var rate: String? = null,

    @Json(name = "img_url")
    open val imgUrl: String? = null,

    @Json(name = "i_rated")
    open var isRated: Boolean = false,

    @Json(name = "i_rate")
    open var isRate: Boolean = false,

    @Json(name = "is_blocked")
    open val isBlocked: Boolean = false,

    @Json(name = "block_message")
    open var blockMessage: String? = null,

    @Json(name = "image_url")
    open val imageUrl: String? = null,

    @Json(name = "att_url")
    open var attachmentUrl: String? = null,

    @Json(name = "thumbnail")
    open var thumbnail: String? = null,

    @Json(name = "my_rate")
    open val myRate: String? = null,

    @Json(name = "stream_url")
    open var streamUrl: String? = null,

    // Teacher name
    @Json(name = "full_name")
    open val fullName: String? = null,

    @Json(name = "allow_download")
    open val allowDownload: String? = null,

    open var backgroundColor: BackgroundColor? = null,

    @Json(name = "cover_img_url")
    open var coverImgUrl: String? = null,

    @Json(name = "comments")
    open val comments: String? = null,

    open var isDetailsExpanded: Boolean = false,

    open var uri: String? = null,

    @Json(name = "file_size")
    open val fileSize: Int = 0,

    @Json(name = "course_title_eng")
    open val courseTitleEng: String? = null,

    @Json(name = "course_title_ara")
    open var courseTitleAra: String? = null,

    open var videoDurationAra: String? = null,

    open var videoDurationEng: String? = null,

    @Json(name = "sub_attachment")
    open val subAttachment: List<SubAttachment>? = null,

    @Json(name = "has_multi_attachment")
    open var hasMultiAttachment: Boolean = false,

    open var selectedSubAttachmentPosition: Int? = null,

    open var isSaved: Boolean? = null,

    open var roleId: UserRole? = null,

    @Json(name = "attachment_setting")
    open val attachmentSetting: AttachmentSetting? = null,

    open val read: Boolean = false

) : Parcelable {

    // These two are declared in the body, not the constructor, so writeToParcel skips them and a
    // copy rebuilt from a parcel starts them at 0L and false.
    var fullScreenProgress: Long = 0L
    var isTakeTest = false

    // Needs a non-empty assessmentId and the STUDENT role, so a null roleId always gives false.
    fun isTestEnabled() = assessmentId.isNullOrEmpty().not() && roleId == UserRole.STUDENT

    // A non-zero readCount wins over views. readCount 0 with views 12 gives 12, and readCount 5
    // gives 5 whatever views holds.
    fun getTotalViews(): Int = if (readCount == 0) views else readCount

    // A null contentType matches none of the seven types listed and returns false.
    fun isVideo(): Boolean {
        return contentType == AttachmentTypes.VIDEO ||
            contentType == AttachmentTypes.YOUTUBE ||
            contentType == AttachmentTypes.VIMEO ||
            contentType == AttachmentTypes.OneDrive ||
            contentType == AttachmentTypes.STREAM ||
            contentType == AttachmentTypes.UNSUPPORTED ||
            contentType == AttachmentTypes.UNSUPPORTED_VARIANT
    }

    // True only when contentCode is non-null and at least one character long.
    fun isPartnersLibrariesContent(): Boolean {
        return (contentCode?.length ?: 0) > 0
    }

    // teacherFullName is preferred, and fullName is used only when it is null. An empty
    // teacherFullName is still returned.
    fun getTeacherName(): String? {
        val name = teacherFullName ?: fullName
        return name
    }

    // created is preferred, and publishDate is used only when created is null.
    fun getCreatedDate(): String? {
        return created ?: publishDate
    }

    // imgUrl is preferred, and imageUrl is used only when it is null.
    fun getRightImageUrl(): String? {
        return imgUrl ?: imageUrl
    }

    // Takes the first non-null value of coverImgUrl, attachmentUrl and thumbnail, in that order.
    fun getRightCoverImageUrl(): String? {
        return coverImgUrl ?: attachmentUrl ?: thumbnail
    }

    // YouTube, Vimeo, OneDrive and type exactly "Scorm" (case-sensitive) are always refused. Any
    // other item needs allowDownload exactly "1", where null fails, or the VIDEO type. A PDF with
    // "1" gives true, and a VIDEO with "0" also gives true. A null contentType passes the
    // exclusions.
    fun isDownloadable(): Boolean {
        return contentType != AttachmentTypes.YOUTUBE &&
            contentType != AttachmentTypes.VIMEO &&
            contentType != AttachmentTypes.OneDrive &&
            type != "Scorm" &&
            (allowDownload.equals("1", ignoreCase = false) || contentType == AttachmentTypes.VIDEO)
    }

    // Only remote-link types and images or PDFs are excluded, so a null contentType returns true.
    fun isCacheFileNeeded(): Boolean {
        return contentType != AttachmentTypes.YOUTUBE &&
            contentType != AttachmentTypes.VIMEO &&
            contentType != AttachmentTypes.OneDrive &&
            contentType != AttachmentTypes.WEBSITE &&
            contentType != AttachmentTypes.IMAGE &&
            contentType != AttachmentTypes.PDF
    }

    fun rateValue(): Double {
        return rate?.toDouble() ?: 0.0
    }

    // Either server flag counts as rated, and so does any non-zero rate. Both flags false with
    // rate null or "0" gives false.
    fun isRatedValue(): Boolean {
        return isRate || isRated || rateValue() != 0.0
    }

    // likesCount takes precedence whenever it is non-zero. The final 0 is the value both fields
    // share at that point, so the result always comes from one of them.
    fun likeCountValue(): Int {
        return if (likesCount != 0) likesCount else if (likeCount != 0) likeCount else 0
    }

    // Picks the field with the same test getTotalViews uses, so the displayed total rises by
    // exactly one. readCount 0 with views 12 becomes views 13, and getTotalViews then returns 13.
    fun increaseViewsCount() {
        if (readCount == 0) {
            views += 1
        } else {
            readCount += 1
        }
    }

    // Three-way result: null when contentType is unknown, otherwise whether it is WEBSITE.
    fun isWebsiteType(): Boolean? {
        contentType?.let {
            return contentType == AttachmentTypes.WEBSITE
        }
        return null
    }

    // Offline saving needs both the VIDEO type and a student or guardian role. A null roleId gives
    // false.
    fun canSaveOffline(): Boolean {
        return contentType == AttachmentTypes.VIDEO && (roleId == UserRole.STUDENT || roleId == UserRole.GUARDIAN)
    }

    // Integer division truncates the result. fileSize 2500 gives ". 2 MB" and 999 gives ". 0 MB".
    // The leading ". " is part of the returned text.
    fun getFileSizeInMB(): String {
        return ". ${this.fileSize / ONE_THOUSAND} MB"
    }

    // Keeps the text before the first space, or the whole string if there is no space. An empty
    // publishDate gives "". A null publishDate returns the four-letter string "null" made by
    // null.toString(), not a Kotlin null.
    fun getPublishDateWithoutTime(): String {
        val date = this.publishDate
        val dateWithoutTime: List<String>? = date?.split(' ')
        return if (date == null || dateWithoutTime == null) null.toString()
        else dateWithoutTime[0]
    }

    // A null roleId counts as neither role.
    fun isStudentOrGuardian() = (roleId == UserRole.STUDENT || roleId == UserRole.GUARDIAN)

    // All three checks must pass, so a downloadable PDF is still refused here because it is not a
    // video.
    fun isDownloadableForStudentGuardian() =
        isStudentOrGuardian() && isDownloadable() && isVideo()

    @Suppress("LongMethod")
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Every write below has a matching read at the same position in createFromParcel. Adding,
        // removing or reordering one side alone shifts every value after it.
        parcel.writeString(id)
        parcel.writeString(originalFilename)
        parcel.writeString(attachmentTitle)
        parcel.writeString(contentCode)
        parcel.writeString(assessmentId)
        // A nullable enum is written as marker 1 followed by its constant name, or marker 0 alone.
        // The reader checks the marker before it reads a name.
        contentType?.let { it ->
            parcel.writeInt(1)
            parcel.writeString(it.name)
        } ?: parcel.writeInt(0)
        parcel.writeString(attachmentType)
        parcel.writeString(type)
        parcel.writeString(teacherFullName)
        parcel.writeString(schoolName)
        parcel.writeString(courseTitle)
        parcel.writeString(sectionName)
        parcel.writeString(title)
        parcel.writeString(grade)
        parcel.writeString(levelTitle)
        // Counts are written as plain ints because these properties are non-null with a default of
        // 0.
        parcel.writeInt(likesCount)
        parcel.writeInt(likeCount)
        parcel.writeInt(readCount)
        parcel.writeInt(views)
        parcel.writeInt(understandCount)
        parcel.writeString(created)
        parcel.writeString(publishDate)
        parcel.writeString(userId)
        parcel.writeString(description)
        parcel.writeString(courseId)
        parcel.writeInt(totalReactions)
        // Booleans are written as 1 or 0 and read back as "!= 0".
        parcel.writeInt(if (liked) 1 else 0)
        parcel.writeInt(if (understand) 1 else 0)
        parcel.writeString(rate)
        parcel.writeString(imgUrl)
        parcel.writeInt(if (isRated) 1 else 0)
        parcel.writeInt(if (isRate) 1 else 0)
        parcel.writeInt(if (isBlocked) 1 else 0)
        parcel.writeString(blockMessage)
        parcel.writeString(imageUrl)
        parcel.writeString(attachmentUrl)
        parcel.writeString(thumbnail)
        parcel.writeString(myRate)
        parcel.writeString(streamUrl)
        parcel.writeString(fullName)
        parcel.writeString(allowDownload)
        backgroundColor?.let { it ->
            parcel.writeInt(1)
            parcel.writeString(it.name)
        } ?: parcel.writeInt(0)
        parcel.writeString(coverImgUrl)
        parcel.writeString(comments)
        parcel.writeInt(if (isDetailsExpanded) 1 else 0)
        parcel.writeString(uri)
        parcel.writeInt(fileSize)
        parcel.writeString(courseTitleEng)
        parcel.writeString(courseTitleAra)
        parcel.writeString(videoDurationAra)
        parcel.writeString(videoDurationEng)
        // Writes marker, element count, then each SubAttachment through its own writeToParcel. An
        // empty list writes 1 then 0 and comes back as an empty list, not null.
        subAttachment?.let { it ->
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            for (subAttachment in it) {
                subAttachment.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)
        parcel.writeInt(if (hasMultiAttachment) 1 else 0)
        // A nullable Int takes one slot for the marker and, when present, one for the value.
        selectedSubAttachmentPosition?.let { it ->
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        // A nullable Boolean takes two ints when present, the marker and then 1 or 0, so null,
        // true and false stay distinct.
        isSaved?.let { it ->
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        roleId?.let { it ->
            parcel.writeInt(1)
            parcel.writeString(it.name)
        } ?: parcel.writeInt(0)
        // The setting object writes its own fields directly into this parcel, after the marker.
        attachmentSetting?.let { it ->
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        // The last value written. createFromParcel must read it last too.
        parcel.writeInt(if (read) 1 else 0)
    }

    // Returns 0, so no special contents such as file descriptors are declared.
    override fun describeContents(): Int {
        return 0
    }

    companion object {

        // To convert to mb
        private const val ONE_THOUSAND = 1000

        @JvmField
        val CREATOR: Parcelable.Creator<Attachment> = object : Parcelable.Creator<Attachment> {

            @Suppress("LongMethod")
            override fun createFromParcel(parcel: Parcel): Attachment {
                // The "!!" on id holds because writeToParcel always writes the non-null id. Enum
                // names are restored with valueOf, so a name that no longer exists throws
                // IllegalArgumentException, and so does the empty string from orEmpty.
                return Attachment(
                    id = parcel.readString()!!,
                    originalFilename = parcel.readString(),
                    attachmentTitle = parcel.readString(),
                    contentCode = parcel.readString(),
                    assessmentId = parcel.readString(),
                    contentType = if (parcel.readInt() == 0) null else AttachmentTypes.valueOf(parcel.readString().orEmpty()),
                    attachmentType = parcel.readString(),
                    type = parcel.readString(),
                    teacherFullName = parcel.readString(),
                    schoolName = parcel.readString(),
                    courseTitle = parcel.readString(),
                    sectionName = parcel.readString(),
                    title = parcel.readString(),
                    grade = parcel.readString(),
                    levelTitle = parcel.readString(),
                    likesCount = parcel.readInt(),
                    likeCount = parcel.readInt(),
                    readCount = parcel.readInt(),
                    views = parcel.readInt(),
                    understandCount = parcel.readInt(),
                    created = parcel.readString(),
                    publishDate = parcel.readString(),
                    userId = parcel.readString(),
                    description = parcel.readString(),
                    courseId = parcel.readString(),
                    totalReactions = parcel.readInt(),
                    liked = parcel.readInt() != 0,
                    understand = parcel.readInt() != 0,
                    rate = parcel.readString(),
                    imgUrl = parcel.readString(),
                    isRated = parcel.readInt() != 0,
                    isRate = parcel.readInt() != 0,
                    isBlocked = parcel.readInt() != 0,
                    blockMessage = parcel.readString(),
                    imageUrl = parcel.readString(),
                    attachmentUrl = parcel.readString(),
                    thumbnail = parcel.readString(),
                    myRate = parcel.readString(),
                    streamUrl = parcel.readString(),
                    fullName = parcel.readString(),
                    allowDownload = parcel.readString(),
                    backgroundColor = if (parcel.readInt() == 0) null else BackgroundColor.valueOf(parcel.readString().orEmpty()),
                    coverImgUrl = parcel.readString(),
                    comments = parcel.readString(),
                    isDetailsExpanded = parcel.readInt() != 0,
                    uri = parcel.readString(),
                    fileSize = parcel.readInt(),
                    courseTitleEng = parcel.readString(),
                    courseTitleAra = parcel.readString(),
                    videoDurationAra = parcel.readString(),
                    videoDurationEng = parcel.readString(),
                    subAttachment = if (parcel.readInt() == 0) null else {
                        // The count written by writeToParcel tells how many SubAttachment records
                        // follow.
                        val size = parcel.readInt()
                        // List(size) calls the creator once per index in order, so each call reads
                        // the next record from the shared parcel position.
                        List(size) { SubAttachment.CREATOR.createFromParcel(parcel) }
                    },
                    hasMultiAttachment = parcel.readInt() != 0,
                    selectedSubAttachmentPosition = if (parcel.readInt() == 0) null else parcel.readInt(),
                    isSaved = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    roleId = if (parcel.readInt() == 0) null else UserRole.valueOf(parcel.readString().orEmpty()),
                    attachmentSetting = if (parcel.readInt() == 0) null else AttachmentSetting.CREATOR.createFromParcel(parcel),
                    read = parcel.readInt() != 0
                )
            }

            // Returns an array of the requested length with every slot null, for the framework to
            // fill.
            override fun newArray(size: Int): Array<Attachment?> {
                return arrayOfNulls(size)
            }
        }
    }
}
