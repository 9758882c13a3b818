/*
 * getState returns the pagerState field, which is null until something assigns it.
 */
package unnamed;

public final class PagerViewState extends StateBase2<User2> {
    public PagerState pagerState;

    @Override
    public final BaseState getState() {
        return pagerState;
    }
}
