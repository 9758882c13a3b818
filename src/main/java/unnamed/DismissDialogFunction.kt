/*
 * Wraps dismissing the given dialog controller as a function that always returns true.
 */
package unnamed

class DismissDialogFunction(private val dialog: DialogController) : () -> Boolean {
    override fun invoke(): Boolean {
        dialog.dismiss()
        return true
    }
}
