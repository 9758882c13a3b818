/*
 * Shared function object that always passes null to the given sink.
 */
package unnamed

object NullifyingFunction : LambdaBase(1), (ResultSink) -> Unit {
    override fun invoke(sink: ResultSink) {
        sink.accept(null)
    }
}
