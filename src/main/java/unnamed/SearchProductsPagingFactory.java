/*
 * Factory for search paging: every invoke creates a new SearchProductsDataPagingSource from the
 * owner's apiService, the fixed query and the callback. This fits Paging's rule that an
 * invalidated source is replaced, never reused.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.paging.SearchProductsDataPagingSource;
import com.ralverex.popchillapp.data.models.search.product.SearchProductQuery;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SearchProductsPagingFactory implements Function0 {
    public final SearchRepository owner;
    public final SearchProductQuery query;
    public final Function1 callback;

    public SearchProductsPagingFactory(SearchRepository owner, SearchProductQuery query,
            Function1 callback) {
        this.owner = owner;
        this.query = query;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        return new SearchProductsDataPagingSource(owner.apiService, query, callback);
    }
}
