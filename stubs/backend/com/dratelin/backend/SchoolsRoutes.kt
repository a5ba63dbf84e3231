// Part of the backend stand-in (see Backend.kt): the schools a user belongs to and their roles in
// each ("school_roles" of the data file), the switch to another school and a token for a role.
package com.dratelin.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

val schoolsRoutes = routes {
    get("users/get_switch_schools") { call ->
        val user = call.user()
        Reply.ok(rolesBySchool(user).keySet().map { id ->
            val school = Backend.state.getAsJsonArray("schools").map { it.asJsonObject }.first { it.get("id").asString == id }
            mapOf("school_id" to id, "school_name" to school.get("name").asString)
        })
    }
    // Moves the user to one of their schools; their roles there are read next.
    post("users/change_school") { call ->
        val user = call.user()
        val schoolId = call.param("school_id")
        if (!rolesBySchool(user).has(schoolId)) {
            Reply.fail("You are not a member of this school.", FORBIDDEN)
        } else {
            user.addProperty("school_id", schoolId)
            Reply.ok()
        }
    }
    get("users/get_switch_roles") { call ->
        val user = call.user()
        Reply.ok(rolesOf(user).map { mapOf("role_id" to it) })
    }
    // A new token for one of the user's roles in their current school; the old token ends.
    post("users/generate_new_auth") { call ->
        val user = call.user()
        val roleId = call.param("role_id")
        if (roleId !in rolesOf(user)) {
            Reply.fail("You do not have this role in this school.", FORBIDDEN)
        } else {
            user.addProperty("role_id", roleId)
            Backend.revokeToken(call.token!!)
            Reply.ok(mapOf("auth_token" to Backend.issueToken(user.get("id").asString)))
        }
    }
}

/** The user's schools, each with the ids of their roles there; by default their own school and role. */
private fun rolesBySchool(user: JsonObject): JsonObject =
    Backend.state.getAsJsonObject("school_roles").getAsJsonObject(user.get("id").asString)
        ?: JsonObject().apply { add(user.get("school_id").asString, JsonArray().apply { add(user.get("role_id")) }) }

private fun rolesOf(user: JsonObject): List<String> =
    rolesBySchool(user).getAsJsonArray(user.get("school_id").asString)?.map { it.asString }.orEmpty()

private const val FORBIDDEN = 403
