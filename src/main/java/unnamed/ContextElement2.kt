/*
 * A coroutine context element that carries no data; every instance reports the shared KEY, so
 * context[KEY] finds it.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

public class ContextElement2 : CoroutineContext.Element {
    public override val key: CoroutineContext.Key<*>
        get() = KEY

    public class Key : CoroutineContext.Key<ContextElement2>
    public companion object {
        @JvmField
        public val KEY: Key = Key()
    }
}
