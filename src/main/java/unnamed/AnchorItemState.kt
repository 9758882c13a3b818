package unnamed

/**
 * Holds a [ScreenCallbacks] reference.
 */
class AnchorItemState : BaseItemState() {
    @JvmField
    var anchorState : ScreenCallbacks? = null
}
