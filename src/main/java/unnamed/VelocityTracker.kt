/*
 * Feeds pointer samples into a velocity calculator and offers helpers that keep one axis of a
 * packed position. A position is a Long holding the x float's bits in the high 32 bits and the y
 * float's bits in the low 32. applyVelocityDelta keeps a ring of up to three recent samples and
 * averages them while the pointer moves. It can then reduce the result to one axis and records it
 * with its timestamp and offset. The other functions wrap byte sources, sinks and input streams.
 */
package unnamed

import java.io.InputStream

internal const val MaxVelocityPoints = 3

internal fun VelocityCalculator.applyVelocityDelta(
    vp: VelocityPoint,
    orientation: Orientation?,
    axis: MotionAxis,
    vh: VelocityHistory,
    offset: Long
) {
    val history = vh.history
    val pressed = vp.pressed
    var x = Float.fromBits((vp.position shr 32).toInt())
    var y = Float.fromBits((vp.position and 0xffffffffL).toInt())
    val previousPressed = vp.previousPressed
    // A new press clears the ring, so samples from an earlier gesture never enter the average.
    if (!previousPressed && pressed) {
        vh.index = 0
        history.clear()
    }
    // Runs for moves while held and for samples with no press. The press-down sample and the
    // release sample are both skipped.
    if (!vp.isUp && (previousPressed || !pressed)) {
        // Smooth the position over the last few samples.
        if (history.size == MaxVelocityPoints) {
            // Once the ring is full, the oldest slot is overwritten. The index wraps to 0 after 3,
            // so slots go 0, 1, 2, 0.
            history[vh.index++] = vp
        } else {
            history += vp
        }
        if (vh.index == MaxVelocityPoints) {
            vh.index = 0
        }
        x = history.map { Float.fromBits((it.position shr 32).toInt()) }.average().toFloat()
        y = history.map { Float.fromBits((it.position and 0xffffffffL).toInt()) }.average().toFloat()
    }
    var position = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
    if (orientation != null) {
        // Axis value 1 picks x and 2 picks y; any other value leaves the averaged position
        // unchanged.
        val axisValue = when (axis.value) {
            1 -> Float.fromBits((position shr 32).toInt())
            2 -> Float.fromBits((position and 0xffffffffL).toInt())
            else -> null
        }
        if (axisValue != null) {
            position = if (orientation == Orientation.Horizontal) {
                (axisValue.toRawBits().toLong() shl 32) or (0f.toRawBits().toLong() and 0xffffffffL)
            } else {
                (0f.toRawBits().toLong() shl 32) or (axisValue.toRawBits().toLong() and 0xffffffffL)
            }
        }
    }
    positionTracker.addPosition(vp.timestamp, shiftOffset(position, offset))
}

val VelocityPoint.isUp: Boolean
    get() = previousPressed && !pressed

fun bufferSource(source: ByteSource): BufferedByteSource {
    return BufferedByteSource(source)
}

fun bufferSink(sink: ByteSink): BufferedByteSink {
    return BufferedByteSink(sink)
}

/**
 * Keeps only the component of the position selected by [axis], placed on the [orientation] axis.
 */
fun orientedPosition(vp: VelocityPoint, orientation: Orientation?, axis: MotionAxis): Long {
    // Same axis selection as in applyVelocityDelta but without averaging. A null orientation or an
    // unknown axis returns the position as it is.
    if (orientation == null) {
        return vp.position
    }
    val axisValue = when (axis.value) {
        1 -> Float.fromBits((vp.position shr 32).toInt())
        2 -> Float.fromBits((vp.position and 0xffffffffL).toInt())
        else -> return vp.position
    }
    return if (orientation == Orientation.Horizontal) {
        (axisValue.toRawBits().toLong() shl 32) or (0f.toRawBits().toLong() and 0xffffffffL)
    } else {
        (0f.toRawBits().toLong() shl 32) or (axisValue.toRawBits().toLong() and 0xffffffffL)
    }
}

/**
 * Keeps only the component of the previous position selected by [axis], placed on the [orientation] axis.
 */
fun orientedPreviousPosition(vp: VelocityPoint, orientation: Orientation?, axis: MotionAxis): Long {
    val previousPosition = vp.previousPosition
    if (orientation == null) {
        return previousPosition
    }
    val axisValue = when (axis.value) {
        1 -> Float.fromBits((previousPosition shr 32).toInt())
        2 -> Float.fromBits((previousPosition and 0xffffffffL).toInt())
        else -> return previousPosition
    }
    return if (orientation == Orientation.Horizontal) {
        (axisValue.toRawBits().toLong() shl 32) or (0f.toRawBits().toLong() and 0xffffffffL)
    } else {
        (0f.toRawBits().toLong() shl 32) or (axisValue.toRawBits().toLong() and 0xffffffffL)
    }
}

fun inputStreamSource(stream: InputStream): InputStreamByteSource {
    return InputStreamByteSource(stream, StreamTimeout())
}
