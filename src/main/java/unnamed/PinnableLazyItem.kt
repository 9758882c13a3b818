/*
 * A reference-counted pin: the first acquire adds the item to the pool's pinnedItems and pins
 * whatever pinnedState holds, later acquires only count, and the matching last release undoes
 * both. Releasing with no pins raises an illegal-state error, while any release after released is
 * set is ignored.
 */
package unnamed

internal class PinnableLazyItem(
    override val key: Any,
    val pool: LazyItemPool
) : LazyItemValue, Releasable, PinListener {
    var pinCount = 0
    var delegate: Releasable? = null
    val pinnedState = createState<LazyItemValue?>(null)
    override var index: Int = -1
    var released = false

    override fun acquire(): PinnableLazyItem {
        if (released) {
            Platform.throwIllegalState("Pin should not be called on an already disposed item ")
        }

        if (pinCount == 0) {
            pool.pinnedItems.add(this)
            // The delegate is captured at the first pin, so later changes to pinnedState don't
            // affect this pin.
            delegate = pinnedState.value?.acquire()
        }
        pinCount++
        return this
    }

    override fun release() {
        if (released) {
            return
        }
        if (pinCount <= 0) {
            Platform.throwIllegalState("Release should only be called once")
        }
        pinCount--
        if (pinCount == 0) {
            pool.pinnedItems.remove(this)
            delegate?.release()
            delegate = null
        }
    }
}
