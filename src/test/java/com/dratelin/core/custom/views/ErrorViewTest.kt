/*
 * Checks how the error view picks its message and how its retry button works. A business error
 * shows the text the server sent, while a connection failure shows the string resource that its
 * exception carries.
 */
package com.dratelin.core.custom.views

import android.widget.Button
import androidx.appcompat.view.ContextThemeWrapper
import com.dratelin.R
import android.widget.TextView
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
class ErrorViewTest {

    @Test
    fun showsTheServersReasonElseTheFailuresMessageAndRetries() {
        val app = RuntimeEnvironment.getApplication()
        val view = ErrorView(ContextThemeWrapper(app, R.style.AppTheme))
        var retries = 0
        view.setOnRetryClickListener { retries++ }
        // Child 0 is the message TextView. A Business error with a reason shows that reason word
        // for word.
        view.setError(Resource.Error(NetworkException.Business("No children are linked", 404)))
        assertEquals("No children are linked", (view.getChildAt(0) as TextView).text.toString())
        val connection = NetworkException.Connection(IOException("timeout"))
        view.setError(Resource.Error(connection))
        // The text of the Connection error's IOException is not shown; the resource named by
        // resourceMessage is shown instead.
        assertEquals(app.getString(connection.resourceMessage), (view.getChildAt(0) as TextView).text.toString())
        (view.getChildAt(1) as Button).performClick()
        assertEquals(1, retries)
    }
}
