/*
 * Marker interface extending Listener; it declares no methods of its own.
 */
package unnamed;

public interface ComponentListener extends Listener {
}
