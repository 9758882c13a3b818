/*
 * Interface that adds no members of its own to EventHandler.
 */
package unnamed;

public interface EventCallback extends EventHandler {}
