/*
 * Captures every argument of a ScaffoldComposable.content call so it can be replayed later with a
 * given composer. The incoming changed value is ignored. Instead, the stored shape with bit 1 set
 * goes through ChangedFlags.update; for example, shape 4 becomes 5 and shape 5 stays 5.
 */
package unnamed

import kotlin.Unit
import kotlin.jvm.functions.Function2

class ComposableSlotsLambda(
    val style: Modifier2,
    val firstSlot: Function2<Composer, Int, Unit>,
    val secondSlot: Function2<Composer, Int, Unit>,
    val thirdSlot: Function2<Composer, Int, Unit>,
    val fourthSlot: Function2<Composer, Int, Unit>,
    val flags: Int,
    val extraFlags: Long,
    val density: Long,
    val contentColor: IntrinsicWidthMeasure,
    val backgroundColor: ComposableLambda,
    val shape: Int,
    val border: Int
) : LambdaBase(2),
    Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        ScaffoldComposable.content(
            style,
            firstSlot,
            secondSlot,
            thirdSlot,
            fourthSlot,
            flags,
            extraFlags,
            density,
            contentColor,
            backgroundColor,
            composer,
            ChangedFlags.update(shape or 1),
            border
        )
    }
}
