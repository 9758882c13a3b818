/*
 * Three validation levels, each carrying a lowercase string value.
 */
package unnamed

enum class ValidationMode(
    val value: String
) {
    IGNORE("ignore"),

    WARN("warn"),

    STRICT("strict")
}
