/*
 * Two-argument callback that casts its first argument to UiComposer, ignores the numeric second
 * one and forwards the captured values to OverlayContent.render.
 */
package unnamed

class ContentLambda10(val `$state`: TimestampResolver,val `$onDismiss`: () -> Unit,val `$content`: WindowFlagsConfig,val `$density`: ComposableContent,val `$containerSize`: Int,val `$$dirty`: Int) : LambdaBase(2),Function2<Any?,Any?,Any?> {
    override fun invoke(disposable: Any?, disposable2: Any?): Any? {
    val composer = disposable as UiComposer?
    (disposable2 as Number).toInt()
    // Bit 1 of the captured $containerSize is set before BitFlagsKt.updateFlags receives it.
    OverlayContent.render(`$state`, `$onDismiss`, `$content`, `$density`, composer, BitFlagsKt.updateFlags(`$containerSize` or 1), `$$dirty`)
    return Unit
    }
}
