/*
 * Reports a stored failure to a handler with a null result, casting the failure value to
 * SendbirdException.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException

class ExceptionCallback(
    val failure: AuthToken.ResultFailure,
) : LambdaBase(1), Function1<ResultHandler2, Unit> {
    override fun invoke(resultHandler: ResultHandler2) {
        resultHandler.onFailure(
            null,
            this.failure.value as SendbirdException,
        )
    }
}
