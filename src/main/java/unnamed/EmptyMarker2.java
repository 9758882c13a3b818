/*
 * Adds no members; implementers are simply CallableDescriptors.
 */
package unnamed;

public interface EmptyMarker2 extends CallableDescriptor {
}
