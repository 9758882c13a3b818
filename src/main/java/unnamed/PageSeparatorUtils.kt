/*
 * Builds paged content with separators between entries. addSeparator wraps one separator in a
 * single-entry IndexedPage whose ids come from the pages on either side. transformPagesSuspending
 * walks the entries of one IndexedPage and asks a SeparatorGenerator for a separator between each
 * neighbouring pair, keeping a parallel index list aligned with its output.
 */
package unnamed

/**
 * Utility functions for inserting separators into [IndexedPage]s.
 */
object PageSeparatorUtils {

    /**
     * Adds a nullable separator page to [list].
     */
    @JvmStatic
    fun <R : Any, T : R> addSeparator(
        list: MutableList<IndexedPage<R>>,
        separator: R?,
        adjacentPageBefore: IndexedPage<T>?,
        adjacentPageAfter: IndexedPage<T>?,
        itemsBefore: Int,
        itemsAfter: Int
    ) {
        // Take the ids of the adjacent pages, merged when both are present
        var loadIds: IntArray? = null
        if (adjacentPageBefore != null && adjacentPageAfter != null) {
            // With both neighbours present, their ids are merged, deduplicated and sorted; for
            // example, [3,1] and [1,2] give [1,2,3].
            loadIds = (adjacentPageBefore.ids + adjacentPageAfter.ids).distinct().sorted().toIntArray()
        } else if (adjacentPageBefore == null && adjacentPageAfter != null) {
            loadIds = adjacentPageAfter.ids
        } else if (adjacentPageBefore != null && adjacentPageAfter == null) {
            loadIds = adjacentPageBefore.ids
        } else {
            // Reached only when both neighbours are null; the return leaves the list unchanged if
            // the fail call comes back.
            Preconditions2.fail("Separator page expected adjacentPageBefore or adjacentPageAfter, but both" + " were null.")
            return
        }

        if (separator != null) {
            list.add(IndexedPage(loadIds!!, listOf(separator), itemsBefore, listOf(itemsAfter)))
        }
    }

    /**
     * Transforms pages with separators inserted by [SeparatorGenerator].
     */
    @JvmStatic
    suspend fun transformPagesSuspending(
        source: IndexedPage<Any>,
        separatorFactory: SeparatorGenerator
    ): IndexedPage<Any> {
        val pages = source.pages
        if (pages.isEmpty()) return source
        val transformed = ArrayList<Any>(pages.size + 4)
        val index = ArrayList<Int>(pages.size + 4)
        transformed.add(pages.first())
        index.add(source.indices?.first() ?: 0)
        for (i in 1 until pages.size) {
            val page = pages[i]
            val separator = separatorFactory(pages[i - 1], page)
            val originalIndex = source.indices?.get(i) ?: i
            if (separator != null) {
                transformed.add(separator)
                // A separator shares the index of the page that follows it.
                index.add(originalIndex)
            }
            transformed.add(page)
            index.add(originalIndex)
        }
        // Equal sizes mean no separator was produced, so the original object is returned as it is;
        // for example, three entries with no separators give 3 == 3.
        if (transformed.size == pages.size) return source
        return IndexedPage(source.ids, transformed, source.offset, index)
    }
}
