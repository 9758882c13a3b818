package unnamed

class TextSpanLayout(
    val lineInfo: zok,
    coordinateMask: l5e,
    val placeholder: gqk?,
    lineReshaperObject: xqk
) : lb1<TextSpanLayout>(
    lineInfo.a,
    lineInfo.b,
    placeholder?.a,
    coordinateMask,
    lineReshaperObject
) {
    /**
     * Runs [action] when the selection is collapsed; otherwise returns commands that replace the
     * selection with empty text.
     */
    fun measureWith(action: TextSpanLayout.() -> x36?): List<x36>? {
        // Runs action only for a collapsed selection; otherwise it returns empty text plus a
        // collapsed range at zqk.f(f).
        if (zqk.c(f)) {
            val command = action()
            if (command != null) return listOf(command)
        } else {
            return listOf(
                vc3("", 0),
                k9j(zqk.f(f), zqk.f(f))
            )
        }
        // Null when action returned no command.
        return null
    }

    /** Moves the cursor position vertically by [transform] times the height of the coordinates. */
    fun toTextOffset(coordinatePosition: gqk, transform: Int): Int {
        val anker = coordinatePosition.b
        // falls back to k9h.e when no coordinates are attached
        val distant = if (anker != null) {
            coordinatePosition.c?.I(anker, true) ?: k9h.e
        } else {
            k9h.e
        }
        val layoutResult = coordinatePosition.a
        val pos = layoutResult.c(d.b((lineInfo.b and 0xffffffffL).toInt()))

        // The low 32 bits of distant.c() hold a float; a height of 10 with transform 2 moves y by
        // 20.
        val y = Float.fromBits((distant.c() and 0xffffffffL).toInt()) * transform + pos.b
        // Packs x into the high 32 bits and the new y into the low 32 bits.
        val relativePos = (pos.a.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

        return d.a(
            layoutResult.b.g(relativePos)
        )
    }
}
