/*
 * A coroutine context element, found through its companion Key, that carries one mutable isActive
 * flag.
 */
package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class ScopeContextElement : AbstractCoroutineContextElement(Key) {
    @JvmField
    var isActive = false

    companion object Key : CoroutineContext.Key<ScopeContextElement>
}
