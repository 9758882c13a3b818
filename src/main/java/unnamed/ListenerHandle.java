/*
 * Marker interface that adds no members to BaseHandle and only gives it a separate type.
 */
package unnamed;

public interface ListenerHandle extends BaseHandle {}
