/*
 * Runnable that switches on kind: kind 0 passes arg to a CollectionConsumer, and any other kind
 * removes arg from an EntryRegistry's entries.
 */
package unnamed;

public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;

    public DispatchTask(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.arg = obj2;
    }

    @Override
    public final void run() {
        // Every value other than 0 goes to default, so for those values target must be an
        // EntryRegistry or the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                Object obj = this.target;
                ((CollectionConsumer) obj).accept((com.google.common.collect.f) this.arg);
                return;
            default:
                EntryRegistry obj2 = (EntryRegistry) this.target;
                obj2.entries.remove((RegistryEntry) this.arg);
                return;
        }
    }
}
