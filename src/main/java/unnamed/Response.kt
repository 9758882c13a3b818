package unnamed

/**
 * Where a screen's request stands: loading, done with its [data], or failed with the server's
 * [code] and its [error] (the messages of the fields it refused).
 */
class Response<out T>(
    val status: Status,
    val data: T?,
    val code: Int? = null,
    val error: ErrorBody? = null,
) {
    enum class Status { SUCCESS, ERROR, LOADING }

    class ErrorBody(val validatorErrors: List<ValidatorError>?)

    class ValidatorError(val msg: List<String>?)
}
