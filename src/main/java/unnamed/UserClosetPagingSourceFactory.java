/*
 * Creates a new UserClosetDataPagingSource on each invoke. It passes the repository's
 * remoteSource, the stored user id, and the fixed strings "closet" and "sold_out".
 */
package unnamed;

import com.ralverex.popchillapp.data.models.paging.UserClosetDataPagingSource;

import kotlin.jvm.functions.Function0;

public final class UserClosetPagingSourceFactory implements Function0 {

    public final AccountRepository2 owner;
    public final int userId;

    public UserClosetPagingSourceFactory(AccountRepository2 accountRepository, int i) {
        this.owner = accountRepository;
        this.userId = i;
    }

    @Override
    public final Object invoke() {
        return new UserClosetDataPagingSource(this.owner.remoteSource, this.userId, "closet", "sold_out");
    }
}
