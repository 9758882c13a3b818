/*
 * Interface with no methods; DEFAULT is one shared, empty anonymous instance.
 */
package unnamed;

public interface EmptyMarker3 {
    EmptyMarker3 DEFAULT = new EmptyMarker3() {
    };
}
