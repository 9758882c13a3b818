/*
 * Wraps a raw response's header with a payload rebuilt from its first item alone. Later items are
 * dropped, and first() throws NoSuchElementException when items is empty.
 */
package unnamed

class ResponseEnvelope(
    val header: ChannelData,
    val payload: ResponsePayload?
) {
    companion object {
        fun fromRaw(raw: RawResponse): ResponseEnvelope {
            val header = raw.header
            val body: ResponsePayload = raw.items.first()
            val payload = ResponsePayload(
                body.name,
                body.timestamp,
                body.duration,
                body.type,
                body.status,
                body.meta
            )
            return ResponseEnvelope(header, payload)
        }
    }
}
