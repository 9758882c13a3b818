/*
 * Interface extending BaseHandle, adding no members of its own.
 */
package unnamed;

public interface SubscriptionHandle extends BaseHandle {}
