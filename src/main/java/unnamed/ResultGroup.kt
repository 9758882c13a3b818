/*
 * Groups result entries under an optional header; both default to empty.
 */
package unnamed

class ResultGroup(
    val header: ResultEntry? = null,
    val entries: List<ResultEntry> = emptyList(),
)
