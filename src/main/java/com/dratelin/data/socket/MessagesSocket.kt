/*
 * Keeps one chat websocket at a time: connectSocket opens it and holds it in webSocket, the
 * listener forgets it when the server closes it or it fails, and disconnectSocket closes and
 * forgets it, so a later connectSocket can open a new one.
 */
package com.dratelin.data.socket

import android.app.Application
import com.dratelin.data.R
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.qualifiers.ChatWebview
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/**
 * The chat server's live connection (its websocket), open while the main screen is, once the chat
 * token (which the client's interceptor sends) is stored.
 */
@Singleton
class MessagesSocket @Inject constructor(
    @ChatWebview private val okHttpClient: OkHttpClient,
    private val application: Application,
    private val prefs: Prefs
) {

    private var webSocket: WebSocket? = null

    fun connectSocket() {
        // Does nothing while a socket is held or before a chat token is stored, so it must be
        // called again once the token exists.
        if (webSocket != null || prefs.chatToken == null) return
        // The path is appended directly to chat_base_url, with no separator added.
        val request = Request.Builder()
            .url(application.getString(R.string.chat_base_url) + WEBSOCKET_PATH)
            .build()
        webSocket = okHttpClient.newWebSocket(request, object : WebSocketListener() {
            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                // The identity check keeps a late callback from an old socket from clearing a
                // newer one.
                if (this@MessagesSocket.webSocket === webSocket) this@MessagesSocket.webSocket = null
                // Answers the server's close with a normal closure to finish the close handshake.
                webSocket.close(NORMAL_CLOSURE, null)
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                if (this@MessagesSocket.webSocket === webSocket) this@MessagesSocket.webSocket = null
            }
        })
    }

    fun disconnectSocket() {
        webSocket?.close(NORMAL_CLOSURE, null)
        webSocket = null
    }

    private companion object {
        private const val WEBSOCKET_PATH = "websocket"
        private const val NORMAL_CLOSURE = 1000
    }
}
