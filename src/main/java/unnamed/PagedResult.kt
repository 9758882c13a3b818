/*
 * Pairs a page source with a page index; it defines no behaviour.
 */
package unnamed

internal class PagedResult(
    private val source: PageSource,
    private val pageIndex: Int
)
