/*
 * Callable that dismisses the given dialog and always returns true.
 */
package unnamed

class DismissDialogAction(val dialog: AnimationKey): () -> Boolean {
    override fun invoke(): Boolean {
        dialog.dismiss()
        return true
    }
}
