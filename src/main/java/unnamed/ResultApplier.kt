/*
 * Puts the holder's Failure error into the sink under a null key. It throws if the holder is not a
 * Failure.
 */
package unnamed

class ResultApplier(val resultHolder: ApiResponse<q1a>) : LambdaBase(1), Function1<ResultSink?, Unit?> {
    override fun invoke( resultBuilder: ResultSink?) {
        resultBuilder!!.put(null, (resultHolder as ApiResponse.Failure).error)
    }
}
