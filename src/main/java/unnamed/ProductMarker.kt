/*
 * Subtype of c6a that adds no members of its own.
 */
package unnamed

public interface ProductMarker : c6a
