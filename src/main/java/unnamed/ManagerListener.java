/*
 * Marker subtype of Listener that declares no members of its own.
 */
package unnamed;

public interface ManagerListener extends Listener {
}
