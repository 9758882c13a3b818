/*
 * Converts between sp, dp and px using the implementer's density and fontScale. Px is dp times
 * density, and sp reaches dp through fontScale. Packed sizes carry the width in the high 32 bits
 * and the height in the low 32 bits. At a fontScale of 1.03 or more, a converter from zk7.a is
 * used when one exists; otherwise the plain factor applies.
 */
package unnamed

interface DensityConverter {
  fun spToPx(sp: Long): Float {
    if (!vrk.a(urk.b(sp), 4294967296L)) {
      jh9.b("Only Sp can convert to Px")
    }
    // With fontScale 1 and density 2, 14sp becomes 14dp and then 28px.
    return dpToPx(spToDp(sp))
  }

  fun dpToSp(dp: Float): Long {
    if (fontScale >= 1.03F) {
      val converter = zk7.a(fontScale)
      return y.f(if (converter != null) converter.a(dp) else dp / fontScale, 4294967296L)
    }
    return y.f(dp / fontScale, 4294967296L)
  }

  // 9205357640488583168L is the packed NaN pair that marks an unspecified size
  fun sizeToDpSize(size: Long): Long {
    if (size != 9205357640488583168L) {
      return if4.a(
        pxToDp(Float.fromBits((size shr 32).toInt())),
        pxToDp(Float.fromBits((size and 0xffffffffL).toInt())),
      )
    }
    return 9205357640488583168L
  }

  fun dpSizeToSize(size: Long): Long {
    if (size != 9205357640488583168L) {
      val width = dpToPx(hx5.b(size))
      val height = dpToPx(hx5.a(size))
      // Raw float bits are packed, so the value round-trips exactly through sizeToDpSize.
      return (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
    }
    return 9205357640488583168L
  }

  fun spToDp(sp: Long): Float {
    if (!vrk.a(urk.b(sp), 4294967296L)) {
      jh9.b("Only Sp can convert to Px")
    }
    if (fontScale >= 1.03F) {
      val converter = zk7.a(fontScale)
      if (converter == null) {
        val value = urk.c(sp)
        return fontScale * value
      }
      return converter.b(urk.c(sp))
    }
    val value = urk.c(sp)
    return fontScale * value
  }

  fun pxToSp(px: Float): Long = dpToSp(pxToDp(px))

  fun intPxToDp(px: Int): Float = px / density

  fun pxToDp(px: Float): Float = px / density

  fun roundDpToPx(dp: Float): Int {
    val px = dpToPx(dp)
    // Any infinite result, positive or negative, maps to Int.MAX_VALUE.
    if (px.isInfinite()) {
      return Int.MAX_VALUE
    }
    return Math.round(px)
  }

  fun dpToPx(dp: Float): Float = density * dp

  fun roundSpToPx(sp: Long): Int = Math.round(spToPx(sp))

  val density: Float
  val fontScale: Float
}
