/*
 * Reports a null result and the failure's error to the listener. The cast throws if the response
 * is not a Failure.
 */
package unnamed

import kotlin.Unit
import kotlin.jvm.functions.Function1

class ResultUpdateLambda(
    val result: ApiResponse<JsonObject>
) : LambdaBase<Unit>(1),
    Function1<ResultListener, Unit> {
    override fun invoke(listener: ResultListener) {
        listener.onResult(
            null,
            (result as ApiResponse.Failure).error
        )
        return
    }
}
