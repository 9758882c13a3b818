/*
 * Reacts to an Integer level: when the held fragmentManager's O() returns true and the level is
 * 80, it calls m(false). Every other level is ignored, and a non-Integer argument throws
 * ClassCastException.
 */
package unnamed;

public final class FragmentStateConsumer implements ValueConsumer {
    public final androidx.fragment.app.k fragmentManager;

    public FragmentStateConsumer(androidx.fragment.app.k fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public final void accept(Object obj) {
        Integer level = (Integer) obj;
        androidx.fragment.app.k fragmentManager = this.fragmentManager;
        // 80 is ComponentCallbacks2.TRIM_MEMORY_COMPLETE
        if (fragmentManager.O() && level.intValue() == 80) {
            fragmentManager.m(false);
        }
    }
}
