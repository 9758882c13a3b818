/*
 * Functional interface whose single method supplies a ProvidedValue on each call.
 */
package unnamed;

@FunctionalInterface
public interface ValueProvider {
    ProvidedValue provide();
}
