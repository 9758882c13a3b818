package unnamed;

/**
 * Combines the two base interfaces.
 */
public interface ProviderContract extends ProviderBase, InitializerBase {}
