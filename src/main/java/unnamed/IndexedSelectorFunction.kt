package unnamed

class IndexedSelectorFunction(
    private val index: Int,
) : LambdaBase(1), Function1<SelectorItem, Any?> {

    /**
     * Returns whatever selectAt gives for the fixed index, which may be null.
     */
    override fun invoke(item: SelectorItem): Any? =
        item.selectAt(index)
}
