/*
 * Holds the chain walk that reaches the node numbered id, the CLOSED sentinel that walk can
 * return, a scaled delay sum, and a builder that gives htf a scope made of a dispatcher plus a
 * fresh job.
 */
package unnamed

fun findSegment(start: coi, id: Long, createNext: Function2<Long, coi, coi>): Any {
    var current = start
    while (true) {
        if (current.e >= id) {
            if (!current.g()) {
                break
            }
        }
        val next = current.e()
        val closed = CLOSED
        if (next == closed) {
            return closed
        }
        var nextSegment = next as coi?
        if (nextSegment == null) {
            nextSegment = createNext
                .invoke(current.e + 1, current)
            // When j refuses the new node, the loop retries from the same current node and reads
            // its successor again.
            if (!current.j(nextSegment)) {
                continue
            }
            if (current.g()) {
                current.i()
            }
        }
        current = nextSegment
    }
    return current
}

@JvmField
val CLOSED = n8k("CLOSED", 0)

fun totalDelayNanos(listener: ChunkListener): Long {
    // Whole part 2, fraction 0.5 and scale 1000 give 2000 + 500 = 2500.
    return listener.wholePart().toLong() * listener.scale() + FloatMath.round(listener.fractionalPart() * listener.scale())
}

fun launchActor(
    fileName: String,
    handler: ahh? = null,
    op: op4 = qk.j,
): htf {
    val defaults = yr5.a
    val dispatcher = wa5.c
    val job = ua4.a()
    val scope = mf4.a(dispatcher + job)
    return htf(fileName, handler, op, scope)
}
