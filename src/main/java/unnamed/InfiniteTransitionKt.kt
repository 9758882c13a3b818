/*
 * Looks up the sf9.a.a context element. If it is absent, the block goes to
 * bpc.a(coroutineContext).q0. Otherwise uf9 runs first and the element's C0() result is returned.
 */
package unnamed

import kotlin.coroutines.coroutineContext

suspend fun runScoped(block: Function1<*, *>): Any? {
    val contextElement = coroutineContext[sf9.a.a]
    if (contextElement == null) {
        return bpc.a(coroutineContext).q0(block)
    }
    uf9(block, null)
    return contextElement.C0()
}
