/*
 * Holds the default value 0 and calls SizeBounds.create(0, 0, 5) on first access.
 */
package unnamed

object DefaultConfig {
    const val DEFAULT_VALUE: Int = 0

    init {
        SizeBounds.create(0, 0, 5)
    }
}
