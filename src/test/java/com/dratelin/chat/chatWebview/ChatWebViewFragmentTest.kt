/*
 * Drives the chat web screen with a signed-in student and the test backend. openChat hosts the
 * fragment in a bare activity and waits until its view model stops loading. By then the WebView
 * has either loaded the login URL built from the token the backend issued, or it stays hidden
 * behind the spinner because the school's settings turn chat off. The other tests take the clients
 * installed on the WebView from its Robolectric shadow and call them as a page would: the chrome
 * client for a file input, and the download listener for a download whose completion broadcast
 * must end in a toast.
 */
package com.dratelin.chat.chatWebview

import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import androidx.fragment.app.FragmentActivity
import com.dratelin.AppRun
import com.dratelin.R
import com.dratelin.backend.Backend
import com.dratelin.data.prefs.PrefsImpl
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ChatWebViewFragmentTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Reads the same stored preferences the fragment writes, so the token it saved can be checked.
     */
    private val prefs = PrefsImpl(app)
    /**
     * Every chat URL in these tests is built on this base.
     */
    private val chatBaseUrl = app.getString(R.string.chat_base_url)

    @Before
    fun startBackend() = AppRun.startBackend()

    @After
    fun resetBackend() = Backend.reset()

    /** Opens the chat screen as the drawer's destination would, and waits for its login URL. */
    private fun openChat(): ChatWebViewFragment {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = ChatWebViewFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // The token request is asynchronous. Waiting for loading to end covers both the success
        // and the error outcome.
        AppRun.idleUntil { fragment.viewModel.uiState.value.isLoading.not() }
        return fragment
    }

    /**
     * The last URL given to the WebView, or null if none was loaded.
     */
    private fun loadedUrl(fragment: ChatWebViewFragment) = shadowOf(fragment.webView).lastLoadedUrl

    @Test
    fun loadsTheChatLoginPageWithTheTokenTheBackendIssued() {
        AppRun.signIn("HNSstudent1")
        val fragment = openChat()

        // Opening the screen must cost exactly one request, the token fetch.
        assertEquals("chats/getToken", Backend.requests.single().path)
        val url = loadedUrl(fragment)
        assertEquals("${chatBaseUrl}users/login?token=${prefs.chatToken}&team_id=hillside-team&role_id=3", url)
        // Fetching the login page from the backend confirms that it answers and that it sets the
        // MMAUTHTOKEN cookie to that same token.
        val page = URL(url).openConnection() as HttpURLConnection
        assertEquals(200, page.responseCode)
        assertTrue(page.getHeaderField("Set-Cookie").startsWith("MMAUTHTOKEN=${prefs.chatToken}"))
    }

    @Test
    fun aSchoolThatTurnsChatOffLeavesTheSpinnerAndTheNextOpeningAsksAgain() {
        AppRun.signIn("HNSstudent1")
        // Editing the first school's settings in the backend state in place changes what the next
        // token request sees.
        val settings = Backend.state.getAsJsonArray("schools")[0].asJsonObject.getAsJsonObject("settings")
        settings.addProperty("school_chat", "0")
        val refused = openChat()

        // A refusal leaves an error state, loads nothing, keeps the spinner up over a hidden
        // WebView and stores no token.
        assertTrue(refused.viewModel.uiState.value.isError)
        assertNull(loadedUrl(refused))
        assertEquals(View.VISIBLE, refused.progressBar!!.visibility)
        assertEquals(View.GONE, refused.webView!!.visibility)
        assertNull(prefs.chatToken)

        // After chat is turned back on, a second opening must request a token again rather than
        // keep the earlier refusal.
        settings.addProperty("school_chat", "1")
        assertTrue(loadedUrl(openChat())!!.contains("token=${prefs.chatToken}&team_id=hillside-team"))
    }

    @Test
    fun aFileInputOfThePageGetsTheFilePickedInTheChooser() {
        AppRun.signIn("HNSstudent1")
        val fragment = openChat()
        val picked = Uri.parse("content://media/external/images/media/7")
        var answer: Array<Uri>? = null
        // A hand-made set of chooser parameters for one image, whose createIntent gives a
        // GET_CONTENT picker for images.
        val params = object : WebChromeClient.FileChooserParams() {
            override fun getMode() = MODE_OPEN
            override fun getAcceptTypes() = arrayOf("image/*")
            override fun isCaptureEnabled() = false
            override fun getTitle(): CharSequence? = null
            override fun getFilenameHint(): String? = null
            override fun createIntent() = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
        }

        // Returning true means the client has taken the callback and will answer it later.
        assertTrue(shadowOf(fragment.webView).webChromeClient!!
            .onShowFileChooser(fragment.webView, ValueCallback { answer = it }, params))
        val chooser = shadowOf(fragment.requireActivity()).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, chooser.intent.action)
        // Delivering RESULT_OK with the picked URI as data must reach the callback as a
        // one-element array.
        shadowOf(fragment.requireActivity()).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(picked))
        AppRun.idleUntil { answer != null }
        assertArrayEquals(arrayOf(picked), answer)
    }

    @Test
    fun aDownloadCarriesThePageCookiesAndItsEndIsToasted() {
        AppRun.signIn("HNSstudent1")
        val fragment = openChat()
        // Takes the session cookie that the login page sets and stores it for the chat origin, as
        // the WebView would after loading that page.
        val cookie = (URL(loadedUrl(fragment)).openConnection() as HttpURLConnection).getHeaderField("Set-Cookie")
        CookieManager.getInstance().setCookie(chatBaseUrl, cookie)
        val fileUrl = "${chatBaseUrl}files/report"

        shadowOf(fragment.webView).downloadListener
            .onDownloadStart(fileUrl, "TestAgent", null, "application/octet-stream", 10)

        val downloads = app.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // Robolectric's download manager numbers requests from zero, so count minus one is the
        // newest request, e.g. 0 after the first enqueue.
        val id = shadowOf(downloads).requestCount - 1L
        val request = shadowOf(shadowOf(downloads).getRequest(id))
        assertEquals(Uri.parse(fileUrl), request.uri)
        // The stored MIME type differs from the octet-stream type given to the listener.
        assertEquals("application/pdf", request.mimeType)
        // Only the name=value part before the first semicolon is compared, since attributes such
        // as a path are not sent back in a Cookie header.
        assertTrue(request.requestHeaders.any { it.first == "cookie" && it.second.contains(cookie.substringBefore(";")) })
        // Marking the request successful and then sending DOWNLOAD_COMPLETE for its id, addressed
        // to the app's own package, triggers the fragment's completion handling.
        request.status = DownloadManager.STATUS_SUCCESSFUL
        app.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).setPackage(app.packageName)
            .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
        AppRun.idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Download completed", ShadowToast.getTextOfLatestToast())
    }
}
