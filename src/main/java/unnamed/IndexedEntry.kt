/*
 * Pairs an EntryTable.Entry with an integer index.
 */
package unnamed

class IndexedEntry(
    val index: Int,
    val entry: EntryTable.Entry
)
