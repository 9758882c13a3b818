/*
 * Bundles per-index key and type functions with item content and composable content.
 */
package unnamed

class LazyListItemProvider2(
    override val key: Function1<Int, Any>,
    val itemContent: Function2<ItemScope, Int, ItemSpan>,
    override val type: Function1<Int, Any>,
    val content: ComposableContent
) : IntervalSource.ItemProvider
