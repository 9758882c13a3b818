/*
 * Builds a paging Flow of one seller's ratings from the repository's remote source: pages of 10, a
 * first load of 50, a prefetch distance of 10 and no placeholders.
 */
package unnamed

import androidx.paging.Pager
import androidx.paging.PagingConfig
import com.ralverex.popchillapp.data.models.paging.SellerRatingListPagingSource

class SellerRatingStreamLambda(
    private val sellerId: Long,
    private val repository: AccountRepository2
) {
    /**
     * Each call builds a new pager and source for sellerId.
     */
    suspend operator fun invoke() = run {
        val pagingConfig = PagingConfig(pageSize = 10, prefetchDistance = 10, enablePlaceholders = false, initialLoadSize = 50)
        // Pager calls this factory each time it needs a new paging source, so a fresh source is
        // created for every generation.
        val pager = Pager(pagingConfig) { SellerRatingListPagingSource(repository.remoteSource, sellerId) }
        pager.flow
    }
}
