/*
 * Supplies paging sources for a follower list: each invoke builds a new UserDataPagingSource of
 * FOLLOWER type over the repository's remote source, using the page size fixed at construction.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.paging.UserDataPagingSource;

import kotlin.jvm.functions.Function0;

public final class FollowerPagingSourceFactory implements Function0 {
    public final AccountRepository2 owner;
    public final int pageSize;

    public FollowerPagingSourceFactory(AccountRepository2 accountRepository, int i) {
        this.owner = accountRepository;
        this.pageSize = i;
    }

    @Override
    public final Object invoke() {
        return new UserDataPagingSource(this.owner.remoteSource, this.pageSize, UserDataPagingSource.Companion.UserPagingType.FOLLOWER);
    }
}
