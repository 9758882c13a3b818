/*
 * Function0 that builds a new SellerRatingListPagingSource on every invoke, from the repository's
 * remote source as read at call time and the seller id fixed at construction.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.paging.SellerRatingListPagingSource;

import kotlin.jvm.functions.Function0;

public final class SellerRatingPagingSourceFactory implements Function0 {
    public final AccountRepository2 factory;
    public final long sellerId;

    public SellerRatingPagingSourceFactory(AccountRepository2 accountRepository2, long j) {
        this.factory = accountRepository2;
        this.sellerId = j;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new SellerRatingListPagingSource(this.factory.remoteSource, this.sellerId);
    }
}
