/*
 * Wraps a standard SaveableStateRegistry, restored from earlier values, that defers saveability
 * checks to the parent when one exists. SaveableValueProvider hands content to the shared
 * SaveableValues holder and records each key while it is composed. performSave discards the
 * holder's per-key state for recorded keys before saving the inner registry.
 */
package unnamed

import androidx.collection.mutableScatterSetOf
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.saveable.SaveableStateRegistry

/**
 * 实现了 SaveableStateRegistry 和 SaveableValueHolder 接口，内容交由 SaveableValues 提供
 */
internal class SaveableRegistryImpl(
    parentRegistry: SaveableStateRegistry?,
    previouslySavedValues: Map<String, List<Any?>>?,
    private val saveableStateHolder: SaveableValues
) : SaveableStateRegistry, SaveableValueHolder {

    private val _registry = SaveableStateRegistry(
        restoredValues = previouslySavedValues,
        canBeSaved = { parentRegistry?.canBeSaved(it) ?: true }
    )

    /**
     * Keys whose content is currently composed. They are added and removed by the DisposableEffect
     * in SaveableValueProvider.
     */
    private val _providers = mutableScatterSetOf<Any>()

    override fun canBeSaved(value: Any): Boolean {
        return _registry.canBeSaved(value)
    }

    override fun consumeRestored(key: String): Any? {
        return _registry.consumeRestored(key)
    }

    override fun registerProvider(key: String, value: () -> Any?): SaveableStateRegistry.Entry {
        return _registry.registerProvider(key, value)
    }

    @Composable
    override fun SaveableValueProvider(
        key: Any,
        content: @Composable () -> Unit
    ) {
        saveableStateHolder.SaveableValueProvider(key, content)

        // Keyed on key, so when the key changes the old key is removed before the new one is
        // added.
        DisposableEffect(key
        ) {
            _providers.add(key)
            onDispose {
                _providers.remove(key)
            }
        }
    }

    override fun performSave(): Map<String, List<Any?>> {
        _providers.forEach { key ->
            // drop the key's registry; if it had none, drop its saved values too
            if (saveableStateHolder.registries.remove(key) == null) {
                saveableStateHolder.savedStates.remove(key)
            }
        }

        // The result holds only this registry's providers, not the holder's per-key state.
        return _registry.performSave()
    }
}
