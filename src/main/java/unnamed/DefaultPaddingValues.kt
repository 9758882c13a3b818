/*
 * equals compares only constant values, so its answer never depends on which two
 * DefaultPaddingValues are compared. hashCode folds the same five constant floats, so every
 * instance gets one hash.
 */
package unnamed

internal class DefaultPaddingValues {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is DefaultPaddingValues) return false
        return Dp2.areEqual(0.0f, 0.0f) &&
                Dp2.areEqual(0.0f, 0.0f) &&
                Dp2.areEqual(0.0f, 0.0f) &&
                Dp2.areEqual(1.0f, 1.0f) &&
                Dp2.areEqual(0.0f, 0.0f)
    }

    override fun hashCode(): Int {
        // Uses the usual multiply-by-31 fold, keeping the 0, 0, 0, 1, 0 order that equals checks.
        var result = 0.0f.hashCode()
        result = result * 31 + 0.0f.hashCode()
        result = result * 31 + 0.0f.hashCode()
        result = result * 31 + 1.0f.hashCode()
        result = result * 31 + 0.0f.hashCode()
        return result
    }
}
