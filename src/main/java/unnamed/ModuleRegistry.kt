package unnamed

/**
 * Builder contract: register classes, instances or resolver-based providers, then build a
 * RegistryModule.
 */
public interface ModuleRegistry {
    public fun build(): RegistryModule

    public fun <T> register(clazz: Class<T>): Registration<T>

    public fun <T> register(obj: T): Registration<T>

    public fun <T> register(provider: (ModuleResolver) -> T): Registration<T>
}
