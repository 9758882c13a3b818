/*
 * Implements SaveableStateRegistry by passing every call and its result straight through to
 * dynamicFlagStore, so registering, saving and restoring all share that one registry's state.
 */
package unnamed

class DelegatingFlagStore(private val dynamicFlagStore: RegistryImpl, private val keepFlagStore: RemoveCacheEntryAction) : SaveableStateRegistry {
    override fun canBeSaved(value: Any): Boolean {
        return dynamicFlagStore.canBeSaved(value)
    }

    override fun registerProvider(key: String, valueProvider: () -> Any?): SaveableStateRegistry.Entry {
        return dynamicFlagStore.registerProvider(key, valueProvider)
    }

    override fun performSave(): Map<String, List<Any?>> {
        return dynamicFlagStore.performSave()
    }

    override fun consumeRestored(key: String): Any? {
        return dynamicFlagStore.consumeRestored(key)
    }
}
