package unnamed

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.ui.Modifier

object IntrinsicModifiers : UtilityContract {
    @JvmStatic
    fun Modifier.withIntrinsicSize(size: IntrinsicSize) =
        then(ConfigurableNodeElement2(size, InspectableValues.NO_OP))

    @JvmStatic
    fun Modifier.withMinIntrinsicWidth() =
        then(IntrinsicSizeElement(InspectableValues.NO_OP))

    /**
     * Constructs a string with the desired number of placeholders. For example, for `size = 3` it
     * produces `(?,?,?)`. Such a string can be used in an SQL statement with a list of parameters.
     */
    @JvmStatic
    fun buildPlaceholders(size: Int) = buildString {
        // Zero or a negative size gives an empty string, not "()", so callers must handle an empty
        // list themselves.
        if (size > 0) {
            append("(")
            for (i in 0 until size) {
                // Commas go only between placeholders, so size 1 gives "(?)".
                if (i > 0) {
                    append(",")
                }
                append("?")
            }
            append(")")
        }
    }
}
