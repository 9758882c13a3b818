/*
 * Shows the dialog when invoked and returns an action that dismisses it.
 */
package unnamed

class ShowDialogLambda(
    private val dialog: DialogHandle,
) : Function1<CompositionScope, DismissDialogAction2> {
    override fun invoke(scope: CompositionScope) = run {
        dialog.show()
        DismissDialogAction2(dialog)
    }
}
