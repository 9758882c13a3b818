package unnamed

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.ralverex.popchillapp.data.models.paging.UserClosetDataPagingSource
import com.ralverex.popchillapp.data.models.product.UserProduct
import kotlinx.coroutines.flow.Flow

/**
 * The pages of a user's sold closet products.
 */
class UserClosetStreamCoroutine(
    val repository: UserRepository,
    val userId: Int,
) : Flow<PagingData<UserProduct>> by
    // Pages of 12 without placeholders, so the list holds only loaded items; the factory gives
    // each refresh a new source.
    Pager(
        PagingConfig(pageSize = 12, enablePlaceholders = false),
        pagingSourceFactory = { UserClosetDataPagingSource(repository.api, userId, "closet", "sold_out") }
    )
        .flow
