/*
 * Defines the selection handle property key and treats a Long as two packed floats, decrementing
 * the low one; for example, high 3.0 and low 5.0 become 3.0 and 4.0.
 */
@file:JvmName("SelectionHandleKeys")

package unnamed

@JvmField
val SelectionHandleInfoKey = PropertyKey<SelectionHandleInfo>("SelectionHandleInfo")

fun Long.decrementLowFloat(): Long {
    val high = Float.fromBits(this.shr(32).toInt())
    val low = Float.fromBits(this.and(0xFFFFFFFF).toInt())
    val newLow = low - 1.0f
    return (high.toRawBits().toLong() shl 32) or
            (newLow.toRawBits().toLong() and 0xFFFFFFFF)
}
