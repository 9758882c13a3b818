/*
 * Forwards its captured dialog arguments, together with the composer, to DialogLayout.render. It
 * ignores the flags passed to invoke and instead derives both change masks from the stored
 * transformOrigin and rotationZ values.
 */
package unnamed

class ContentRenderer(
    val onClick: Function0<Unit>,
    val state: ComposableContent,
    val shape: Modifier2,
    val renderBubble: Function2<Composer, Int, Unit>,
    val header: Function2<Composer, Int, Unit>,
    val body: Function2<Composer, Int, Unit>,
    val headerPadding: TextStyleSpec,
    val size: Long,
    val content: Long,
    val drawable: Long,
    val resId: Long,
    val zIndex: DialogOptions,
    val transformOrigin: Int,
    val rotationZ: Int
) : LambdaBase(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // Bit 0 is forced on only in the first mask; for example, a transformOrigin of 6 is passed
        // as 7.
        val changed = ChangedFlags.update(transformOrigin or 1)
        val changed2 = ChangedFlags.update(rotationZ)
        DialogLayout.render(
            onClick,
            state,
            shape,
            renderBubble,
            header,
            body,
            headerPadding,
            size,
            content,
            drawable,
            resId,
            zIndex,
            composer,
            changed,
            changed2
        )
    }
}
