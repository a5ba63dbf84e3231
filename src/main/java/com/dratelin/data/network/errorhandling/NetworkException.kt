package com.dratelin.data.network.errorhandling

import androidx.annotation.StringRes
import com.dratelin.data.R
import java.io.IOException
import retrofit2.HttpException

/**
 * A failed request: [code] is the server's code (or the HTTP status), [resourceMessage] the string
 * resource to show for it.
 */
sealed class NetworkException(
    message: String?,
    val code: Int?,
    @StringRes val resourceMessage: Int,
    cause: Throwable? = null
) : Exception(message, cause) {

    /** The server answered, but refused the request. */
    class Business(message: String?, code: Int?) :
        NetworkException(message, code, R.string.error_general)

    /** The server answered with an HTTP error status. */
    class Http(cause: HttpException) :
        NetworkException(cause.message(), cause.code(), R.string.error_server, cause)

    /** The server could not be reached. */
    class Connection(cause: IOException) :
        NetworkException(cause.message, null, R.string.error_connection, cause)

    class Unknown(cause: Throwable) :
        NetworkException(cause.message, null, R.string.error_general, cause)
}

/**
 * Maps an exception thrown by a request to the [NetworkException] the screens show.
 */
fun Exception.getRequestException(): NetworkException = when (this) {
    is NetworkException -> this
    is HttpException -> NetworkException.Http(this)
    is IOException -> NetworkException.Connection(this)
    else -> NetworkException.Unknown(this)
}
