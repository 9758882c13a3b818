/*
 * A title and a description, either of which may be absent.
 */
package unnamed

data class BargainStatusText(
        val title: String?,
        val description: String?
)
