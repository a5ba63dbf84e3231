// Part of the backend stand-in (see Backend.kt): the signed-in user's profile (its update, the
// picture upload and the countries it can name), their card, their settings (language,
// notifications), their children and their assignments.
package com.dratelin.backend

import com.google.gson.JsonObject

val profileRoutes = routes {
    // Saves the fields sent; an empty password, country or city keeps the current one.
    post("users/update_profile") { call ->
        val user = call.user()
        val email = call.param("email").orEmpty()
        val phone = call.param("phone").orEmpty()
        when {
            email.isNotEmpty() && !EMAIL.matches(email) -> Reply.fail("The email address is not valid.", INVALID)
            phone.isNotEmpty() && phone.length < MIN_PHONE_LENGTH -> Reply.fail("The phone number is too short.", INVALID)
            else -> {
                listOf("address", "bio", "email", "phone").forEach { user.addProperty(it, call.param(it).orEmpty()) }
                call.param("password")?.takeIf { it.isNotEmpty() }?.let { user.addProperty("password", it) }
                val country = countries().firstOrNull { it.text("id") == call.param("country_id") }
                val city = country?.getAsJsonArray("cities")?.map { it.asJsonObject }
                    ?.firstOrNull { it.text("id") == call.param("city_id") }
                if (city != null) {
                    user.addProperty("country_id", country.text("id"))
                    user.addProperty("city_id", city.text("id"))
                    user.addProperty("city_name", city.text("name"))
                }
                Reply.ok(message = "Your profile was saved.")
            }
        }
    }
    // The multipart upload of the picture (part "profile_picture") becomes the user's picture.
    post("users/change_profile_picture") { call ->
        val user = call.user()
        val picture = multipartFile(call, "profile_picture")
        if (picture == null || picture.second.isEmpty()) {
            Reply.fail("No picture was sent.", INVALID)
        } else {
            user.addProperty("profile_picture", "uploads/${user.text("id")}/${picture.first}")
            user.addProperty("profile_picture_size", picture.second.size)
            Reply.ok(message = "Your picture was changed.")
        }
    }
    get("users/get_countries") { call -> call.user(); Reply.ok(Backend.state.get("countries")) }
    // The card of the signed-in student, or a refusal for a user who has none.
    get("users/get_user_card") { call ->
        val user = call.user()
        val card = Backend.state.getAsJsonObject("cards").getAsJsonObject(user.text("id"))
        if (card == null) Reply.fail("You have no card yet.", NOT_FOUND)
        else Reply.ok(card.deepCopy().apply { addProperty("full_name", user.text("full_name")) })
    }
    // A language change: the user's web language (kept in the three-letter form the sign-in
    // answers), and a new token for it (the old one ends); a non-active guardian, whose app keeps
    // its token, keeps it valid and gets no new one.
    post("settings/change_language") { call ->
        val user = call.user()
        val lang = call.param("lang").orEmpty()
        if (lang !in LANGUAGES) {
            Reply.fail("Unknown language.", INVALID)
        } else {
            user.addProperty("web_lang", LANGUAGES[lang])
            if (user.get("non_active_guardian")?.asBoolean == true) {
                Reply.ok()
            } else {
                Backend.revokeToken(call.token!!)
                Reply.ok(mapOf("auth_token" to Backend.issueToken(user.text("id")!!)))
            }
        }
    }
    get("Notifications/allow_notification") { call ->
        Reply.ok(mapOf("allow_notification" to (call.user().get("allow_notification")?.asBoolean ?: true)))
    }
    // Turns the user's notifications off, or on again, for the device sent.
    post("Notifications/allow_notification") { call ->
        val user = call.user()
        if (call.param("device_id").isNullOrEmpty()) {
            Reply.fail("No device was sent.", INVALID)
        } else {
            val allowed = !(user.get("allow_notification")?.asBoolean ?: true)
            user.addProperty("allow_notification", allowed)
            Reply.ok(message = if (allowed) "Notifications are on." else "Notifications are off.")
        }
    }
    // The guardian's children (those of a non-active guardian when is_non_active_guardian is 1),
    // each with the name of their school.
    get("users/get_children") { call ->
        val user = call.user()
        val nonActive = call.param("is_non_active_guardian") == "1"
        val children = Backend.state.getAsJsonObject("children").getAsJsonArray(user.text("id"))
            ?.map { it.asJsonObject }?.filter { (it.get("non_active")?.asBoolean ?: false) == nonActive }.orEmpty()
        if (children.isEmpty()) Reply.fail("No Results", NOT_FOUND)
        else Reply.ok(children.map { child ->
            child.deepCopy().apply { addProperty("school_name", schoolOf(this).text("name")) }
        })
    }
    // A page (PAGE_SIZE) of the student's (or the guardian's chosen child's) assignments of a
    // type, matching a text, in one course.
    get("assignments/get_assignments") { call ->
        val student = studentOf(call)
        assignmentsPage(call, { it.getAsJsonArray("students").any { id -> id.asString == student.text("id") } }) {
            call.param("course_id") == null || it.text("course_id") == call.param("course_id")
        }
    }
    // A page of the assignments of a type in the teacher's courses sent (courses_ids), or in all
    // their courses when none is sent.
    get("assignments/get_teacher_assignments") { call ->
        val user = call.user()
        val courses = call.param("courses_ids").orEmpty().split(',').filter { it.isNotEmpty() }
        assignmentsPage(call, { it.text("teacher_id") == user.text("id") }) { courses.isEmpty() || it.text("course_id") in courses }
    }
}

