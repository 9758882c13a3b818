package unnamed;

/**
 * Declares no members of its own, adding nothing beyond KeyGenerator2.
 */
public final class NoOpSignal implements KeyGenerator2 {
}
