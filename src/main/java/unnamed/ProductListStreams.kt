package unnamed

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.map
import com.ralverex.popchillapp.data.models.paging.ProductListDataByUrlPagingSource
import com.ralverex.popchillapp.data.models.paging.SavedProductsPagingSource
import com.ralverex.popchillapp.data.models.product.UserProduct
import com.ralverex.popchillapp.data.models.product.UserProductDisplay
import com.ralverex.popchillapp.data.models.product.toUserProductDisplay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The pages of the product list at [url], the list's query included, 15 products a page. */
class ProductListStreamCoroutine(repository: ProductListRepository, url: String) :
    Flow<PagingData<UserProduct>> by Pager(PagingConfig(pageSize = 15), pagingSourceFactory = {
        ProductListDataByUrlPagingSource(repository.apiService, url, 15, null)
    }).flow

/** A list's products shown as displays, saved when their number is in [savedIds]. */
class ProductFilterFlow(base: Flow<PagingData<UserProduct>>, savedIds: List<Long>?) :
    Flow<PagingData<UserProductDisplay>> by base.map({ page -> page.map { it.toUserProductDisplay(savedIds?.contains(it.no) == true) } })

/** The signed-in user's saved products, page by page. */
class UserSavedStreamCoroutine(repository: UserRepository) :
    Flow<PagingData<UserProduct>> by Pager(PagingConfig(pageSize = 15), pagingSourceFactory = { SavedProductsPagingSource(repository.api) }).flow

/** The saved products as displays, each one saved. */
class SavedPagingFlow(base: Flow<PagingData<UserProduct>>) :
    Flow<PagingData<UserProductDisplay>> by base.map({ page -> page.map { it.toUserProductDisplay(true) } })

/** A closet's sold products as displays. */
class SoldProductsPagingFlow(base: Flow<PagingData<UserProduct>>) :
    Flow<PagingData<UserProductDisplay>> by base.map({ page -> page.map { it.toUserProductDisplay(false) } })
