/*
 * Declares no members beyond those inherited from Listener.
 */
package unnamed;

public interface ScopeHolder extends Listener {
}
