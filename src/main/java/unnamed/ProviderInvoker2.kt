/*
 * Function0 that builds a ScopeContext by passing the holder's owner module to its scope factory.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class ProviderInvoker2(private val provider: LazyScopeHolder<ScopeContext>) : Lambda<ScopeContext>(0), Function0<ScopeContext> {
    override fun invoke(): ScopeContext {
        return provider.scopeFactory.invoke(provider.ownerModule)
    }
}
