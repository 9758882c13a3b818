/*
 * Memberless class implementing SentinelHolder; SentinelHolder.INSTANCE holds one instance of it.
 */
package unnamed;

public final class SentinelImpl implements SentinelHolder {}
