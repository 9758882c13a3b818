/*
 * Declares one factory method that produces a ClassProvider for a given ClassId.
 */
package unnamed;

public interface ProviderFactory2 {
    ClassProvider create(ClassId classId);
}
