package unnamed

import kotlin.math.abs
import kotlin.math.min
import kotlin.math.sign

@JvmField
val cache = PackedCache(1022)

/**
 * Values with flag one sort first. If both are non-negative and differ in flag two, the one
 * with flag two sorts first; otherwise they are ordered by their unpacked floats.
 */
fun comparePacked(packed: Long, other: Long): Int {
    val isFlag1 = isFlagOne(packed)
    if (isFlag1 != isFlagOne(other)) {
        return if (isFlag1) -1 else 1
    }
    // Sign of the difference of the floats. A NaN difference gives 0.
    val sign = sign(unpackFloat(packed) - unpackFloat(other)).toInt()
    // Flag two affects the order only when both floats are non-negative.
    if (min(unpackFloat(packed), unpackFloat(other)) < 0 || isFlagTwo(packed) == isFlagTwo(other)) {
        return sign
    }
    return if (isFlagTwo(packed)) -1 else 1
}

/**
 * The float sits in the upper 32 bits, and the flags are in the low bits.
 */
fun unpackFloat(packedValue: Long): Float = Float.fromBits((packedValue shr 32).toInt())

fun isFlagTwo(packedValue: Long): Boolean = (packedValue and 2L) != 0L

fun isFlagOne(packedValue: Long): Boolean = (packedValue and 1L) != 0L

/**
 * Clamps [x] into 0..1 and stores it at [offset]; stores NaN and returns 0 when [x] lies
 * noticeably outside that range or is NaN, otherwise returns 1.
 */
fun clampUnitToArray(x: Float, a: FloatArray, offset: Int): Int {
    var clamped = if (x < 0) 0f else x
    if (clamped > 1) clamped = 1f
    // Rounding slack: 1.000001 clamps to 1, while 1.01 becomes NaN. A NaN input also stays NaN.
    if (abs(clamped - x) > 1.05e-6f) clamped = Float.NaN
    a[offset] = clamped
    return if (clamped.isNaN()) 0 else 1
}
