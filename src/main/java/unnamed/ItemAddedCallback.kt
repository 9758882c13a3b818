package unnamed

/** Forwards each received item to [handler]. */
class ItemAddedCallback(
    val handler: BaseItemLoader
) : (LoaderItem) -> Unit {
    /**
     * Lets a BaseItemLoader be used wherever a LoaderItem callback function is expected.
     */
    override fun invoke(missingDescriptor: LoaderItem) {
        handler.onItemAdded(missingDescriptor)
    }
}
