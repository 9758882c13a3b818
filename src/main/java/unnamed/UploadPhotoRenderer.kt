/*
 * A function object that calls photoState.b with the captured arguments and the composer passed
 * in.
 */
package unnamed

class UploadPhotoRenderer(
    val photoState: mjj,
    val photoActions: dkj,
    val photoModifier: boc,
    val isEnabled: Boolean,
    val photoShape: ejj,
    val onPhotoSelected: Function2<fz5, g5e, Unit>,
    val contentSlot: yz7<fz5, g5e, ga3, Unit>,
    val horizontalPadding: Float,
    val verticalPadding: Float,
    val changedFlags: Int,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(composer: Any?, changed: Any?): Any? {
        val rx = composer as rx3
        (changed as Number).toInt()
        // ORs bit 0 into changedFlags before nr.a; e.g. 6 becomes 7.
        val updatedFlags = nr.a(changedFlags or 1)
        photoState.b(
            photoActions,
            photoModifier,
            isEnabled,
            photoShape,
            onPhotoSelected,
            contentSlot,
            horizontalPadding,
            verticalPadding,
            rx,
            updatedFlags
        )
        return Unit
    }
}
