/*
 * Search data source yielding UserIdentity items; createLoader ignores its argument and returns a
 * new SessionLoader on every call.
 */
package unnamed;

public final class ResultFactory extends BaseSearchDataSource<UserIdentity> {

    public ResultFactory(String nextPage, DataLoader loader) {
        super(nextPage, loader);
    }

    // Not meant to be used; always fails.
    public ResultFactory() {
        this(null, null);
        throw null;
    }

    @Override
    public final DataLoader<UserIdentity> createLoader(String param) {
        Object theme = ResourceHolder.whichTheme;
        return new SessionLoader();
    }
}
