/*
 * An immutable name and value pair whose value may be any type, including null.
 */
package unnamed

data class ValueElement(
    val name: String,
    val value: Any?,
)
