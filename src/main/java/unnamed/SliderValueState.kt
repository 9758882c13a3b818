/*
 * Keeps a slider's value and drag position in stores and turns drag deltas into new values. drag
 * runs a block under a mutex and hands it a drag scope tied to this state. moveBy adds a delta to
 * the running position, snaps it between bounds taken from the width, maps it into valueRange, and
 * then either reports the result through onValueChange or stores it.
 */
package unnamed

import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.coroutineScope

/**
 * Holds a value within [valueRange] together with the offsets used while dragging it.
 *
 * @param value initial value.
 * @param valueRange range of values that the value can take.
 */
internal class SliderValueState(
    value: Float = 0f,
    val valueRange: ClosedFloatingPointRange<Float> = 0f..1f,
) : DraggableValueState {

    /**
     * When set, moveBy hands each new value to this callback and leaves the stored value
     * unchanged.
     */
    @JvmField
    var onValueChange: ((Float) -> Unit)? = null

    @JvmField var isRtl: Boolean = false

    /**
     * The slider's value in valueRange units; in this class, only setAnimatedValue writes it.
     */
    private val animatedValue = SizeStore(value)

    @JvmField val tickFractions: FloatArray = floatArrayOf()

    /**
     * moveBy reads its integer value as the total width.
     */
    val offsetAnim = PageStore(0)

    @JvmField val startOffset = SizeStore(0f)

    /**
     * moveBy keeps half of this value clear at each end of the width.
     */
    @JvmField val endOffset = SizeStore(0f)

    private val isPressed = mutableStateOf(false)

    @JvmField val dragCallback = SliderDraggableState(this)

    /**
     * Running position that each moveBy adds its delta to before snapping.
     */
    @JvmField val currentFraction: SizeStore

    init {
        val start = valueRange.start
        val span = valueRange.endInclusive - start
        currentFraction = SizeStore(
            lerp(0f, 0f, (if (span == 0f) 0f else (value - start) / span).coerceIn(0f, 1f))
        )
    }

    /**
     * Pending offset that the next moveBy adds to currentFraction and then resets to 0.
     */
    val targetFraction = SizeStore(0f)

    val dragListener = SliderDragScope(this)

    /**
     * Only one drag block runs at a time through this mutex.
     */
    val mutatorMutex = MutatorMutex()

    /**
     * For example, a range of 0..10 with a stored 12 coerces to 10 and yields 1. A zero-width
     * range yields 0 instead of dividing by zero.
     */
    val coercedValueAsFraction: Float
        get() {
            val start = valueRange.start
            val end = valueRange.endInclusive
            val coerced = animatedValue.floatValue.coerceIn(valueRange.start, valueRange.endInclusive)
            val span = end - start
            return (if (span == 0f) 0f else (coerced - start) / span).coerceIn(0f, 1f)
        }

    /**
     * Clamps into valueRange and then snaps; the snapped result, not the clamped input, is stored.
     */
    fun setAnimatedValue(newValue: Float) {
        val coerced = newValue.coerceIn(valueRange.start, valueRange.endInclusive)
        val fraction = snapToTick(
            coerced,
            tickFractions,
            valueRange.start,
            valueRange.endInclusive
        )
        animatedValue.floatValue = fraction
    }

    /**
     * For example, width 100 and endOffset 20 give maxPx 90 and minPx 10. A snapped position of 50
     * then maps to fraction (50-10)/80=0.5, which lerp maps into valueRange.
     */
    fun moveBy(delta: Float) {
        val totalWidth = offsetAnim.intValue.toFloat()
        // maxPx is at least 0 and minPx never exceeds it, so the span is never negative.
        val maxPx = max(totalWidth - endOffset.floatValue / 2, 0f)
        val minPx = min(endOffset.floatValue / 2, maxPx)
        val movedFraction = currentFraction.floatValue + delta
        currentFraction.floatValue = targetFraction.floatValue + movedFraction
        targetFraction.floatValue = 0f
        val targetValue = snapToTick(
            currentFraction.floatValue,
            tickFractions,
            minPx,
            maxPx
        )
        val span = maxPx - minPx
        val new = lerp(
            valueRange.start,
            valueRange.endInclusive,
            (if (span == 0f) 0f else (targetValue - minPx) / span).coerceIn(0f, 1f)
        )
        // An unchanged value triggers neither the callback nor a store.
        if (new == animatedValue.floatValue) {
            return
        }
        val onValueChange = this.onValueChange
        if (onValueChange != null) {
            onValueChange.invoke(new)
            return
        }
        setAnimatedValue(new)
    }

    override suspend fun drag(py: DragBlock) {
        // coroutineScope makes drag return only after the block, and anything it launches, has
        // finished.
        coroutineScope {
            mutatorMutex.mutate(MutatePriority.Default) {
                py.perform(dragListener)
            }
        }
    }
}
