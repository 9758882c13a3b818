/*
 * Copies the four edges of an InsetsSnapshot into a new InsetsValues.
 */
package unnamed

public fun InsetsSnapshot.toSnapshot(): InsetsValues {
    return InsetsValues(
        left = left,
        top = top,
        right = right,
        bottom = bottom
    )
}
