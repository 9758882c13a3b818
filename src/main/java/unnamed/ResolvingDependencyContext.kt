/*
 * Holds parameter values copied from an optional provider, but answers requests for
 * SavedStateHandle from the CreationExtras instead of those values.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

/**
 * A null provider, or a provider that returns null, gives an empty list; otherwise its values are
 * copied into a new ArrayList.
 */
internal class ResolvingDependencyContext(
    provider: (() -> ParameterValues?)?,
    extras: CreationExtras
) : ParameterValues(
    2,
    provider?.invoke()?.values?.let { ArrayList(it) } ?: ArrayList()
) {
    val extras: CreationExtras

    init {
        this.extras = extras
    }

    // A SavedStateHandle is built from the creation extras; other types come from the held values
    override fun findValue(clazz: KClass<*>): Any? {
        val fallback = { super.findValue(clazz) }
        // Each SavedStateHandle lookup makes a new createSavedStateHandle call, and every other
        // class goes to the parent lookup.
        return if (clazz == SavedStateHandle::class) extras.createSavedStateHandle() else fallback()
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T> getTypedValue(clazz: KClass<*>): T {
        val fallback = { super.getTypedValue<T>(clazz) }
        return if (clazz == SavedStateHandle::class) extras.createSavedStateHandle() as T else fallback()
    }
}
