/*
 * Reloads the owning banned-user list fragment when the Boolean result is true; false does
 * nothing, and null would fail on unboxing.
 */
package unnamed;

public final class BooleanResultCallback implements BoolConsumer {
    public final BannedUserListFragment owner;
    public BooleanResultCallback(BannedUserListFragment owner) {
        this.owner = owner;
    }
    @Override
    public final void accept(Object obj) {
        if (((Boolean) obj).booleanValue()) {
            this.owner.reload();
        }
    }
}
