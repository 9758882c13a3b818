/*
 * Three optional ids, all null by default and in DEFAULT.
 */
package unnamed

data class ListScopeIds(
    val categoryId: String? = null,
    val brandId: String? = null,
    val brandSeriesId: String? = null
) {
    companion object {
        val DEFAULT = ListScopeIds()
    }
}
