package com.dratelin.data.models.user

import com.squareup.moshi.Json

/**
 * The settings of the user's school. The user repository keeps the ones the screens read in
 * prefs.
 */
data class SchoolSettings(
    @Json(name = "inspire_link") val inspireLink: String? = null,
    @Json(name = "is_kherkom") val isKherkom: Boolean? = null,
    @Json(name = "allow_admin_to_add_vcr") val allowAdminToAddVcr: Boolean? = null,
    @Json(name = "primary_language") val primaryLanguage: String? = null,
    @Json(name = "secondary_language") val secondaryLanguage: String? = null,
    @Json(name = "otp") val otp: Otp? = null,
    @Json(name = "school_type") val schoolType: String? = null,
    @Json(name = "school_chat") val schoolChat: String? = null,
    @Json(name = "enable_edumall") val enableEdumall: String? = null,
    @Json(name = "is_assessment_blocked") val isAssessmentBlocked: String? = null,
    @Json(name = "allow_students_requests") val allowStudentsRequests: String? = null,
    @Json(name = "allow_others_change_password") val allowOthersChangePassword: String? = null,
    @Json(name = "allow_teachers_change_password") val allowTeachersChangePassword: String? = null,
    @Json(name = "allow_students_change_password") val allowStudentsChangePassword: String? = null,
    @Json(name = "students_change_phone_number") val studentsChangePhoneNumber: String? = null,
    @Json(name = "students_change_email") val studentsChangeEmail: String? = null,
    @Json(name = "allow_parents_change_phone_number") val allowParentsChangePhoneNumber: String? = null,
    @Json(name = "allow_parent_access_to_smart_class") val allowParentAccessToSmartClass: String? = null,
    @Json(name = "financial_claims_url") val financialClaimsUrl: String? = null,
    @Json(name = "fees_details_url") val feesDetailsUrl: String? = null,
    @Json(name = "enable_payment_on_student") val enablePaymentOnStudent: Int? = null
)
