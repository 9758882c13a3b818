/*
 * Serves the user's saved products as a paged stream backed by SavedProductsPagingSource.
 */
package unnamed

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.ralverex.popchillapp.data.models.paging.SavedProductsPagingSource
import com.ralverex.popchillapp.data.models.product.UserProduct
import kotlinx.coroutines.flow.Flow

/** The saved (liked) products of the signed-in user. */
class SavedProductRepository(val api: UserApi) {
    /**
     * Each call builds a new Pager, so each caller starts from the first page. Pages hold 12
     * items, and unloaded items get no null placeholders.
     */
    fun userSavedStream(): Flow<PagingData<UserProduct>> =
        Pager(PagingConfig(pageSize = 12, enablePlaceholders = false)) { SavedProductsPagingSource(api) }.flow
}
