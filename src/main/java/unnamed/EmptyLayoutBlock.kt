package unnamed

import kotlin.jvm.internal.Lambda

/**
 * Captures nothing, so a single instance is enough.
 */
object EmptyLayoutBlock : Lambda<Unit>(1), Function1<wgf.a, Unit> {
    // Nothing to place when there are no children.
    override fun invoke(scope: wgf.a) {}
}
