/*
 * On dispose, cancels the owner's scheduler and its pending task, then finishes and clears the
 * action mode.
 */
package unnamed

class ActionModeDismissListener(
    val owner: SelectionActionModeCallback,
) : Disposable {
    override fun dispose() {
        val scheduler = owner.scheduler
        scheduler.pendingTask?.cancel()
        scheduler.cancel()
        owner.actionMode?.finish()
        owner.actionMode = null
    }
}
