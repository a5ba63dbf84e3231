/*
 * Models one virtual classroom session that Moshi parses from JSON, and the same object serves as
 * editable form state for data binding. Constructor properties hold the raw server values. The
 * Bindable properties in the body hold display text that the setX methods derive from those
 * values, and each of their setters calls notifyPropertyChanged so bound views refresh. Several
 * setters write only when the vendor's settings enable the matching feature, so vendor must be
 * assigned before they run. The state and label values drive the status icon, colour, text and tag
 * colour.
 */
package com.dratelin.data.models.vcr

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Parcelable
import androidx.core.content.ContextCompat
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.library.baseAdapters.BR
import com.dratelin.data.R
import com.dratelin.data.models.vcr.sharewith.ShareWithStatusTypes
import com.dratelin.data.models.vcr.teacher.Teacher
import com.dratelin.data.models.vcr.vendor.Duration
import com.dratelin.data.models.vcr.vendor.Vendor
import com.dratelin.data.moshi.todate.ToDate
import com.dratelin.data.moshi.toint.ToBoolean
import com.dratelin.data.toDate
import com.dratelin.data.toString
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
data class VcrResponse(
    @Json(name = "lectures") var lectures: List<Lecture>? = null,
    @Json(name = "courses") val courses: List<Course?>? = null,
    @Json(name = "duration") var duration: String? = null,
    @Json(name = "link") var link: String? = null,
    @Json(name = "rlink") var recordingLink: String? = null,
    @Json(name = "external_link") var externalLink: String? = null,
    @Json(name = "zoom_link") var zoomLink: String? = null,
    @Json(name = "session_code") val sessionCode: String? = null,
    @Json(name = "sharing_status") var sharingStatus: ShareWithStatusTypes? = null,
    @ToDate
    @Json(name = "starting_time") var startingTime: Date? = null,
    @Json(name = "title") var title: String? = null,
    @Json(name = "id") val id: String? = null,
    @Json(name = "vendor") var vendor: Vendor? = null,
    @Json(name = "teacher") var teacher: Teacher? = null,
    @Json(name = "passcode") var passcode: String? = null,
    @Json(name = "allow_student_start_vcr") var allowStudentStartVcr: Boolean? = null,
    @Json(name = "weekly_repeat") var weeklyRepeat: Boolean? = null,
    @ToDate
    @Json(name = "repeat_until") var repeatUntil: Date? = null,
    @Json(name = "recurring") var recurring: Boolean? = null,
    @Json(name = "can_edit_zoom") var canEditZoom: Boolean? = null,
    @ToBoolean
    @Json(name = "can_edit") var canEdit: Boolean? = null,
    @ToBoolean
    @Json(name = "co_teacher") var coTeacher: Boolean? = null,
    @Json(name = "course_title") var courseTitle: String? = null,
    @Json(name = "full_name") var fullName: String? = null,
    @Json(name = "image_url") var imageUrl: String? = null,
    @Json(name = "join_allowed") var joinAllowed: Boolean? = null,
    @Json(name = "human_date") var humanDate: String? = null,
    @Json(name = "state") var state: String? = null,
    @Json(name = "label") var label: String? = null,
    @Json(name = "groups") var studentGroups: List<StudentGroup?>? = null,

    @ToDate
    var timeValue: Date?= null,

    @ToDate
    var dateValue: Date?= null,
    var isUpComing: Boolean? = true,
    var checkValidation: Boolean? = false
) : BaseObservable(), Parcelable {

    // Joins the lecture names with " - ", so lectures A and B give "A - B". The result is null
    // when lectures is null and an empty string when the list is empty.
    val lectureNames: String?
        get() = lectures?.joinToString(" - ") { it.name }

    // Each Bindable setter stores the value first and then notifies its BR id, so observers read
    // the new value.
    @get:Bindable
    var lecturesText: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.lecturesText)
        }

    @get:Bindable
    var durationText: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.durationText)
        }

    // @Transient marks the JVM field transient; these properties hold only view text derived from
    // other fields.
    @Transient
    @get:Bindable
    var shareWithText: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.shareWithText)
        }

    @Transient
    @get:Bindable
    var repeatUntilText: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.repeatUntilText)
        }

    @Transient
    @get:Bindable
    var dateText: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.dateText)
        }

    @Transient
    @get:Bindable
    var timeText: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.timeText)
        }

    // Only setWeeklyRepeatValue sets this, always to the same value it writes to weeklyRepeat.
    @Transient
    @get:Bindable
    var repeatUntilVisible: Boolean? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.repeatUntilVisible)
        }

    @Transient
    @get:Bindable
    var canShowTeacherName: Boolean? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.canShowTeacherName)
        }

    @Transient
    @get:Bindable
    var hasStudentGroup = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.hasStudentGroup)
        }

    @Transient
    @get:Bindable
    var deleting: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.deleting)
        }


    @get:Bindable
    var studentGroupsText: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.studentGroupsText)
        }

    // Sends the single link field to zoomLink when the vendor id equals the Zoom meetings id as a
    // string, and to externalLink otherwise. A null vendor takes the else branch. Both target
    // setters are gated again by vendor settings, so the link may be stored nowhere.
    fun setVendorLink() {
        if (vendor?.id == VendorTypes.ZOOM_MEETINGS.id.toString()) {
            setZoomLinkValue(link)
        } else {
            setExternalLinkValue(link)
        }
    }

    // Maps each allowed duration in the vendor settings to an id and a title, so 45 with suffix
    // "min" gives Duration("45", "45 min"). The result is null if any link in the settings chain
    // is null.
    fun getDurationList(suffix: String): List<Duration>? {
        return vendor?.vcrStatusWrapper?.settings?.durations?.map {
            Duration(it.toString(), "$it $suffix")
        }
    }

    // With no list given, this rebuilds the text from the current lectures. Three lectures with
    // suffix "Lectures" give "3 Lectures", and an empty list gives "". A null list is still
    // assigned, but lecturesText keeps its old value.
    fun setSelectedLectures(
        lectures: List<Lecture>? = this.lectures,
        suffix: String
    ) {
        this.lectures = lectures
        if (lectures != null) {
            if (lectures.isNotEmpty()) {
                lecturesText = "${lectures.size} $suffix"
            } else {
                lecturesText = ""
            }
        }
    }

    // The count includes null entries, because the list elements are nullable. As with lectures, a
    // null list leaves studentGroupsText unchanged.
    fun setSelectedStudentGroups(
        studentGroups: List<StudentGroup?>? = this.studentGroups,
        suffix: String
    ) {
        this.studentGroups = studentGroups
        if (studentGroups != null) {
            if (studentGroups.isNotEmpty()) {
                studentGroupsText = "${studentGroups.size} $suffix"
            } else {
                studentGroupsText = ""
            }
        }
    }

    // The default Duration is built from the current duration string, so "60" with suffix "min"
    // gives durationText "60 min". A null duration sets both fields to null. The default
    // expression can use suffix because it is the earlier parameter.
    fun setDuration(
        suffix: String,
        duration: Duration = Duration(
            id = this.duration,
            title = this.duration?.let {
                "$it $suffix"
            }
        )
    ) {
        this.duration = duration.id
        this.durationText = duration.title
    }

    // The default formats startingTime with the date-only pattern and parses it back, so dateValue
    // stays in step with the text put into dateText.
    fun setDate(date: Date? = startingTime.toString("yyyy-MM-dd").toDate("yyyy-MM-dd")) {
        dateValue = date
        dateText = date.toString("yyyy-MM-dd")
    }

    // The "hh:mm a" pattern is 12-hour time with an AM/PM marker, so 14:30 shows as "02:30 PM".
    fun setTime(time: Date? = startingTime.toString("hh:mm a").toDate("hh:mm a")) {
        timeValue = time
        timeText = time.toString("hh:mm a")
    }

    // sharingStatus.title is passed to getString, so it is a string resource id. A null status
    // clears shareWithText.
    fun setShareWithText(
        context: Context,
        sharingStatus: ShareWithStatusTypes? = this.sharingStatus
    ) {
        this.sharingStatus = sharingStatus
        this.shareWithText = sharingStatus?.title?.let { context.getString(it) }
    }

    fun setRepeatUntilText(
        repeatUntil: Date? = this.repeatUntil
    ) {
        this.repeatUntil = repeatUntil
        this.repeatUntilText = repeatUntil.toString("yyyy-MM-dd")
    }

    // The call is ignored unless the vendor allows students to start the session. The default
    // keeps the current value and turns null into false.
    fun setAllowStudentStartVcrValue(
        checked: Boolean? = allowStudentStartVcr ?: false
    ) {
        if (vendor?.vcrStatusWrapper?.settings?.allowStudentStartVcr == true) {
            allowStudentStartVcr = checked
        }
    }

    // Unlike the previous setter, the default is false, so a call with no argument clears
    // weeklyRepeat and hides the repeat-until field.
    fun setWeeklyRepeatValue(checked: Boolean? = false) {
        if (vendor?.vcrStatusWrapper?.settings?.weeklyRepeated == true) {
            weeklyRepeat = checked
            repeatUntilVisible = checked
        }
    }

    fun setRecurringValue(
        checked: Boolean? = false
    ) {
        if (vendor?.vcrStatusWrapper?.settings?.recurring == true) {
            recurring = checked
        }
    }

    fun setCheckValidationValue(
        checked: Boolean? = false) {
        this.checkValidation = checked
    }

    // An empty title is stored as null.
    fun setTitleValue(title: String? = this.title) {
        this.title = if (title.isNullOrEmpty()) null else title
    }

    // Writes only when the vendor shows external links. Otherwise the previous value stays.
    fun setExternalLinkValue(externalLink: String?) {
        if (vendor?.vcrStatusWrapper?.settings?.showExternalLink == true) {
            this.externalLink = if (externalLink.isNullOrEmpty()) null else externalLink
        }
    }

    // Writes only when the vendor shows Zoom links. An empty string is stored as null.
    fun setZoomLinkValue(zoomLink: String?) {
        if (vendor?.vcrStatusWrapper?.settings?.showZoomLink == true) {
            this.zoomLink = if (zoomLink.isNullOrEmpty()) null else zoomLink
        }
    }

    // Writes only when the vendor shows passcodes. An empty string is stored as null.
    fun setPasscodeValue(passcode: String?) {
        if (vendor?.vcrStatusWrapper?.settings?.showPasscode == true) {
            this.passcode = if (passcode.isNullOrEmpty()) null else passcode
        }
    }

    fun setHasStudentGroupValue(hasStudentGroup: Boolean = false) {
        this.hasStudentGroup = hasStudentGroup
    }

    // Matches state against the lowercase constants. A null or unknown state gives no icon.
    fun getStatusDrawable(context: Context): Drawable? {
        return when (state) {
            UPCOMING -> ContextCompat.getDrawable(context, R.drawable.ic_upcoming)
            LIVE -> ContextCompat.getDrawable(context, R.drawable.ic_live)
            ENDED -> ContextCompat.getDrawable(context, R.drawable.ic_ended)
            AWAY -> ContextCompat.getDrawable(context, R.drawable.ic_away)
            else -> null
        }
    }

    // Returns a hex colour string for the caller to parse, or null for an unknown state.
    fun getStatusBackgroundColor(): String? {
        return when (state) {
            UPCOMING -> "#7cd8ff"
            LIVE -> "#4cd84c"
            ENDED -> "#eaeaea"
            AWAY -> "#ffd076"
            else -> null
        }
    }

    fun getStatusString(context: Context): String? {
        return when (state) {
            UPCOMING -> context.getString(R.string.upcoming)
            LIVE -> context.getString(R.string.live)
            ENDED -> context.getString(R.string.ended)
            AWAY -> context.getString(R.string.away)
            else -> null
        }
    }

    fun isLive(): Boolean = state == LIVE

    fun isEnded(): Boolean = state == ENDED

    fun isUpcoming(): Boolean = state == UPCOMING

    // The label is compared case-sensitively to the literal "recorded".
    fun isRecorded(): Boolean = label == "recorded"

    // Integer.toHexString drops leading zeros, so an opaque red 0xFFFF0000 gives "#ffff0000", but
    // a colour with zero alpha gives fewer than eight digits. Sessions that are not recorded use
    // the vendor colour, which is null without a vendor.
    fun getTagColor(context: Context): String? {
        return if (isRecorded()) {
            "#" + Integer.toHexString(ContextCompat.getColor(context, R.color.colorRed))
        } else {
            vendor?.color
        }
    }

    // Null courses and titles become empty strings, so ["Math", null] gives "Math | ".
    fun getCoursesNames(): String? = courses?.joinToString(" | ") { it?.title ?: "" }

    // Returns null when startingTime is null; getDate and getDateAndTime behave the same way.
    fun getTime(): String? {
        return startingTime?.toString("hh:mm a")
    }

    fun getDate(): String? {
        return startingTime?.toString("yyyy-MM-dd")
    }

    fun getDateAndTime(): String? {
        return startingTime?.toString("yyyy-MM-dd hh:mm a")
    }

    // These are the state values the status methods compare, case-sensitively.
    companion object {
        private const val AWAY = "away"
        private const val LIVE = "live"
        private const val ENDED = "ended"
        private const val UPCOMING = "upcoming"
    }
}
