package unnamed

/**
 * Open, so subclasses can override onRangeChanged with real handling.
 */
open class NoOpRangeListener : ItemRangeListener {
    // Range changes are intentionally ignored.
    override fun onRangeChanged(runner: SyncRunner, position: Int, count: Int) {}
}
