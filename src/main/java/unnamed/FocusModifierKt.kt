/*
 * Extensions that append a SemanticsElement or ConfigurableNodeElement to a Modifier2 chain, plus
 * a shared atomic counter starting at zero.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger

fun Modifier2.semantics(properties: ((fyi) -> Unit)): Modifier2 =
    this.then(SemanticsElement(properties))

fun Modifier2.configurable(enabled: Boolean, properties: ((fyi) -> Unit)): Modifier2 =
    this.then(ConfigurableNodeElement(enabled, properties))

val idGenerator: AtomicInteger = AtomicInteger(0)
