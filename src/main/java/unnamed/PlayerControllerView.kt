/*
 * View contract for a player controller: it takes progress updates from a given source and exposes
 * its presenter.
 */
package unnamed

interface PlayerControllerView : BaseViewInterface {
    fun updateProgress(source: ProgressSource, progress: Float)
    val presenter: PlayerControllerPresenter
}
