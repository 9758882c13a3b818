/*
 * Holds display state for an item: its source, an optional batch, its entries and three flags, all
 * set once at construction.
 */
package unnamed

public class ItemDisplayConfig {

    @JvmField
    public val source: CacheState2

    public val price: MessageBatch?

    public val items: List<MessageEntry>

    public val isDiscounted: Boolean

    public val isExpanded: Boolean

    public val selected: Boolean?

    public constructor(source: CacheState2, price: MessageBatch?, items: List<MessageEntry>, isDiscounted: Boolean, isExpanded: Boolean, selected: Boolean?) {
        this.source = source
        this.price = price
        this.items = items
        this.isDiscounted = isDiscounted
        this.isExpanded = isExpanded
        this.selected = selected
    }

    /**
     * Shortcut for a Cache2 source. It starts with no entries and not expanded, and passes the
     * other values through unchanged.
     */
    public constructor(source: CacheState2.Cache2, price: MessageBatch?, isDiscounted: Boolean, selected: Boolean?) : this(source, price, emptyList(), isDiscounted, false, selected)

}
