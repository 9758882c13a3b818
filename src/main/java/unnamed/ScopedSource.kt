/*
 * Exposes the owner's codec socket as a sink and source pair, each wrapped once in the owner's
 * adapters at construction. Cancel is delegated to the codec.
 */
package unnamed

internal class ScopedSource(private val owner: StreamExchange) : ExchangeStreams {
    private val sinkAdapter: StreamExchange.SinkAdapter = owner.SinkAdapter(owner.codec.socket().outputSink(), -1L)
    private val sourceAdapter: StreamExchange.SourceAdapter = owner.SourceAdapter(owner.codec.socket().inputSource(), -1L)

    override fun sink(): StreamSink {
        return sinkAdapter
    }

    override fun source(): StreamSource {
        return sourceAdapter
    }

    override fun cancel() {
        owner.codec.cancel()
    }
}
