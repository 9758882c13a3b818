/*
 * Replaces the holder's delegate value with a new SessionState pairing the stored callback with
 * the received source.
 */
package unnamed

class SessionStateUpdater(
    val stateHolder: LazyIntrinsicMeasurable,
    val callback: SessionCallback
) : LambdaBase(1), Function1<IntrinsicWidthMeasure, Unit> {

    override fun invoke(source: IntrinsicWidthMeasure) {
        stateHolder.delegate.value = SessionState(
            callback = callback,
            messageFlow = source
        )
    }
}
