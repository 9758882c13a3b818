/*
 * Works as a (MatchResult) -> String transform that resolves the captured name in group 1. It
 * looks the name up first in the template's color map, then in the data variables. If neither has
 * the name, the matched text is returned unchanged.
 */
package unnamed

import kotlinx.serialization.SerializationException
import kotlin.text.MatchResult

class ColorVariableReplacer(
    private val config: TemplateDefinition,
    private val colorIndex: TemplateContext,
    private val dataVariables: Map<String, String>
) : (MatchResult) -> String {

    override fun invoke(p1: MatchResult): String {
        // A match without group 1 is returned verbatim, so it is left as it was.
        val key: String = p1.groups[1]?.value ?: return p1.value
        val colorVal = config.colors.get(key)
        val result = if (colorVal != null) {
            "++ color variable key=$key, value=$colorVal".also { println(it) }
            val split = colorVal.split(",")
            // A color value is a comma-separated list. A single entry is used as is; otherwise the
            // entry at colorIndex.index is picked, so "a,b" with index 1 gives "b". An index past
            // the last entry throws IndexOutOfBoundsException.
            when {
                split.isEmpty() -> throw SerializationException("color value must have value")
                split.size == 1 -> split[0]
                else -> split[colorIndex.index]
            }
        } else if (dataVariables.isNotEmpty()) {
            val dataVal = dataVariables.get(key)
            if (dataVal != null) {
                "++ data variable key=$key, value=$dataVal".also { println(it) }
                dataVal
            } else p1.value
        } else p1.value
        return result
    }
}
