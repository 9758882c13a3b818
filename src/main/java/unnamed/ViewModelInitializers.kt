/*
 * Collects one initializer per view-model class and builds a factory from all of them.
 */
package unnamed

import kotlin.reflect.KClass

class ViewModelInitializers {
    private val initializers = mutableMapOf<KClass<*>, ViewModelInitializer<*>>()

    fun <T : BaseViewModel> register(clazz: KClass<T>, initializer: CreationExtras2.() -> T) {
        // Registering the same class twice throws IllegalStateException.
        check(clazz !in initializers) { "A `initializer` with the same `clazz` has already been added: ${clazz.qualifiedName}" }
        initializers[clazz] = ViewModelInitializer(clazz, initializer)
    }

    /**
     * Can be called more than once; each factory gets the initializers registered up to that call.
     */
    fun build(): ViewModelInitializerFactory =
        ViewModelInitializerFactory(*initializers.values.toTypedArray())
}
