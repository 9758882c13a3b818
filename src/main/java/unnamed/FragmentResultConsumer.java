/*
 * Consumer that takes a FlagHolder and, only when manager.O() returns true, calls manager.n with
 * its enabled flag and false; any other input fails the cast.
 */
package unnamed;

public final class FragmentResultConsumer implements UriHandler {
    public final androidx.fragment.app.k manager;

    public FragmentResultConsumer(androidx.fragment.app.k manager) {
        this.manager = manager;
    }

    @Override
    public final void accept(Object obj) {
        FlagHolder flagHolder = (FlagHolder) obj;
        androidx.fragment.app.k manager = this.manager;
        if (manager.O()) {
            manager.n(flagHolder.enabled, false);
        }
    }
}
