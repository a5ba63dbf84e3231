/*
 * Models one student on a school trip. Moshi fills it from JSON through its generated adapter, and
 * it is written to and rebuilt from an Android Parcel by hand. Helper methods turn the raw fields
 * into display values: a name, a grade-section label, and a status drawable and colour. Other
 * helpers look up status names in the server's list of available statuses. The code in
 * writeToParcel and CREATOR.createFromParcel must handle the fields in the same order. Each
 * nullable field that is not a string is preceded by an int flag, 0 for null and 1 for present.
 */
package com.dratelin.data.models.trip

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import androidx.core.content.ContextCompat
import com.dratelin.data.moshi.trip.TripType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Student(
    @Json(name = "Student_full_name")
    var studentFullName: String? = null,
    @Json(name = "full_name")
    val fullName: String? = null,
    @Json(name = "trip_id")
    var tripId: String? = null,
    @Json(name = "today_trip_id")
    var todayTripId: String? = null,
    @Json(name = "level_title")
    val levelTitle: String? = null,
    @Json(name = "section_title")
    val sectionTitle: String? = null,
    @Json(name = "bus_supervisor_full_name")
    var busSupervisorFullName: String? = null,
    @Json(name = "student_id")
    val studentId: String? = null,
    @Json(name = "student_stats")
    val studentStats: String? = null,
    @Json(name = "available_statuses")
    val availableStatuses: List<StudentStatus>? = null,
    @Json(name = "last_student_status")
    val lastStudentStatus: String? = null,
    @Json(name = "comment")
    val comment: String? = null,
    @Json(name = "created")
    val created: String? = null,
    @Json(name = "image_url")
    var imageUrl: String? = null,
    @Json(name = "id")
    val id: String? = null,
    @Json(name = "type")
    var type: Boolean? = null,
    @Json(name = "enabled")
    var enabledEdit: Boolean = false,
    @Json(name = "status_id")
    @TripType
    val statusId: TripStudentStatusEnum? = null,
    @Json(name = "student_user_id")
    var childId: String? = null,
    @Json(name = "ts_id")
    val tsId: String? = null,
    @Json(name = "trip_permission")
    val tripPermission: Boolean? = null,
    @Json(name = "school_name")
    val schoolName: String? = null,
    @Json(name = "absent_type")
    var absentType: AbsentType? = null
) : Parcelable {

    // Joins the level and section with a hyphen, so "3" and "B" give "3-B".
    fun getGradeSection(): String {
        return "$levelTitle-$sectionTitle"
    }

    // Returns null when statusId is null or has no drawable resource, so callers must allow for a
    // missing background.
    fun getStatusBackground(context: Context): Drawable? {
        val resId = statusId?.resId ?: return null
        return ContextCompat.getDrawable(context, resId)
    }

    // Falls back to 0 when there is no status. As an ARGB colour int, 0 is fully transparent.
    fun getStatusColor(context: Context): Int {
        val colorId = statusId?.colorId ?: return 0
        return ContextCompat.getColor(context, colorId)
    }

    fun isAbsent(): Boolean {
        return statusId == TripStudentStatusEnum.ABSENT
    }

    // This and the next three getters share one pattern. Each takes the first entry in
    // availableStatuses whose statusId matches the wanted enum and returns its statusName. The
    // result is null if the list is null or nothing matches.
    fun getAbsentName(): String? {
        return availableStatuses?.firstOrNull { it.statusId == TripStudentStatusEnum.ABSENT }?.statusName
    }

    fun getOnBoardName(): String? {
        return availableStatuses?.firstOrNull { it.statusId == TripStudentStatusEnum.ON_BOARD }?.statusName
    }

    fun getArrivedSchoolName(): String? {
        return availableStatuses?.firstOrNull { it.statusId == TripStudentStatusEnum.ARRIVED_SCHOOL }?.statusName
    }

    fun getArrivedHomeName(): String? {
        return availableStatuses?.firstOrNull { it.statusId == TripStudentStatusEnum.ARRIVED_HOME }?.statusName
    }

    // Prefers fullName and falls back to studentFullName, because responses may fill either key.
    fun getName(): String? {
        return fullName ?: studentFullName
    }

    // lastStudentStatus wins over studentStats when both are present.
    fun getStatusName(): String? {
        return lastStudentStatus ?: studentStats
    }

    // The title comes from comment, not from absentType, and is "" when comment is null.
    fun getAbsentTypeTitle(): String {
        return comment.orEmpty()
    }

    // Naming the companion CREATOR exposes the static CREATOR field that Android's Parcelable
    // machinery looks up.
    companion object CREATOR : Parcelable.Creator<Student> {
        /**
         * Every read here must mirror writeToParcel in order and width. One extra or missing
         * readInt shifts every later field.
         */
        override fun createFromParcel(parcel: Parcel): Student {
            return Student(
                studentFullName = parcel.readString(),
                fullName = parcel.readString(),
                tripId = parcel.readString(),
                todayTripId = parcel.readString(),
                levelTitle = parcel.readString(),
                sectionTitle = parcel.readString(),
                busSupervisorFullName = parcel.readString(),
                studentId = parcel.readString(),
                studentStats = parcel.readString(),
                availableStatuses = if (parcel.readInt() == 0) null else mutableListOf<StudentStatus>().apply {
                    // The presence flag has already been read. This int is the element count, and
                    // that many StudentStatus records follow.
                    repeat(parcel.readInt()) {
                        add(StudentStatus.createFromParcel(parcel))
                    }
                },
                lastStudentStatus = parcel.readString(),
                comment = parcel.readString(),
                created = parcel.readString(),
                imageUrl = parcel.readString(),
                id = parcel.readString(),
                type = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                enabledEdit = parcel.readInt() != 0,
                statusId = if (parcel.readInt() == 0) null else TripStudentStatusEnum.valueOf(parcel.readString()!!),
                childId = parcel.readString(),
                tsId = parcel.readString(),
                tripPermission = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                schoolName = parcel.readString(),
                absentType = if (parcel.readInt() == 0) null else AbsentType.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<Student?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    // Strings are written directly, since Parcel strings can carry null. Lists, Booleans, the enum
    // and absentType need an explicit presence flag first.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(studentFullName)
            writeString(fullName)
            writeString(tripId)
            writeString(todayTripId)
            writeString(levelTitle)
            writeString(sectionTitle)
            writeString(busSupervisorFullName)
            writeString(studentId)
            writeString(studentStats)

            // Layout is flag, size, then each element. For example, two statuses write 1, 2,
            // status, status, and a null list writes just 0.
            if (availableStatuses == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(availableStatuses.size)
                for (x in availableStatuses) {
                    x.writeToParcel(this, flags)
                }
            }

            writeString(lastStudentStatus)
            writeString(comment)
            writeString(created)
            writeString(imageUrl)
            writeString(id)

            // A nullable Boolean takes two ints: true is written as 1,1 and false as 1,0. Null is
            // written as a single 0, and no value int follows it.
            if (type == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (type == true) 1 else 0)
            }

            writeInt(if (enabledEdit) 1 else 0)

            // The enum is stored by its constant name, and createFromParcel rebuilds it with
            // valueOf. The written name must therefore match an existing constant.
            if (statusId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(statusId.name)
            }

            writeString(childId)
            writeString(tsId)

            if (tripPermission == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (tripPermission == true) 1 else 0)
            }

            writeString(schoolName)

            // Copying the var property into a local lets Kotlin smart-cast it to non-null for the
            // writeToParcel call below.
            val absentType = this@Student.absentType
            if (absentType == null) {
                writeInt(0)
            } else {
                writeInt(1)
                absentType.writeToParcel(this, flags)
            }
        }
    }
}
