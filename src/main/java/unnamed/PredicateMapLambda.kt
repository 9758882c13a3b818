package unnamed

/** Wraps an item together with the predicate it is matched against. */
private class PredicateMapLambda(private val predicate: (Item) -> Boolean) : (Item) -> FilteredItem {

    /**
     * Every FilteredItem built here shares this one predicate instance.
     */
    override fun invoke(item: Item): FilteredItem = FilteredItem(item, predicate)
}
