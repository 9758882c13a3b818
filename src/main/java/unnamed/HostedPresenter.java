/*
 * BaseUserHost for User2 whose getAdapter returns mAdapter, which stays null until it is assigned.
 */
package unnamed;

public final class HostedPresenter extends BaseUserHost<User2> {
    public HostedUserAdapter mAdapter;

    @Override
    public final UserAdapter getAdapter() {
        return mAdapter;
    }
}
