/*
 * String function that adds a "(raw) " prefix, e.g. "x" becomes "(raw) x"; formatter is a shared
 * instance.
 */
package unnamed

class RawPrefixFormatter : (String) -> String {
    override fun invoke(formatted: String): String {
        return "(raw) $formatted"
    }

    companion object {
        val formatter = RawPrefixFormatter()
    }
}
