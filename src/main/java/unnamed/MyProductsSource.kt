package unnamed

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.ralverex.popchillapp.data.models.product.MyProduct

/**
 * Pages of my products with [status]; with a [query], the products whose search matches it (and
 * the featured or pinned filters, 1 when set).
 */
class MyProductsSource(
    private val repository: AccountRepository2,
    private val status: String,
    private val query: String? = null,
    private val isFeatured: Int? = null,
    private val isPinned: Int? = null,
) : PagingSource<Int, MyProduct>() {
    override fun getRefreshKey(state: PagingState<Int, MyProduct>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, MyProduct> = try {
        val page = params.key ?: 1
        val api = repository.remoteSource
        val response = if (query == null) api.getMyProducts(status, page, params.loadSize)
        else api.searchMyProducts(query, status, isFeatured, isPinned, page, params.loadSize)
        val data = response.data ?: throw Exception(response.message ?: "data is required")
        LoadResult.Page(data.items, if (page == 1) null else page - 1, if (data.nextPage != null) page + 1 else null)
    } catch (e: Exception) {
        LoadResult.Error(e)
    }
}
