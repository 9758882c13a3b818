/*
 * Runs the content block once at construction; each addItem or addHeader call it makes adds a
 * LazyListItemProvider to intervals. Plain items keep their own key function and the shared
 * defaultKeyFactory. Headers pass no key function, wrap the given key as the factory, and ignore
 * the index when drawing.
 */
package unnamed

import androidx.compose.runtime.Composable

/**
 * Collects the item intervals declared by the content block.
 */
class LazyItemsBuilder(content: LazyItemsScope.() -> Unit) : ItemAdapterRegistry<LazyListItemProvider>(),
    LazyItemsScope {

    companion object {
        val defaultKeyFactory: ItemKeyFactory = ItemKeyFactory()
    }

    val itemScope = LazyItemScopeImpl(this)

    override val intervals = IntervalList<LazyListItemProvider>()

    var hasBodyItem = false

    /**
     * This must stay after the property declarations, because initializers and init blocks run in
     * declaration order and content writes to intervals.
     */
    init {
        content(this)
    }

    override fun addItem(
        index: Int,
        key: ((Int) -> Any)?,
        content: @Composable ((Int) -> Unit)
    ) {
        intervals.add(
            index = index,
            LazyListItemProvider(
                key,
                defaultKeyFactory,
                ItemTypes.Default,
                content
            )
        )
    }

    override fun addHeader(
        key: (Any?) -> Any?,
        content: @Composable (() -> Unit)
    ) {
        intervals.add(
            index = 1,
            LazyListItemProvider(
                null,
                { item ->
                    key.invoke(item)
                },
                ItemTypes.Header(),
                { _ ->
                    content.invoke()
                }
            )
        )
        // Only addHeader sets this flag; addItem leaves it unchanged.
        hasBodyItem = true
    }
}
