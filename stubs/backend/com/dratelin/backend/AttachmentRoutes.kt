// Part of the backend stand-in (see Backend.kt): the chunked upload of attachments' files (initiate,
// put each part to its link, complete), the files kept in memory in the state's "uploaded_files".
package com.dratelin.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.security.MessageDigest
import java.util.Base64
import java.util.UUID

val attachmentRoutes = routes {
    // A new upload: its key, its id and a link for each of the parts asked for.
    post("attachments/chunks/initiate") { call ->
        val userId = call.user().get("id").asString
        val fileName = call.param("file_name").orEmpty()
        val parts = call.param("parts")?.toIntOrNull()?.takeIf { it > 0 }
            ?: return@post Reply.fail("The number of parts is missing", 400)
        val uploadId = UUID.randomUUID().toString()
        val key = "attachments/$userId/$uploadId/$fileName"
        uploads().add(uploadId, JsonObject().apply {
            addProperty("key", key)
            addProperty("file_name", fileName)
            addProperty("content_type", call.param("content_type"))
            add("parts", JsonObject())
        })
        val link = "http://${call.headers["host"]}${Backend.mainPrefix}attachments/chunks/part?upload_id=$uploadId"
        Reply.ok(mapOf(
            "key" to key,
            "upload_id" to uploadId,
            "parts" to (1..parts).map { mapOf("part_number" to it, "url" to "$link&part_number=$it") }
        ))
    }
    // A part's bytes, put to its link; the ETag header is their MD5, as S3 answers.
    put("attachments/chunks/part") { call ->
        val upload = uploads().getAsJsonObject(call.param("upload_id").orEmpty())
            ?: return@put Reply.fail("No such upload", 404, 404)
        upload.getAsJsonObject("parts").addProperty(call.param("part_number").orEmpty(), Base64.getEncoder().encodeToString(call.bytes))
        Reply(200, JsonObject(), headers = mapOf("ETag" to "\"${md5(call.bytes)}\""))
    }
    // Joins the parts the form lists, in their order, once each one's ETag matches what was put;
    // the file is kept with the form's other fields (the attachment's data).
    post("attachments/chunks/complete") { call ->
        call.user()
        val uploadId = call.param("upload_id").orEmpty()
        val upload = uploads().getAsJsonObject(uploadId)
        if (upload == null || upload.get("key").asString != call.param("key")) {
            return@post Reply.fail("No such upload", 404)
        }
        val stored = upload.getAsJsonObject("parts")
        val listed = generateSequence(0) { it + 1 }.takeWhile { call.form.containsKey("parts[$it][PartNumber]") }.toList()
        val bytes = listed.map { index ->
            val part = stored.get(call.param("parts[$index][PartNumber]"))?.asString?.let { Base64.getDecoder().decode(it) }
            if (part == null || md5(part) != call.param("parts[$index][ETag]")?.trim('"')) {
                return@post Reply.fail("Part ${index + 1} does not match", 400)
            }
            part
        }
        if (listed.size != stored.size()) return@post Reply.fail("Parts are missing", 400)
        val file = bytes.fold(ByteArray(0)) { all, part -> all + part }
        uploads().remove(uploadId)
        uploadedFiles().add(JsonObject().apply {
            call.form.filterKeys { it != "upload_id" && !it.startsWith("parts[") }.forEach { (name, value) -> addProperty(name, value) }
            addProperty("content_type", upload.get("content_type").asString)
            addProperty("size", file.size)
            addProperty("data", Base64.getEncoder().encodeToString(file))
        })
        Reply.ok(mapOf("key" to upload.get("key").asString))
    }
}

private fun uploads(): JsonObject =
    Backend.state.getAsJsonObject("uploads") ?: JsonObject().also { Backend.state.add("uploads", it) }

private fun uploadedFiles(): JsonArray =
    Backend.state.getAsJsonArray("uploaded_files") ?: JsonArray().also { Backend.state.add("uploaded_files", it) }

private fun md5(bytes: ByteArray): String =
    MessageDigest.getInstance("MD5").digest(bytes).joinToString("") { "%02x".format(it) }
