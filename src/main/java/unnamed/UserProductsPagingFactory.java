package unnamed;

import com.ralverex.popchillapp.data.models.paging.UserProductsDataPagingSource;
import com.ralverex.popchillapp.data.models.search.product.SearchProductQuery;

import kotlin.jvm.functions.Function0;

/**
 * Function that returns a new UserProductsDataPagingSource on each invocation, built from the
 * repository's remote source and the stored search query.
 */
public final class UserProductsPagingFactory implements Function0 {
    public final AccountRepository provider;
    public final SearchProductQuery query;
    public UserProductsPagingFactory(AccountRepository accountRepository2, SearchProductQuery searchProductQuery) {
        this.provider = accountRepository2;
        this.query = searchProductQuery;
    }

    @Override
    public final Object invoke() {
        // getRemoteSource is called on every invocation rather than cached, so each new paging
        // source gets whatever the repository returns at that moment.
        return new UserProductsDataPagingSource(this.provider.getRemoteSource(), this.query);
    }
}
