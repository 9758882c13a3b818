/*
 * Invoking it casts the first argument to rx3, ignores the second's value, and calls
 * ContentWrapper with the stored content and changed flags including bit 1.
 */
package unnamed

class ComposableContentWrapper2(
    val changed: Int,
    val content: Function2<rx3, Int, Unit>
) : LambdaBase(2), Function2<Any?, Any?, Any?> {

    override fun invoke(o: Any?, o1: Any?): Any? {
        val rx = o as rx3
        (o1 as Number).toInt()
        val a = BitFlagsKt.updateChangedFlags(changed or 1)
        ContentWrapperKt.ContentWrapper(content, rx, a)
        return Unit
    }
}