/**
 * The page asked for of the user's assignments in the courses asked for, with each one's teacher,
 * and all the courses of the user's assignments to filter by.
 */
private fun assignmentsPage(call: Call, belongs: (JsonObject) -> Boolean, inCourse: (JsonObject) -> Boolean): Reply {
    val page = call.param("page")?.toIntOrNull() ?: 1
    val text = call.param("text").orEmpty()
    val own = list("assignments").filter(belongs)
    val matching = own.filter(inCourse).filter {
        it.text("type").equals(call.param("type"), ignoreCase = true) && it.text("title").orEmpty().contains(text, ignoreCase = true)
    }
    val entries = matching.drop((page - 1) * PAGE_SIZE).take(PAGE_SIZE).map { assignment ->
        assignment.deepCopy().apply { addProperty("teacher_name", users().firstOrNull { it.text("id") == assignment.text("teacher_id") }?.text("full_name")) }
    }
    val courses = own.distinctBy { it.text("course_id") }.map { mapOf("course_id" to it.text("course_id"), "title" to it.text("course_title")) }
    return if (entries.isEmpty() && page == 1) Reply.fail("No Results", NOT_FOUND)
    else Reply.ok(mapOf("assignment_entity_list" to entries, "courses" to courses))
}

/** The file name and bytes of the multipart body's part with this name, or null. */
private fun multipartFile(call: Call, name: String): Pair<String, ByteArray>? {
    val boundary = call.headers["content-type"]?.substringAfter("boundary=", "")?.trim('"')
        ?.takeIf { it.isNotEmpty() } ?: return null
    val body = String(call.bytes, Charsets.ISO_8859_1)
    return body.split("--$boundary").firstNotNullOfOrNull { part ->
        val headers = part.substringBefore("\r\n\r\n")
        if (!headers.contains("name=\"$name\"")) return@firstNotNullOfOrNull null
        val fileName = Regex("filename=\"([^\"]*)\"").find(headers)?.groupValues?.get(1) ?: name
        fileName to part.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
    }
}

private fun countries(): List<JsonObject> = Backend.state.getAsJsonArray("countries").map { it.asJsonObject }

private val EMAIL = Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")
private val LANGUAGES = mapOf("en" to "eng", "ar" to "ara", "fr" to "fra", "ur" to "urd")
private const val MIN_PHONE_LENGTH = 5
private const val PAGE_SIZE = 2
private const val INVALID = 422
private const val NOT_FOUND = 404
