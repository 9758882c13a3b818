package unnamed

import com.ralverex.popchillapp.R

/**
 * Gets the first value stored under [key] in [map].
 *
 * @param key The key to look up.
 * @return [ErrorInfo.LiteralText] with the first value, or null if absent/empty.
 */
fun firstHeaderValue(key: String, map: Map<String, List<String>>): ErrorInfo.LiteralText? {
    return map[key]?.firstOrNull()
        ?.let { ErrorInfo.LiteralText(it) }
}

fun AuthViewModel.postFirstValueExcluding(
    errors: Map<String, List<String>>,
    exclusionKeys: Set<String>
) {
    // Excluded keys are dropped. The first message of the remaining keys, in map iteration order,
    // is posted. If none remain, phoneErrorState is untouched.
    val filtered = errors.filterKeys { key -> key !in exclusionKeys }

    filtered.values
        .flatten()
        .firstOrNull()
        ?.let { phoneErrorState.value = it }
}

/** Default fallback error message */
val DEFAULT_ERROR_MESSAGE = ErrorInfo.ErrorText(R.string.default_error)

fun AuthViewModel.postErrorMessage(
    errorType: ErrorType,
    message: String?
) {
    // Network errors go to passwordErrorState, with a null message becoming an empty string. Every
    // other type goes to onResult.
    if (errorType == ErrorType.ErrorKind.NetworkError) {
        passwordErrorState.value = message.orEmpty()
    } else {
        onResult(errorType, message, null)
    }
}
