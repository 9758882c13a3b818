package unnamed

/**
 * Library configuration object for constructing the [PagingData] stream, configures:
 * 1. number of items loaded in each page
 * 2. when additional pages if the number of items currently loaded reaches a threshold
 */
public class PagingConfig(
    public val pageSize: Int,
    public val initialLoadSize: Int = pageSize * 3,
    public val enablePlaceholders: Boolean = true,
) {
    /**
     * prefetchDistance always equals pageSize; the default initialLoadSize is three pages, e.g. 20
     * gives 60.
     */
    public val prefetchDistance: Int = pageSize

    init {
        // pageSize 0 means no prefetch, so placeholders are then required.
        if (!enablePlaceholders && pageSize == 0) {
            ArgumentPreconditions.fail(
                "Placeholders and prefetch are the only ways to trigger loading of more data in " +
                    "PagingData, so either placeholders must be enabled, or prefetch distance must " +
                    "be > 0.",
            )
        }
    }
}
