package unnamed

import kotlin.math.max

fun applyBorderModifier(f: Float, color: Long, modifier: Modifier2, shape: OutlineShape): Modifier2 =
    modifier.then(BorderElement(f, SolidColorFill(color), shape))

// Subtracts f from both packed float halves of j, clamping each at zero
fun shrinkSize(f: Float, j: Long): Long {
    // A width of 10 shrunk by 4 gives 6. Shrunk by 12 it clamps to 0.
    val width = max(0f, Float.fromBits((j shr 32).toInt()) - f)
    val height = max(0f, Float.fromBits((j and 4294967295L).toInt()) - f)
    // The mask stops a sign-extended height from spilling into the width bits.
    return (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 4294967295L)
}
