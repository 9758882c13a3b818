/*
 * Two small helpers: one wraps a new empty Android Path, and the other always throws
 * IllegalStateException.
 */
package unnamed

import android.graphics.Path

fun createPath(): PathWrapper {
    return PathWrapper(Path())
}

fun throwIllegalState(message: String) {
    throw IllegalStateException(message)
}
