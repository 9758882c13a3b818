package unnamed

import androidx.annotation.StringRes

/**
 * An error shown under a field: a string resource, or a message as the server sent it.
 * LiteralText and ErrorText are the same classes under the names some callers use.
 */
sealed interface ErrorInfo {
    data class Resource(@StringRes val resId: Int) : ErrorInfo
    data class Message(val message: String) : ErrorInfo

    typealias LiteralText = Message
    typealias ErrorText = Resource
}

typealias ErrorText = ErrorInfo.Resource
typealias TextSource = ErrorInfo
