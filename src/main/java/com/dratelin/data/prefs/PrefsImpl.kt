/*
 * Implements Prefs by tying each property to a SharedPreferences entry through a property delegate
 * whose key is the Kotlin property name, so renaming a property loses its stored value. Strings,
 * booleans, floats and longs use the typed getters and setters; objects, lists and boxed numbers
 * go through Gson, using the type given at the declaration. Every write uses apply, so a later
 * read on this instance sees it at once while the disk write happens in the background.
 * deletePrefsData wipes the file and then writes back the device id and the language.
 */
package com.dratelin.data.prefs

import android.content.Context
import android.content.SharedPreferences
import com.dratelin.data.models.rating.RatingOption
import com.dratelin.data.models.user.Otp
import com.dratelin.data.models.user.UserRole
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * [Prefs] kept in the app's SharedPreferences, each value under its property's name. Objects are
 * kept as JSON.
 */
class PrefsImpl(context: Context) : Prefs {

    private val preferences: SharedPreferences =
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
    /**
     * Serializes the json-backed values; what is stored is whatever this Gson produces for the
     * declared type.
     */
    private val gson = Gson()

    /**
     * Because each key is the property name, these names are also the keys on disk.
     */
    override var checkedLocationPermission by boolean(false)
    override var fullNAmeForNotActive by nullableString()
    override var fullNameAraForNonActive by nullableString()
    override var isLoggedIn by boolean(false)
    override var isCurrentSemester by boolean(false)
    override var isPreviousContent by boolean(false)
    override var isFromCPay by boolean(false)
    override var isAssessmentBlocked by nullableString()
    override var enableEdumall by nullableString()
    /**
     * notificationEnabled is the only boolean here that defaults to true.
     */
    override var notificationEnabled by boolean(true)
    override var userId by string()
    override var userName by string()
    override var userFullName by string()
    override var userProfilePicture by string()
    override var uuid by string()
    /**
     * Reads as empty when absent, which the header interceptors treat as no value.
     */
    override var authenticationToken by string()
    override var currentSemesterId by string()
    override var schoolId by nullableString()
    override var semesterId by nullableString()
    override var schoolName by nullableString()
    override var switchSchoolName by nullableString()
    override var schoolType by nullableString()
    override var statusId by nullableString()
    override var userStatus by nullableString()
    override var schools by nullableString()
    /**
     * Kept as UserRole JSON; reads null when never written.
     */
    override var userRole by json<UserRole>(UserRole::class.java)
    override var previousUserRole by json<UserRole>(UserRole::class.java)
    override var creatorId by string()
    override var allowStudentsRequests by nullableString()
    override var usersUploadEportfolios by nullableString()
    override var allowOthersChangePassword by nullableString()
    override var studentsChangeProfilePic by nullableString()
    override var studentsChangePhoneNumber by nullableString()
    override var studentsChangeEmail by nullableString()
    override var studentsCreateDiscussions by nullableString()
    override var allowParentsChangePhoneNumber by nullableString()
    override var weakPassword by nullableString()
    /**
     * javaObjectType gives the boxed Boolean, so the value can be null.
     */
    override var erpEnable by json<Boolean>(Boolean::class.javaObjectType)
    override var allowParentAccessToSmartClass by nullableString()
    override var allowTeachersChangePassword by nullableString()
    override var allowStudentsChangePassword by nullableString()
    override var hideAllViewsForGuardian by json<Boolean>(Boolean::class.javaObjectType)
    /**
     * The anonymous TypeToken keeps the List element type, which a class literal would lose to
     * erasure, so Gson builds RatingOption items.
     */
    override var feedbackOptions by json<List<RatingOption>>(
        object : TypeToken<List<RatingOption>>() {}.type
    )
    /**
     * Defaults to an empty string rather than null, so an unset language is blank.
     */
    override var language by nullableString(default = "")
    override var canteensUrl by nullableString()
    override var deliveredOrdersUrl by nullableString()
    override var claimsInvoicesUrl by nullableString()
    override var financialClaimsUrl by nullableString()
    override var selectedSchoolId by nullableString()
    override var chatPagination by nullableString()
    override var chatToken by nullableString()
    override var chatTeamID by nullableString()
    override var isFromSideMenuMailbox by boolean(false)
    override var otp by json<Otp>(Otp::class.java)
    override var isOfflineMode by boolean(false)
    override var blockedTime by nullableString()
    override var ratingPoints by nullableString()
    override var schoolChat by nullableString()
    override var schoolToken by nullableString()
    override var feesDetailsUrl by nullableString()
    override var showRatingDialog by boolean(false)
    override var enablePaymentOnStudent by json<Int>(Int::class.javaObjectType)
    /**
     * float() reads 0f when absent, so an unset location reads the same as latitude and longitude
     * 0.
     */
    override var oldLatitude by float()
    override var oldLongitude by float()
    override var isUploading by boolean(false)
    override var semesterToken by nullableString()
    override var selectedSemesterId by nullableString()
    override var functionNamesList by nullableString()
    override var fullScreenProgress by long()
    override var mustCheckDeletedAttachment by boolean(false)
    override var filters by nullableString()
    override var selectedFilters by nullableString()
    override var studentId by nullableString()
    override var isBlocked by boolean(false)
    override var childId by nullableString()
    override var childAvatar by nullableString()
    override var childSchoolId by nullableString()
    override var mainRole by json<UserRole>(UserRole::class.java)
    override var isWarningMessageShowed by nullableString()
    override var clickerKeyIdentificationMode by nullableString()

