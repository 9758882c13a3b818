package unnamed

// Suspending step of the cached paging pipeline; it finishes right away.
val cachedPagingCollector: suspend (EventCollector) -> Unit = {}
