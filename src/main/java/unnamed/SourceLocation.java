/*
 * Marker interface whose constant NO_SOURCE is one shared NoSourceObject, created when the
 * interface is initialised.
 */
package unnamed;

public interface SourceLocation {
    public static final NoSourceObject NO_SOURCE = new NoSourceObject();
}
