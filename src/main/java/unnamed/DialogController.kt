/*
 * Dialog abstraction exposing optional content alongside show and dismiss operations.
 */
package unnamed

internal interface DialogController {
    val content: DialogContent?
    fun show()
    fun dismiss()
}
