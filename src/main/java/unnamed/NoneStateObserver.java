/*
 * Calls refresh on its ModerationFragment each time the observed value is MemberState.NONE, and
 * ignores every other state.
 */
package unnamed;

public final class NoneStateObserver implements ValueObserver {
    public final ModerationFragment fragment;

    public NoneStateObserver(ModerationFragment moderationFragment) {
        this.fragment = moderationFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        ModerationFragment moderationFragment = this.fragment;

        if ((MemberState) obj == MemberState.NONE) {
            moderationFragment.refresh();
        }
    }
}
