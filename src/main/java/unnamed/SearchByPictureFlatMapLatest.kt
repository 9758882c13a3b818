package unnamed

import com.ralverex.popchillapp.data.models.search.product.SearchProductQuery
import java.io.File

/**
 * flatMapLatest step of the picture search: searches with each received file
 * and forwards the results to the downstream collector.
 */
class SearchByPictureFlatMapLatest(
    private val owner: SearchByPictureResultComposeViewModel
) {

    suspend fun invoke(collector: FeedCollector8<Any?>, file: File) {
        // file.length() is 0 when the file does not exist.
        AppLogger.instance.log("SBP_DEBUG] flatMapLatest received file=${file.path} size=${file.length()}")
        val repository = owner.searchRepository
        // Empty text query, so the search is driven by the file alone.
        val query = SearchProductQuery("")
        val callback = PictureSearchCallback(owner)
        val resultFlow = CoroutineBuilders.withContext(
            DispatcherProvider.dispatcher,
            PictureSearchRequest(repository, query, file, callback, null)
        ) as ResultFlow
        // A ThrowingCollector rethrows its stored error before any result is collected.
        if (collector is ThrowingCollector) {
            throw collector.error
        }
        resultFlow.collect(SearchResultCollector(collector, owner))
    }
}
