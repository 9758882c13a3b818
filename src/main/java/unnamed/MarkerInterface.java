/*
 * Adds no members to BaseMarker; implementers take on exactly BaseMarker's contract under this
 * type.
 */
package unnamed;

public interface MarkerInterface extends BaseMarker {
}
