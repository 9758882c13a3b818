/*
 * Base for a binding that records the service classes it provides and resolves a value from a
 * ServiceProvider.
 */
package unnamed

import java.lang.reflect.InvocationTargetException

abstract class ServiceBinding<T> {

    val services: MutableSet<Class<*>> = mutableSetOf()

    /**
     * Returns this so that calls can be chained. Because services is a set, adding the same class
     * twice keeps only one entry.
     */
    fun <TService> provides(serviceType: Class<TService>): ServiceBinding<T> {
        this.services += serviceType
        return this
    }

    inline fun <reified TService> provides(): ServiceBinding<T> = provides(serviceType = TService::class.java)

    @Throws(IllegalAccessException::class, InstantiationException::class, InvocationTargetException::class)
    abstract fun resolve(provider: ServiceProvider): T?
}
