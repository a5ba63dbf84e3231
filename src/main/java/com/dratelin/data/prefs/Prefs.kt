/*
 * Declares the values the app keeps in local storage: account and login flags, the signed-in
 * user's identity and token, school settings, chat tokens, saved coordinates, filters and the
 * selected child. Each state is a read-write property, so an implementation decides how each value
 * is stored and what it returns before anything is written. Non-null properties must always give a
 * value, while nullable ones can report that nothing is set. displayNameForNonActive and
 * deletePrefsData are the only functions; everything else is read and written as a plain property.
 */
package com.dratelin.data.prefs

import com.dratelin.data.models.rating.RatingOption
import com.dratelin.data.models.user.Otp
import com.dratelin.data.models.user.UserRole

/**
 * An interface represents the preference helper layer, declares the states that
 * should be stored on the local data.
 */
interface Prefs {

    /**
     * A boolean flag indicate whether location permission dialog has been shown or not.
     */
    var checkedLocationPermission: Boolean

    // region AccountStates
    fun displayNameForNonActive(): String?
    var fullNAmeForNotActive: String?
    var fullNameAraForNonActive: String?
    var isLoggedIn: Boolean
    var isCurrentSemester: Boolean
    var isPreviousContent: Boolean
    var isFromCPay: Boolean
    /**
     * isAssessmentBlocked is a nullable String rather than a Boolean, as are most school
     * permission settings below, so callers handle both null and the text value themselves.
     */
    var isAssessmentBlocked: String?
    var enableEdumall: String?
    // endregion

    //region notification
    var notificationEnabled: Boolean
    //endregion

    var userId: String
    var userName: String
    var userFullName: String
    var userProfilePicture: String
    var uuid: String
    var authenticationToken: String
    var currentSemesterId: String
    var schoolId: String?
    var semesterId: String?
    var schoolName: String?
    var switchSchoolName: String?
    var schoolType: String?
    var statusId: String?
    var userStatus: String?
    var schools: String?
    var userRole: UserRole?
    var previousUserRole: UserRole?
    var creatorId: String
    var allowStudentsRequests: String?
    var usersUploadEportfolios: String?
    var allowOthersChangePassword: String?
    var studentsChangeProfilePic: String?
    var studentsChangePhoneNumber: String?
    var studentsChangeEmail: String?
    var studentsCreateDiscussions: String?
    var allowParentsChangePhoneNumber: String?
    var weakPassword: String?
    var erpEnable: Boolean?
    var allowParentAccessToSmartClass: String?
    var allowTeachersChangePassword: String?
    var allowStudentsChangePassword: String?
    var hideAllViewsForGuardian: Boolean?
    var feedbackOptions: List<RatingOption>?
    var language: String?
    var canteensUrl: String?
    var deliveredOrdersUrl: String?
    var claimsInvoicesUrl: String?
    var financialClaimsUrl: String?
    var selectedSchoolId: String?
    var chatPagination: String?
    var chatToken: String?
    var chatTeamID: String?
    var isFromSideMenuMailbox: Boolean
    /**
     * otp, like userRole and feedbackOptions, holds a model object rather than a primitive.
     */
    var otp: Otp?
    var isOfflineMode: Boolean
    var blockedTime: String?
    var ratingPoints: String?
    var schoolChat: String?
    var schoolToken: String?
    var feesDetailsUrl: String?

    var showRatingDialog: Boolean
    /**
     * enablePaymentOnStudent is a nullable Int, so null and each number are distinct states.
     */
    var enablePaymentOnStudent: Int?
    var oldLatitude: Float
    /**
     * oldLongitude pairs with oldLatitude; both are non-null Float, so they still read as numbers
     * even when no position has been saved.
     */
    var oldLongitude: Float

    /**
     * deletePrefsData is the only clearing operation declared; which of these values it removes is
     * up to the implementation.
     */
    fun deletePrefsData()

    var isUploading: Boolean
    var semesterToken: String?
    var selectedSemesterId: String?
    var functionNamesList: String?
    var fullScreenProgress: Long
    var mustCheckDeletedAttachment: Boolean
    var filters: String?
    var selectedFilters: String?
    var studentId: String?
    var isBlocked: Boolean
    var childId: String?
    var childAvatar: String?
    var childSchoolId: String?
    var mainRole: UserRole?
    var isWarningMessageShowed: String?

    /**
     * Clicker Prefs
     */

    var clickerKeyIdentificationMode: String?
}
