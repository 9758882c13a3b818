package unnamed

import retrofit2.HttpException

/** The repositories' name for the HTTP error mapping of ApiCallKt. */
object ErrorMapper {
    fun toFailureResult(e: HttpException): ApiOutcome.Failure = e.toFailureResult()
}
