/*
 * Context with a value getter and a with accessor. current() falls back to ImmutableMap.EMPTY when
 * storage holds nothing.
 */
package unnamed;

public interface ScopedContext {
    Object get();

    ImmutableMap with();

    static ScopedContext current() {
        ScopedContext context = ContextStorages.b.current();
        return context != null ? context : ImmutableMap.EMPTY;
    }

    default ResourceHandle2 asScope() {
        return ContextStorages.b.d(this);
    }
}
