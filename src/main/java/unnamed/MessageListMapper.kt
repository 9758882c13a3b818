/*
 * Converts untyped values into span results, choosing the conversion by the kind fixed at
 * construction. Kind 0 rebuilds one AnnotatedText.SpanRange from a five-element list, decoding the
 * payload with a HandlerRegistry handler picked by the message type's ordinal. Kind 1 casts the
 * input to fc3 and returns one of its fields. Any other kind takes an existing SpanRange and
 * returns a list of one or two spans, adding a FileInfo span when its wxa value carries file
 * details.
 */
package unnamed

class MessageListMapper(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                // Expected layout: [0] message type, [1] encoded payload or URL, [2] start, [3]
                // end, [4] node type; a shorter list or a wrong element type throws.
                val list = value as List<*>
                val kind = list[0] as MessageType3
                val start = list[2] as Int
                val end = list[3] as Int
                val nodeType = list[4] as String
                // Ordinals 0 to 5 each use their own registry handler and payload class; ordinal 6
                // takes the raw string as a URL.
                return when (kind.ordinal) {
                    0 -> {
                        val id = list[1]
                        val handler = HandlerRegistry.userPayloadHandler
                        // Both null and the boolean false count as an absent id, so neither
                        // reaches decode.
                        val payload = if (id == null || id == false) null else handler.decode(id) as UserPayload
                        AnnotatedText.SpanRange(payload!!, start, end, nodeType)
                    }
                    1 -> {
                        val id = list[1]
                        val handler = HandlerRegistry.fileInfoHandler
                        val payload = if (id == null || id == false) null else handler.decode(id) as FileInfo
                        AnnotatedText.SpanRange(payload!!, start, end, nodeType)
                    }
                    2 -> {
                        val id = list[1]
                        val handler = HandlerRegistry.videoPayloadHandler
                        val payload = if (id == null || id == false) null else handler.decode(id) as VideoPayload
                        AnnotatedText.SpanRange(payload!!, start, end, nodeType)
                    }
                    3 -> {
                        val id = list[1]
                        val handler = HandlerRegistry.audioPayloadHandler
                        val payload = if (id == null || id == false) null else handler.decode(id) as AudioPayload
                        AnnotatedText.SpanRange(payload!!, start, end, nodeType)
                    }
                    4 -> {
                        val id = list[1]
                        val handler = HandlerRegistry.fileWrapperHandler
                        val payload = if (id == null || id == false) null else handler.decode(id) as unnamed.FileWrapper
                        AnnotatedText.SpanRange(payload!!, start, end, nodeType)
                    }
                    5 -> {
                        val id = list[1]
                        val handler = HandlerRegistry.imageWrapperHandler
                        val payload = if (id == null || id == false) null else handler.decode(id) as unnamed.ImageWrapper
                        AnnotatedText.SpanRange(payload!!, start, end, nodeType)
                    }
                    6 -> {
                        val id = list[1]
                        val payload = if (id == null) null else id as String
                        AnnotatedText.SpanRange(UrlPayload(payload!!), start, end, nodeType)
                    }
                    else -> {
                        // Ordinals past 6 go to Unreachable.fail(); the null after it only gives
                        // the branch a value.
                        Unreachable.fail()
                        null
                    }
                }
            }
            1 -> {
                return (value as fc3).a
            }
            else -> {
                val signature = value as AnnotatedText.SpanRange<*>
                return when (signature.value) {
                    is wxa -> {
                        val path = (signature.value as wxa).b()
                        val senderId = path?.fileInfo
                        val name = path?.name
                        val url = path?.url
                        val publishedAt = path?.publishedAt
                        // When b() gives nothing, or all four of its fields are null, there is
                        // nothing to add, so the span is returned alone.
                        if (senderId == null && name == null && url == null && publishedAt == null) {
                            ListFactory.of(signature)
                        } else {
                            val sourceId = (signature.value as wxa).b()
                            // Example: a span over 3..10 whose file info is null but whose name is
                            // set yields the original span plus a 3..10 span holding a new
                            // FileInfo().
                            val newPath = sourceId?.fileInfo ?: FileInfo()
                            ListFactory.of(signature, AnnotatedText.SpanRange(signature.start, signature.end, newPath))
                        }
                    }
                    else -> {
                        ListFactory.of(signature)
                    }
                }
            }
        }
    }
}
