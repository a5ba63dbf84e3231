/*
 * Ties each server role id to the names of the four resources that build that role's main shell.
 * Each @Json name lets Moshi read role_id straight into a constant, and value repeats the same id
 * as a string. Every resource is named by a plain string, so the compiler does not check that it
 * exists. A renamed menu or graph must be renamed here too.
 */
package com.dratelin.data.models.user

import com.squareup.moshi.Json

/**
 * The user's role. [value] is the server's role id (the JSON value of `role_id`); the other members
 * name the resources that build the role's shell: the drawer menu, the actions menu ("NONE" when
 * the role has none), the outer navigation graph and the bottom navigation graph.
 */
enum class UserRole(
    val value: String?,
    val menu: String,
    val actionsMenu: String,
    val navigationViewNavigation: String,
    val bottomNavigationViewNavigation: String
) {
    @Json(name = "1") ADMIN("1", "menu_activity_main_admin_navigation_view", "menu_activity_main_actions_admin", "navigation_activity_main_admin", "navigation_fragment_main_admin"),
    @Json(name = "2") TEACHER("2", "menu_activity_main_teacher_navigation_view", "menu_activity_main_actions_teacher", "navigation_activity_main_teacher", "navigation_fragment_main_teacher"),
    /**
     * A role without an actions menu carries the literal NONE, since actionsMenu cannot be null.
     */
    @Json(name = "3") STUDENT("3", "menu_activity_main_student_navigation_view", "NONE", "navigation_activity_main_student", "navigation_fragment_main_student"),
    @Json(name = "4") GUARDIAN("4", "menu_activity_main_guardian_navigation_view", "NONE", "navigation_activity_main_guardian", "navigation_fragment_main_guardian"),
    /**
     * MANAGER and SCHOOL_OWNER reuse the admin actions menu but keep their own drawer and graphs.
     */
    @Json(name = "5") MANAGER("5", "menu_activity_main_manager_navigation_view", "menu_activity_main_actions_admin", "navigation_activity_main_manager", "navigation_fragment_main_manager"),
    @Json(name = "6") ADVISER("6", "menu_activity_main_adviser_navigation_view", "NONE", "navigation_activity_main_adviser", "navigation_fragment_main_adviser"),
    @Json(name = "8") DRIVER("8", "menu_activity_main_driver_navigation_view", "NONE", "navigation_activity_main_driver", "navigation_fragment_main_driver"),
    /**
     * BUS_SUPERVISOR shares the general drawer and outer graph, yet has a bottom graph of its own.
     */
    @Json(name = "9") BUS_SUPERVISOR("9", "menu_activity_main_general_navigation_view", "NONE", "navigation_activity_main_general", "navigation_fragment_main_bus_supervisor"),
    @Json(name = "10") SCHOOL_OWNER("10", "menu_activity_main_school_owner_navigation_view", "menu_activity_main_actions_admin", "navigation_activity_main_school_owner", "navigation_fragment_main_school_owner"),
    @Json(name = "11") TEACHER_SUPERVISOR("11", "menu_activity_main_teacher_supervisor_navigation_view", "NONE", "navigation_activity_main_teacher_supervisor", "navigation_fragment_main_teacher_supervisor"),
    /**
     * GENERAL and every role declared after it use the same general drawer, outer graph and bottom
     * graph, so all of them get an identical shell.
     */
    @Json(name = "12") GENERAL("12", "menu_activity_main_general_navigation_view", "NONE", "navigation_activity_main_general", "navigation_fragment_main_general"),
    /**
     * Id 7 is declared after 12, so values() and ordinal follow declaration order rather than id
     * order.
     */
    @Json(name = "7") ACCOUNTANT("7", "menu_activity_main_general_navigation_view", "NONE", "navigation_activity_main_general", "navigation_fragment_main_general"),
    @Json(name = "13") KAGAN_COACH("13", "menu_activity_main_general_navigation_view", "NONE", "navigation_activity_main_general", "navigation_fragment_main_general"),
    @Json(name = "14") ADMISSION_OFFICER("14", "menu_activity_main_general_navigation_view", "NONE", "navigation_activity_main_general", "navigation_fragment_main_general"),
    @Json(name = "22") CLINIC_OFFICER("22", "menu_activity_main_general_navigation_view", "NONE", "navigation_activity_main_general", "navigation_fragment_main_general"),
    @Json(name = "26") MANAGERS_SUPERVISOR("26", "menu_activity_main_general_navigation_view", "NONE", "navigation_activity_main_general", "navigation_fragment_main_general"),
    @Json(name = "28") EDUCATION_PARTNER("28", "menu_activity_main_general_navigation_view", "NONE", "navigation_activity_main_general", "navigation_fragment_main_general"),
    @Json(name = "29") PERMISSION_OFFICER("29", "menu_activity_main_general_navigation_view", "NONE", "navigation_activity_main_general", "navigation_fragment_main_general")
}
