// Part of the backend stand-in (see Backend.kt): sign-in, sign-out and token refresh, forgotten
// passwords and user names, and what the login screen offers (languages, sign-in ways).
package com.dratelin.backend

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.util.Base64
import java.util.UUID

val authRoutes = routes {
    // A password sign-in: the data file's user with this name and password, unless their account
    // is refused (suspended, blocked, or asked to solve a captcha first).
    post("users/login") { call ->
        val user = Backend.userNamed(call.param("username").orEmpty())
        when {
            user == null || user.text("password") != call.param("password") ->
                Reply.fail("The user name or the password is not correct.", WRONG_CREDENTIALS)
            user.text("status") != null -> refusal(user.text("status")!!)
            else -> signedIn(user, call.param("password")!!.length < STRONG_PASSWORD_LENGTH)
        }
    }
    // Google and Microsoft sign-in: the account is the one whose e-mail is the id token's subject,
    // as the sign-in stand-ins issue it.
    post("users/google_login") { call ->
        socialSignIn(idTokenClaims(call.param("ANDROID")), GOOGLE_ISSUER, null)
    }
    post("users/microsoft_login") { call ->
        if (call.param("token_src") != "ME") Reply.fail("Unknown token source.", WRONG_CREDENTIALS)
        else socialSignIn(idTokenClaims(call.param("token")), FIREBASE_ISSUER, "microsoft.com")
    }
    post("users/mawhiba_login") { call ->
        val user = users().firstOrNull { it.text("mawhiba_id") == call.param("mawhiba_id") }
        if (user == null) Reply.fail("No account is linked to this Mawhiba account.", WRONG_CREDENTIALS)
        else signedIn(user, false)
    }
    post("users/logout") { call ->
        Backend.revokeToken(call.param("Authtoken") ?: call.token.orEmpty())
        Reply.ok()
    }
    // A new token for one the stand-in issued and has since let expire; one never issued, or
    // ended at logout, is refused.
    post("users/refresh_token") { call ->
        val token = Backend.refreshToken(call.param("Authtoken").orEmpty())
        if (token == null) Reply.fail("The token cannot be refreshed.", UNAUTHORIZED, UNAUTHORIZED)
        else Reply.ok(mapOf("auth_token" to token))
    }
    // A forgotten password: a verification code is kept for the user and sent to their e-mail.
    post("users/forget_password") { call ->
        val user = Backend.userNamed(call.param("username").orEmpty())
        if (user == null) {
            Reply.fail("No user has this user name.", NOT_FOUND)
        } else {
            user.addProperty("verification_code", "%04d".format((0..9999).random()))
            Reply.ok(mapOf("email" to user.text("email")), "A verification code was sent to ${codeDestination(user)}.")
        }
    }
    post("users/check_verification_code") { call ->
        val user = Backend.userNamed(call.param("username").orEmpty())
        if (user == null || user.text("verification_code") != call.param("code")) {
            Reply.fail("The verification code is not correct.", WRONG_CODE)
        } else {
            val resetToken = UUID.randomUUID().toString()
            user.addProperty("reset_token", resetToken)
            Reply.ok(mapOf("reset_token" to resetToken))
        }
    }
    // Two-factor sign-in: a code is made for the token's user and kept with them until it is
    // checked; only that code is accepted.
    post("users/generateTwoFactorAuthCode") { call ->
        val user = call.user()
        user.addProperty("two_factor_code", "%06d".format((0..999999).random()))
        Reply.ok(message = "A code was sent to ${codeDestination(user)}.")
    }
    post("users/checkTwoFactorAuthCode") { call ->
        val user = call.user()
        if (user.text("two_factor_code") == null || user.text("two_factor_code") != call.param("code")) {
            Reply.fail("The code is not correct.", WRONG_CODE)
        } else {
            user.remove("two_factor_code")
            Reply.ok()
        }
    }
    post("users/forget_username") { call ->
        val user = users().firstOrNull { it.text("phone") == call.param("number") }
        if (user == null) Reply.fail("No user has this phone number.", NOT_FOUND)
        else Reply.ok(mapOf("username" to user.text("username")))
    }
    get("settings/languages") { Reply.ok(Backend.state.get("languages")) }
    // The sign-in ways of the app with this bundle id, and of the signed-in user's school.
    get("settings/app_settings") { call ->
        Backend.state.getAsJsonObject("app_settings").get(call.param("app_bundle_id").orEmpty())
            ?.let { Reply.ok(it) } ?: Reply.fail("Unknown application", NOT_FOUND)
    }
    get("settings/social_login_settings") { call -> Reply.ok(schoolOf(call.user()).get("social_login")) }
}

/** The school of this user, from the data file. */
fun schoolOf(user: JsonObject): JsonObject =
    Backend.state.getAsJsonArray("schools").map { it.asJsonObject }
        .first { it.text("id") == user.text("school_id") }

/** Where a code for this user is sent: their e-mail, partly hidden, or their school. */
private fun codeDestination(user: JsonObject): String =
    user.text("email")?.replace(Regex("(?<=.).(?=[^@]*@)"), "*") ?: "your school"

/** The reply to a refused sign-in: the data file's refusal for the account's status. */
private fun refusal(status: String): Reply {
    val refusal = Backend.state.getAsJsonObject("login_refusals").getAsJsonObject(status)
    return Reply.fail(refusal.text("message")!!, refusal.get("code").asInt).also {
        (it.body as JsonObject).add("data", refusal.getAsJsonObject("data"))
    }
}

/** The reply to an accepted sign-in: a new token and the user with their school. */
private fun signedIn(user: JsonObject, weakPassword: Boolean): Reply {
    val school = schoolOf(user)
    val userData = mapOf(
        "id" to user.text("id"),
        "role_id" to user.text("role_id"),
        "school_id" to user.text("school_id"),
        "weak_password" to weakPassword.toString(),
        "status_id" to "1",
        "full_name" to user.text("full_name"),
        "secondary" to user.text("secondary_name"),
        "username" to user.text("username"),
        "web_lang" to (user.text("web_lang") ?: "eng"),
        "is_non_active_guardian" to (user.get("non_active_guardian")?.asBoolean ?: false)
    )
    return Reply.ok(mapOf(
        "auth_token" to Backend.issueToken(user.text("id")!!),
        "user_data" to mapOf("user" to userData, "school" to mapOf("id" to school.text("id"), "name" to school.text("name")))
    ))
}

/** The claims of an unsigned JWT, or null when the text is none. */
private fun idTokenClaims(idToken: String?): JsonObject? = try {
    JsonParser.parseString(String(Base64.getUrlDecoder().decode(idToken!!.split('.')[1]))).asJsonObject
} catch (exception: RuntimeException) {
    null
}

private fun socialSignIn(claims: JsonObject?, issuer: String, provider: String?): Reply {
    val user = users().firstOrNull { claims != null && it.text("email") == claims.text("sub") }
    return if (claims?.text("iss") != issuer || claims.text("provider") != provider) {
        Reply.fail("The sign-in could not be verified.", WRONG_CREDENTIALS)
    } else if (user == null) {
        Reply.fail("No account is linked to this sign-in.", WRONG_CREDENTIALS)
    } else {
        signedIn(user, false)
    }
}

private const val WRONG_CREDENTIALS = 1001
private const val WRONG_CODE = 1002
private const val NOT_FOUND = 404
private const val UNAUTHORIZED = 401
private const val STRONG_PASSWORD_LENGTH = 8
private const val GOOGLE_ISSUER = "google-sign-in-stand-in"
private const val FIREBASE_ISSUER = "firebase-auth-stand-in"
