/*
 * Declares no members of its own, so all of its behavior comes from CodecRegistry.
 */
package unnamed;

public final class FallbackState extends CodecRegistry {
}
