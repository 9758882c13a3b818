/*
 * Sort direction; ASC pairs with the > operator and DESC with <.
 */
package unnamed

enum class SortOrder(val value: String) {
    ASC("ASC"), DESC("DESC");

    internal val paginationOperator
        get() = when (this) {
            ASC -> ">"
            DESC -> "<"
        }
}
