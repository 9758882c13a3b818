/*
 * Adapts gba values to a function type by returning their toString().
 */
package unnamed

object ToStringFunction : (gba) -> String {
    override fun invoke(value: gba): String {
        return value.toString()
    }
}
