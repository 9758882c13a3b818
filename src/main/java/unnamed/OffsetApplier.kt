package unnamed

/**
 * An [Applier] that offsets the positions of all the virtual operations but does not offset any
 * operations called while below the root.
 */
internal class OffsetApplier<N>(
    private val delegate: Applier<N>,
    private val offset: Int,
) : Applier<N> {
    // Tracks the number of "downs" called to ensure that the
    // offset is not applied past a down.
    private var downCount = 0

    /**
     * The offset applies only at root level; after down(), indices pass through unchanged. E.g.
     * offset 3: insertTopDown(0) at root reaches the delegate as 3.
     */
    private val offsetFor: Int
        get() = if (downCount == 0) offset else 0

    override val current: N
        get() = delegate.current

    override fun apply(value: Any?, block: N.(Any?) -> Unit) {
        delegate.apply(value, block)
    }

    override fun insertTopDown(index: Int, instance: N) {
        delegate.insertTopDown(index + offsetFor, instance)
    }

    override fun insertBottomUp(index: Int, instance: N) {
        delegate.insertBottomUp(index + offsetFor, instance)
    }

    override fun move(from: Int, to: Int, count: Int) {
        // Read once so from and to shift by the same amount.
        val offset = offsetFor
        delegate.move(from + offset, to + offset, count)
    }

    override fun remove(index: Int, count: Int) {
        delegate.remove(index + offsetFor, count)
    }

    override fun onEndChanges() {
        delegate.onEndChanges()
    }

    override fun clear() {
        // Clear always fails here; only offset-shifted operations are supported.
        Preconditions.fail(message = "Clear is not valid on OffsetApplier")
    }

    override fun down(node: N) {
        downCount += 1
        delegate.down(node)
    }

    override fun up() {
        // Every up must pair with an earlier down, so downCount never goes negative.
        if (downCount <= 0) {
            Preconditions.fail(message = "OffsetApplier up called with no corresponding down")
        }
        downCount -= 1
        delegate.up()
    }
}
