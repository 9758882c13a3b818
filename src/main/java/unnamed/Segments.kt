/*
 * Small helpers: packFloats stores two floats' raw bits in one Long, unwrapSegment and
 * isSegmentMarker tell the CLOSED sentinel apart from a segment, and createProducer builds a
 * Producer. That Producer's BlockRunner runs the block in a scope made of the main dispatcher's
 * immediate variant, then the caller's context, then a handler wrapping the context's own
 * exception handler, which may be null.
 */
@file:JvmName("Segments")

package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

fun packFloats(val1: Float, val2: Float): Long {
    val v1 = val1.toRawBits().toLong()
    val v2 = val2.toRawBits().toLong()
    // The first float goes in the high 32 bits and the second in the low 32. The mask removes the
    // sign extension a negative bit pattern would spread over the high half.
    return (v1 shl 32) or (v2 and 0xFFFFFFFF)
}

fun unwrapSegment(value: Any?): Segment<*>? = if (value !== CLOSED) {
    value as Segment<*>?
} else {
    fail("Does not contain segment")
    null
}

fun isSegmentMarker(value: Any?): Boolean = value === CLOSED

fun createProducer(
    context: CoroutineContext = EmptyCoroutineContext,
    block: suspend ProducerScope<Any?>.() -> Unit
): Producer<Any?> {

    val producer = Producer<Any?>()

    val handler = context[CoroutineExceptionHandler]

    val exceptionHandler = NeverCancelledHandler(handler)

    val scope = CoroutineScope(
        MainDispatcherHolder.dispatcher.immediate +
            context +
            exceptionHandler
    )

    producer.runner = BlockRunner(
        owner = producer,
        block = block,
        scope = scope,
        completion = ProducerCompletion(producer)
    )

    return producer

}
