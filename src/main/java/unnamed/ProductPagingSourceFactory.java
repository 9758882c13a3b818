/*
 * Creates a fresh product-list paging source on every call from the repository's API service, the
 * stored URL, the constant 12 and null; a new instance each time lets a refreshed pager get a
 * source that has not been used.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.paging.ProductListDataByUrlPagingSource;

import kotlin.jvm.functions.Function0;

public final class ProductPagingSourceFactory implements Function0 {
    public final ProductRepository repository;
    public final String url;

    public ProductPagingSourceFactory(ProductRepository repository, String url) {
        this.repository = repository;
        this.url = url;
    }

    @Override
    public final Object invoke() {
        return new ProductListDataByUrlPagingSource(this.repository.getApiService(), this.url, 12, null);
    }
}
