/*
 * Supplies its adapter by returning the stateHolder field, which stays null until something
 * assigns it.
 */
package unnamed;

public final class ScreenViewModelHolder extends AdapterHolder<SelectableUser> {
    public IntStateHolder2 stateHolder;

    @Override
    public final SelectableUserAdapter getAdapter() {
        return stateHolder;
    }
}
