/*
 * A content scale that ignores both sizes and always returns 1.0 for x and for y, packed into one
 * Long as two float bit patterns.
 */
package unnamed

class FixedScale : ContentScale {
    // 固定缩放系数 1.0，x、y 两个分量打包进一个 Long
    override fun computeScale(srcSize: Long, dstSize: Long): Long =
        (1.0f.toRawBits().toLong() shl 32) or (1.0f.toRawBits().toLong() and 0xffffffffL)

    /**
     * Any two FixedScale instances are equal, so hashCode returns one constant for all of them.
     */
    override fun equals(other: Any?) = this === other || other is FixedScale

    override fun hashCode() = 1.0f.hashCode()

    override fun toString() = "FixedScale(value=1.0)"
}
