/*
 * Wraps one nullable AtomicReference, initially null, exposed directly as a field.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReference

internal class AtomicValueHolder<V> {
    @JvmField
    val value = AtomicReference<V?>(null)
}
