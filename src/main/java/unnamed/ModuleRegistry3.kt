/*
 * Keeps NavBackStack entries by name plus a set of scope keys. Construction seeds both with a root
 * stack stored under _root_.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap

class ModuleRegistry3(
    persistenceHost: BrandCache
) {
    private val entries = ConcurrentHashMap<String, NavBackStack>()
    val scopeKeys = HashSet<RootMarker>()
    val rootModule = NavBackStack(
        ModuleRegistry3.rootKey,
        persistenceHost
    ).also {
        scopeKeys.add(ModuleRegistry3.rootKey)
        entries.put("_root_", it)
    }

    companion object {
        /**
         * Lives in the companion, so every registry shares this single root key.
         */
        val rootKey = RootMarker()
    }
}
