/*
 * Composes the scaffold again with the same captured slots and settings, passing in the Composer
 * it is given. Both captured changed-flag words go through BitFlagsKt.updateChangedFlags first.
 * The first word also has its lowest bit set before that.
 */
package unnamed

import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

class ScaffoldContentLambda(private val topBar: Function2<Composer, Int, Unit>, private val content: TriFunction<boc, Composer, Int, Unit>, private val bottomBar: Function2<Composer, Int, Unit>, private val snackbarHost: Function2<Composer, Int, Unit>, private val floatingAction: Function2<Composer, Int, Unit>, private val drawerContent: Function2<Composer, Int, Unit>, private val sheetContent: Function2<Composer, Int, Unit>, private val parentModifier: Boolean, private val severity: Float, private val onSizeChanged: Function1<PackedSize, Unit>, private val childContent: ComposableLambda, private val overlayContent: Function2<Composer, Int, Unit>, private val popped: FloatBounds, private val changed: Int, private val changed1: Int) : LambdaBase(2), Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // OR-ing in 1 sets the lowest bit, so a captured value of 6 becomes 7 before the update,
        // while 7 stays 7.
        val changedFlags = BitFlagsKt.updateChangedFlags(changed or 1)
        val changedFlags1 = BitFlagsKt.updateChangedFlags(changed1)
        ScaffoldImpl.scaffold(
            topBar,
            content,
            bottomBar,
            snackbarHost,
            floatingAction,
            drawerContent,
            sheetContent,
            parentModifier,
            severity,
            onSizeChanged,
            childContent,
            overlayContent,
            popped,
            p1,
            changedFlags,
            changedFlags1
        )
    }
}
