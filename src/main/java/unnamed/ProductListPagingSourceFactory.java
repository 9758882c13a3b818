/*
 * Each invoke returns a new ProductListDataByUrlPagingSource built from the repository's service,
 * the stored URL, the constant 10 and the stored ConfigCache.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.paging.ProductListDataByUrlPagingSource;

import kotlin.jvm.functions.Function0;

public final class ProductListPagingSourceFactory implements Function0 {
    public final HomeRepository api;
    public final String url;
    public final ConfigCache dispatcher;

    public ProductListPagingSourceFactory(HomeRepository parent, String str, ConfigCache coroutineDispatcher) {
        this.api = parent;
        this.url = str;
        this.dispatcher = coroutineDispatcher;
    }

    @Override
    public final Object invoke() {
        HomeRepository homeRepository = this.api;
        return new ProductListDataByUrlPagingSource(homeRepository.service, this.url, 10, this.dispatcher);
    }
}
