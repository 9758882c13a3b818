/*
 * A callback that passes its one stored wgf to wgf.a.w at offsets zero and zero.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class SingleChildPlacementBlock(val placeable: wgf) : Lambda<Unit>(1),
    Function1<wgf.a, Unit> {
    override fun invoke(scope: wgf.a) {
        wgf.a.w(scope, placeable, 0, 0)
    }
}
