/*
 * Returns a Pager flow with a fixed page size of 12 and no placeholders; each source it creates is
 * a new MyProductsSource given the repository, filter, page and pageSize.
 */
package unnamed

import androidx.paging.Pager
import androidx.paging.PagingConfig

fun CoroutineContextOwner.getMyProductsStream(
    accountRepository: AccountRepository2,
    filter: String,
    page: Int?,
    pageSize: Int?
) =
    Pager(
        config = PagingConfig(
            pageSize = 12,
            enablePlaceholders = false
        ),
        pagingSourceFactory = {
            MyProductsSource(
                accountRepository,
                filter,
                page,
                pageSize
            )
        }
    ).flow
