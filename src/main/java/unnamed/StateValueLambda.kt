/*
 * Puts the error of a Failure response into the sink; any other response type throws
 * ClassCastException.
 */
package unnamed

class StateValueLambda(
  val result: ApiResponse<ResponsePayload>
) : LambdaBase(1), Function1<ResultSink, Unit> {
  override fun invoke(it: ResultSink) {
    it.setValue((result as ApiResponse.Failure).error)
  }
}
