/*
 * Declares no members; it only gives Listener a distinct type name.
 */
package unnamed;

public interface ProductPresenterContract extends Listener {
}
