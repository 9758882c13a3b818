/*
 * Every method runs throw null, so each call throws a NullPointerException instead of returning.
 */
package unnamed;

public final class NullSafeSource implements EntrySource {
    @Override
    public final SourceEntry entry() {
        throw null;
    }

    @Override
    public final boolean isPresent() {
        throw null;
    }

    @Override
    public final int count() {
        throw null;
    }
}
