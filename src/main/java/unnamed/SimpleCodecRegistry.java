/*
 * A final subclass of CodecRegistry that adds and overrides nothing.
 */
package unnamed;

public final class SimpleCodecRegistry extends CodecRegistry {
}
