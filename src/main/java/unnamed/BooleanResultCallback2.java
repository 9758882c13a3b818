/*
 * Observes a Boolean value and reloads the held fragment only when the value is true; false leaves
 * it unchanged.
 */
package unnamed;

public final class BooleanResultCallback2 implements ValueObserver {
    public final BannedUserListFragment fragment;

    public BooleanResultCallback2(BannedUserListFragment bannedUserListFragment) {
        this.fragment = bannedUserListFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        if ((Boolean) obj) {
            this.fragment.reload();
        }
    }
}
