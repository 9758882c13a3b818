/*
 * Builds constraints through b84.a.b, with 0 in the first and third slots and b84.g in the last.
 * The cap is Int.MAX_VALUE unless wrapping or mode 2, 4 or 5 applies and b84.d holds, in which
 * case the cap is b84.h. The width is rounded by jkk.a and clamped between b84.j and that cap.
 */
package unnamed

object TextConstraints {
    @JvmStatic
    fun constrainWidth(
        constraints: Long,
        isWrapping: Boolean,
        mode: Int,
        width: Float,
    ): Long {
        val maxWidth = if (!isWrapping && mode != 2 && mode != 4 && mode != 5 || !b84.d(constraints)) {
            Int.MAX_VALUE
        } else {
            b84.h(constraints)
        }
        return b84.a.b(
            0,
            if (b84.j(constraints) != maxWidth) {
                jkk.a(width).coerceIn(b84.j(constraints), maxWidth)
            } else {
                maxWidth
            },
            0,
            b84.g(constraints),
        )
    }
}
