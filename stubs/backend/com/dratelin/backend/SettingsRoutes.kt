// Part of the backend stand-in (see Backend.kt): the app's settings.
package com.dratelin.backend

import com.google.gson.JsonObject

val settingsRoutes = routes {
    // The version check: the rule the data file gives this app's version, or none.
    get("settings/check_app_version") { call ->
        val app = Backend.state.getAsJsonObject("app")
        if (call.param("app_id") != app.get("id").asString) {
            Reply.fail("Unknown application", 404)
        } else {
            val versions: JsonObject = app.getAsJsonObject("versions")
            Reply.ok(versions.get(call.param("version").orEmpty()))
        }
    }
    // The settings of the signed-in user's school.
    get("settings/get_school_settings") { call -> Reply.ok(schoolOf(call.user()).get("settings")) }
}
