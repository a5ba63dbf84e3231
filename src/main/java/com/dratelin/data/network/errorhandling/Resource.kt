package com.dratelin.data.network.errorhandling

/**
 * The state of a request as the screens observe it: loading, success with its reply, or an error
 * with the reply it came with, if any.
 */
sealed class Resource {

    /** Paging hints of a paged request's state: its rows add to those shown; more pages follow. */
    var append: Boolean = false
    var canLoadMore: Boolean = false

    class Loading(val show: Boolean) : Resource()

    class Success<out T>(result: T) : Resource() {
        val data: T = result
    }

    class Error<out T> private constructor(val error: NetworkException, val data: T?) : Resource() {
        companion object {
            operator fun invoke(error: NetworkException): Error<Nothing> = Error(error, null)

            operator fun <T> invoke(error: NetworkException, result: T?): Error<T> = Error(error, result)
        }
    }

    fun isSuccess(): Boolean = this is Success<*>

    /**
     * The reply this resource carries: the data of a success, or the reply an error came with.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> element(): T? = when (this) {
        is Success<*> -> data as T?
        is Error<*> -> data as T?
        is Loading -> null
    }

    /**
     * The factory forms of the states, for a paged request, with its paging hints.
     */
    companion object {
        fun loading(show: Boolean, append: Boolean): Resource = Loading(show).also { it.append = append }

        fun success(data: Any?, append: Boolean, canLoadMore: Boolean): Resource =
            Success(data).also { it.append = append; it.canLoadMore = canLoadMore }

        fun error(message: String?, append: Boolean): Resource =
            Error(NetworkException.Business(message, null)).also { it.append = append }
    }
}
