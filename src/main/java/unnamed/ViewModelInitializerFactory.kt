/*
 * Creates a view model with the first initializer whose clazz equals the requested class, passing
 * it the creation extras. If nothing matches, or the initializer returns null, failWith is called
 * with the class's qualified name.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelInitializerFactory(
    vararg val initializers: ViewModelInitializer<*>
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        val kClass = modelClass.kotlin
        @Suppress("UNCHECKED_CAST")
        return initializers.find { it.clazz == kClass }?.initializer?.invoke(extras) as T?
            ?: failWith(kClass.qualifiedName, "No initializer set for given class ")
    }
}
