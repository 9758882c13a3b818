/*
 * Null-checks source, then builds a ViewSpec from the three ints and the enabled flag.
 */
package unnamed;

public final class ViewSpecFactory {
    public static ViewSpec createSpec(Object source, int first, boolean enabled, int second, int third) {
        NullChecks.checkNotNull(source);
        return new ViewSpec(first, second, third, enabled);
    }
}
