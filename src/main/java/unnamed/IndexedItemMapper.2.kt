package unnamed

public class IndexedItemMapper(
    public val transform: ItemTransform,
    public val items: List<*>
) : Function1<Int, Any?> {
    /**
     * Passes the index and the item at it. An index outside items throws.
     */
    public override operator fun invoke(index: Int): Any? {
        return transform.invoke(java.lang.Integer.valueOf(index), this.items[index])
    }
}
