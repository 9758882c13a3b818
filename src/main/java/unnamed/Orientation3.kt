/*
 * Two layout orientations, each paired with its lowercase string value.
 */
package unnamed

enum class Orientation3(
        val value: String
) {
    VERTICAL("vertical"),
    HORIZONTAL("horizontal");

    companion object {}
}
