/*
 * Measures its child and reports a size that follows an animation toward the child's measured
 * size, then places the child aligned inside that box. In the lookahead pass it measures with the
 * incoming constraints, saves those constraints and records the measured size as the target, which
 * it reports as is. In the main pass it measures with the saved lookahead constraints when there
 * are any, so both passes measure the child the same way. It then creates the Animatable on first
 * use, or launches AnimateSizeBlock toward the target, and reports the animation's current value.
 * resetState forgets the target and saved constraints, and clearAnimState drops the animation so
 * the next main pass starts fresh.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.launch

// Packed size with width and height both Int.MIN_VALUE: no size recorded yet.
private const val UNSPECIFIED_SIZE = -9223372034707292160L

class AnimatedSizeModifierNode(
    animationSpec: PageRequest,
    alignment: AlignmentSpec,
) : IntrinsicMeasureModifier() {
    var sizeAnimatable: AnimationSpec<IntSize> = animationSpec
    var alignment: Alignment = alignment
    /**
     * Target size packed as width in the high 32 bits and height in the low 32 bits; it stays
     * UNSPECIFIED_SIZE until a lookahead pass runs, and until then the main pass uses its own
     * measured size.
     */
    var animatedSize: Long = UNSPECIFIED_SIZE
    /**
     * Null until the first main-pass measure builds the Animatable; clearAnimState sets it back to
     * null.
     */
    val animState: MutableState<AnimData?> = mutableStateOf(null)
    var lookaheadSize: Long = Constraints()
    /**
     * When true, the main pass measures with lookaheadSize instead of its own constraints.
     */
    var hasLookaheadSize: Boolean = false

    override fun resetState() {
        animatedSize = UNSPECIFIED_SIZE
        hasLookaheadSize = false
    }

    override fun clearAnimState() {
        animState.value = null
    }

    override fun measure(
        measureScope: BitStream,
        measurable: IndexedSource,
        constraints: Long
    ): MeasureResult {
        val placeable = if (measureScope.isLookingAhead()) {
            val measure = measurable.getAtOffset(constraints)
            lookaheadSize = constraints
            hasLookaheadSize = true
            measure
        } else {
            // This shadows the constraints parameter only inside this branch; the constrainSize
            // call further down still receives the incoming constraints.
            val constraints = if (hasLookaheadSize) lookaheadSize else constraints
            measurable.getAtOffset(constraints)
        }
        // Width in the high 32 bits, height in the low 32 bits.
        val measuredSize =
            (placeable.width.toLong() shl 32) or (placeable.height.toLong() and 0xffffffffL)
        val targetSize = if (measureScope.isLookingAhead()) {
            animatedSize = measuredSize
            measuredSize
        } else {
            val size = if (animatedSize != UNSPECIFIED_SIZE) animatedSize else measuredSize
            var animData: AnimData? = animState.value
            val isFinished: Boolean
            if (animData != null) {
                val anim = animData.anim;
                // A new run is launched when size differs from the animation's target, or when the
                // current value differs from size while the animation is not running.
                isFinished = (size == anim.value.packedValue) || anim.isRunning
                val steppingString = (size != anim.targetValue.packedValue) || !isFinished
                if (steppingString) {
                    // Records the value the new run departs from before the coroutine starts.
                    animData.startSize = anim.value.packedValue
                    coroutineScope.launch(
                        block = AnimateSizeBlock(animData, size, this@AnimatedSizeModifierNode),
                    )
                }
            } else {
                // The first main pass starts the Animatable at the target itself, so there is no
                // animation until the target later changes.
                val animatable = Animatable(
                    initialValue = IntSize(size),
                    typeConverter = TouchGesturePairs.zoomPair,
                    visibilityThreshold = IntSize(4294967297L),
                );
                animData = AnimData(animatable, size)
            }
            animState.value = animData
            // The reported size is what constrainSize returns for the incoming constraints and the
            // animation's current value.
            constrainSize(constraints, animData.anim.value.packedValue)
        }
        val width = (targetSize shr 32).toInt()
        val height = targetSize.toInt()
        val layout = measureScope.layout(width, height) {
            // Aligns the measured size inside the reported box; for example, content measured at
            // 200x100 in a 150x80 box with a centring alignment gets offset (-25, -10).
            val alignOffset = alignment.align(
                size = IntSize(measuredSize),
                space = IntSize(width = width, height = height),
                layoutDirection = measureScope.layoutDirection,
            )
            placeable.placeRelativeWithLayer(alignOffset)
        }
        return layout
    }

    /**
     * Equality and hashing use both the animation and startSize; startSize is reassigned before
     * each launched run, so the hash of an instance changes as well.
     */
    class AnimData(
        val anim: Animatable<IntSize, AnimationVector2D>,
        var startSize: Long,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this !== other) {
                if (other is AnimData) {
                    val animData = other as AnimData
                    if (anim == animData.anim && startSize == animData.startSize) {
                        return true
                    }
                }
                return false
            } else {
                return true
            }
        }

        override fun hashCode(): Int {
            return startSize.hashCode() + anim.hashCode() * 31;
        }

        override fun toString(): String {
            return "AnimData(anim=" + anim + ", startSize=" + IntSize(startSize) + ")"
        }
    }
}
