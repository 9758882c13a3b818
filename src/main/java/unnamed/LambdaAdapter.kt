/*
 * switchId 0 sends the captured Failure's error to a ResultSink; any other id calls p1 with the
 * captured owner's current state value.
 */
package unnamed

class LambdaAdapter(val captured: Any?, val switchId: Int) : LambdaBase(1), Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        when (switchId) {
            0 -> (p1 as ResultSink).onResult((captured as ApiResponse.Failure).error)
            else -> (p1 as Function1<Any?, Any?>).invoke(
                (captured as StateOwner).holder.state.value
            )
        }
    }
}
