/*
 * Declares a class with no state and only a no-argument constructor.
 */
package unnamed;

public class EmptyMarker {
    public EmptyMarker() {
    }
}
