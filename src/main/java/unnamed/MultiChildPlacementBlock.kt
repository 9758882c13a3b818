/*
 * A callback that passes each stored wgf, in list order, to wgf.a.w with the scope and both
 * offsets zero.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class MultiChildPlacementBlock(val placeables: ArrayList<wgf>) :
    Lambda<Unit>(1), Function1<wgf.a, Unit> {
    override fun invoke(scope: wgf.a) {
        val size = placeables.size
        for (i in 0 until size) {
            wgf.a.w(scope, placeables[i], 0, 0)
        }
    }
}
