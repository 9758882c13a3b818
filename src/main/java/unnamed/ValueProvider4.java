/*
 * Lookup that returns a ProvidedValue for a string key.
 */
package unnamed;

public interface ValueProvider4 {
    ProvidedValue get(String str);
}
