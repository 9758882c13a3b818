/*
 * Interface whose single method returns a ProvidedInstance on demand.
 */
package unnamed;

public interface Provider2 {

    ProvidedInstance get();
}