    /**
     * The name to show for a non-active guardian, in Arabic when the app language is Arabic.
     */
    override fun displayNameForNonActive(): String? =
        if (language == ARABIC) fullNameAraForNonActive else fullNAmeForNotActive

    /**
     * Clears the session. The device id and the language belong to the device and stay.
     */
    override fun deletePrefsData() {
        // Read before clear, since clear removes every key, these two included.
        val keptUuid = uuid
        val keptLanguage = language
        preferences.edit().clear().apply()
        // If uuid was never set, this writes back an empty string instead of leaving the key
        // absent.
        uuid = keptUuid
        language = keptLanguage
    }

    /**
     * A missing key reads as an empty string, so this getter never returns null.
     */
    private fun string() = object : ReadWriteProperty<Any, String> {
        override fun getValue(thisRef: Any, property: KProperty<*>) =
            preferences.getString(property.name, null) ?: ""

        override fun setValue(thisRef: Any, property: KProperty<*>, value: String) =
            preferences.edit().putString(property.name, value).apply()
    }

    /**
     * Passing null to putString removes the key, so the next read returns the default.
     */
    private fun nullableString(default: String? = null) = object : ReadWriteProperty<Any, String?> {
        override fun getValue(thisRef: Any, property: KProperty<*>) =
            preferences.getString(property.name, default)

        override fun setValue(thisRef: Any, property: KProperty<*>, value: String?) =
            preferences.edit().putString(property.name, value).apply()
    }

    private fun boolean(default: Boolean) = object : ReadWriteProperty<Any, Boolean> {
        override fun getValue(thisRef: Any, property: KProperty<*>) =
            preferences.getBoolean(property.name, default)

        override fun setValue(thisRef: Any, property: KProperty<*>, value: Boolean) =
            preferences.edit().putBoolean(property.name, value).apply()
    }

    private fun float() = object : ReadWriteProperty<Any, Float> {
        override fun getValue(thisRef: Any, property: KProperty<*>) =
            preferences.getFloat(property.name, 0f)

        override fun setValue(thisRef: Any, property: KProperty<*>, value: Float) =
            preferences.edit().putFloat(property.name, value).apply()
    }

    private fun long() = object : ReadWriteProperty<Any, Long> {
        override fun getValue(thisRef: Any, property: KProperty<*>) =
            preferences.getLong(property.name, 0L)

        override fun setValue(thisRef: Any, property: KProperty<*>, value: Long) =
            preferences.edit().putLong(property.name, value).apply()
    }

    /**
     * A value kept as JSON.
     */
    private fun <T> json(type: Type) = object : ReadWriteProperty<Any, T?> {
        // Parses with the declared Type on every read; JSON that does not match makes Gson throw.
        override fun getValue(thisRef: Any, property: KProperty<*>): T? =
            preferences.getString(property.name, null)?.let { gson.fromJson<T>(it, type) }

        // A null value removes the key, so the next read returns null.
        override fun setValue(thisRef: Any, property: KProperty<*>, value: T?) =
            preferences.edit().putString(property.name, value?.let { gson.toJson(it, type) }).apply()
    }

    private companion object {
        private const val PREFERENCES_NAME = "dratelin_prefs"
        /**
         * Compared with language exactly, so a value such as "ar-SA" picks the non-Arabic name.
         */
        private const val ARABIC = "ar"
    }
}
