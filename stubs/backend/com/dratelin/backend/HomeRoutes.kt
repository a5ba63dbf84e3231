// Part of the backend stand-in (see Backend.kt): the role homes: the home pages (shortcuts per role,
// progress), the survey and its answers, the virtual classes of the day and how to join them, and
// the bus trips with their start, location permission and reported locations.
package com.dratelin.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

val homeRoutes = routes {
    // The staff's home page: the shortcuts of the user's role.
    get("teachers/teacher_home") { call -> homePage(call, emptyMap()) }
    get("settings/survey_v2") { call ->
        val user = call.user()
        val survey = Backend.state.getAsJsonObject("survey")
        val offered = survey.getAsJsonArray("offered_to").any { it.asString == user.text("id") }
        Reply.ok(mapOf(
            "show_survey_box" to (offered && user.text("survey_status") == null),
            "message" to mapOf("title" to survey.text("title"), "body" to survey.text("body")),
            "link" to survey.text("link")
        ))
    }
    // The user's answer to the prompt (2: later).
    post("settings/submitSurvey") { call ->
        val user = call.user()
        val status = call.param("survey_status")
        if (status.isNullOrEmpty()) Reply.fail("The survey status is missing.", BAD_REQUEST)
        else Reply.ok(mapOf("survey_status" to status.toInt())).also { user.addProperty("survey_status", status) }
    }
    // The virtual classes of the user (or of the guardian's chosen child).
    get("vcr/upcoming_vcrs") { call ->
        val studentId = studentOf(call).text("id")
        Reply.ok(list("vcrs").filter { vcr -> vcr.getAsJsonArray("students").any { it.asString == studentId } }.map { vcr ->
            mapOf(
                "id" to vcr.text("id"), "title" to vcr.text("title"), "course_title" to vcr.text("course_title"),
                "full_name" to list("users").firstOrNull { it.text("id") == vcr.text("teacher_id") }?.text("full_name"),
                "starting_time" to vcr.text("starting_time"), "state" to "upcoming"
            )
        })
    }
    // Joining a class: its passcode and session, once its teacher has opened one; the join is kept.
    post("vcr/join_vcr") { call ->
        val studentId = studentOf(call).text("id")
        val vcr = list("vcrs").firstOrNull { vcr ->
            vcr.text("id") == call.param("vcr_id") && vcr.getAsJsonArray("students").any { it.asString == studentId }
        }
        if (vcr == null) {
            Reply.fail("No record found", NOT_FOUND)
        } else {
            vcr.getAsJsonArray("joined")?.add(call.user().text("id")) ?: vcr.add("joined", JsonArray().apply { add(call.user().text("id")) })
            Reply.ok(mapOf("passcode" to vcr.text("passcode"), "session_url" to vcr.text("session_url")))
        }
    }
    // The bus supervisor's trips of the day.
    get("trips/today_trips") { call ->
        val user = call.user()
        val trips = list("trips").filter { it.text("supervisor_id") == user.text("id") }.map { trip(it) }
        Reply.ok(trips, if (trips.isEmpty()) "No trips today" else "Success")
    }
    // A student's live trips.
    get("trips/student_trips") { call ->
        call.user()
        Reply.ok(list("trips").filter { trip ->
            trip.text("state") == STARTED && trip.getAsJsonArray("students").any { it.asString == call.param("student_id") }
        }.map { trip(it) })
    }
    post("trips/start_trip") { call ->
        val trip = supervisedTrip(call)
        when {
            trip == null -> Reply.fail("No such trip.", NOT_FOUND)
            trip.text("state") != "upcoming" -> Reply.fail("This trip has already started.", BAD_REQUEST)
            else -> Reply.ok(trip(trip.apply { addProperty("state", STARTED) }))
        }
    }
    // Whether the bus's location is shared during the trip (1) or not (0).
    post("trips/trip_permission") { call ->
        val trip = supervisedTrip(call)
        if (trip == null) Reply.fail("No such trip.", NOT_FOUND)
        else Reply.ok().also { trip.addProperty("location_permission", call.param("permission")) }
    }
    // The bus's location during a started trip.
    post("trips/update_location") { call ->
        val trip = supervisedTrip(call)
        if (trip?.text("state") != STARTED) Reply.fail("The trip has not started.", BAD_REQUEST)
        else Reply.ok().also {
            trip.add("location", JsonObject().apply {
                addProperty("latitude", call.param("latitude")?.toDouble())
                addProperty("longitude", call.param("longitude")?.toDouble())
            })
        }
    }
}

/**
 * A home page with [fields]: the shortcuts of the user's role (the payment one only in a school that
 * takes payments) and, for a student's home, the student's progress. An app version the data file
 * forces out gets 426.
 */
fun homePage(call: Call, fields: Map<String, Any?>): Reply {
    val user = call.user()
    val version = Backend.state.getAsJsonObject("app").getAsJsonObject("versions").getAsJsonObject(call.headers["x-app-version"].orEmpty())
    if (version?.get("force")?.asBoolean == true) return Reply.fail("Please update the application.", UPGRADE_REQUIRED, UPGRADE_REQUIRED)
    val payments = schoolOf(user).getAsJsonObject("settings").get("enable_payment_on_student")?.asInt == 1
    val shortcuts = Backend.state.getAsJsonObject("home_shortcuts").getAsJsonArray(user.text("role_id")) ?: JsonArray()
    return Reply.ok(fields + mapOf(
        "shortcuts" to shortcuts.filter { payments || it.asJsonObject.text("key") != "online_claims_invoices" },
        "progress" to studentOf(call).text("points")?.toInt()?.coerceAtMost(FULL_PROGRESS)
    ))
}

/** The student a request is about: the guardian's chosen child (`child_id`), or the user. */
internal fun studentOf(call: Call): JsonObject =
    call.param("child_id")?.let { id -> list("users").firstOrNull { it.text("id") == id } } ?: call.user()

private fun supervisedTrip(call: Call): JsonObject? {
    val user = call.user()
    return list("trips").firstOrNull {
        it.text("today_trip_id") == call.param("today_trip_id") && it.text("supervisor_id") == user.text("id")
    }
}

private fun trip(trip: JsonObject): Map<String, Any?> {
    val (label, button) = when (trip.text("state")) {
        "upcoming" -> "UPCOMING" to "START_TRIP"
        STARTED -> "STARTED" to "BACK_TO_TRIP"
        else -> "ENDED" to "TRIP_ATTENDANCE"
    }
    return mapOf(
        "id" to trip.text("id"), "today_trip_id" to trip.text("today_trip_id"), "title" to trip.text("title"),
        "school_name" to list("users").firstOrNull { it.text("id") == trip.text("supervisor_id") }?.let { schoolOf(it).text("name") },
        "bus_number" to trip.text("bus_number"), "start_time" to trip.text("start_time"), "type" to trip.get("type")?.asBoolean,
        "label_status" to label, "trip_button" to button, "button_enabled" to true,
        "students_empty" to trip.getAsJsonArray("students").isEmpty
    )
}

private const val STARTED = "started"
private const val FULL_PROGRESS = 100
private const val BAD_REQUEST = 400
private const val NOT_FOUND = 404
private const val UPGRADE_REQUIRED = 426
