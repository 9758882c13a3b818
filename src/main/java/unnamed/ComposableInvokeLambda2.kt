/*
 * Restart lambda that calls ScopedContentLayout.render again with the captured model, modifier and
 * content. It sets bit 0 of the stored changed flags and passes them through updateChangedFlags;
 * the int argument is only cast.
 */
package unnamed

import kotlin.Unit
import kotlin.jvm.functions.Function2

class ComposableInvokeLambda2(
    val model: DispatchAction2Model,
    val onClick: Modifier2,
    val content: ComposableFunction3<ContentScope, Composer, Int, Unit>,
    val changed: Int
) : LambdaBase(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any {
        val composer = p1 as Composer?
        (p2 as Number).toInt()
        val flags = ChangedFlags.updateChangedFlags(this.changed or 1)
        ScopedContentLayout.render(this.model, this.onClick, this.content, composer, flags)
        return Unit
    }
}
