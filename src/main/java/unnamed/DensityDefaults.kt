/*
 * Provides shared stand-alone defaults: small classes whose scale, density and font scale are
 * always 1 or which pass a value through unchanged, plus two helpers. One instance of each is
 * created when the object initializes and exposed as a JVM field. The scroll extension runs one
 * default-priority scroll and repackages what it consumed. The factory bundles binding options
 * into a DensityBinding.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

object DensityDefaults {

    /**
     * Scroll delta scope that returns the given value unchanged.
     */
    class IdentityFloatDensity : ScrollDeltaScope {
        /**
         * Scaling is a no-op here: 2.5f in gives 2.5f out.
         */
        override fun scaleValue(absValue: Float): Float {
            return absValue
        }
    }

    /**
     * Runs a default-priority scroll with [offset] and converts the consumed amount into a [PackedVector].
     */
    @JvmStatic
    suspend fun ScrollDriver.scrollAndConsume(offset: Long): PackedVector {
        // The holder goes into the scroll block, and its value is read only after scroll returns,
        // so whatever the block stored there is what gets converted.
        val consumed = ConsumedHolder()
        scroll(ScrollPriority.Default, ScrollConsumeBlock(this, offset, consumed, null))
        return PackedVector(toPackedVector(consumed.value))
    }

    class UnitDensityConverter : DensityConverter {
        /**
         * Density and font scale are both fixed at 1.
         */
        override val density: Float
            get() = 1f
        override val fontScale: Float
            get() = 1f
    }

    class UnitCoroutineElement : ScaledContext {
        override fun scaleFactor(): Float {
            return 1f
        }

        /**
         * Fold visits only this element, so the context behaves as a single-element context.
         */
        override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R =
            operation(initial, this)
    }

    @JvmField
    val unitDensityConverter = UnitDensityConverter()

    @JvmField
    val unitCoroutineElement = UnitCoroutineElement()

    @JvmField
    val identityConverter = IdentityConverter()

    @JvmField
    val identityDensity = IdentityFloatDensity()

    /**
     * All five arguments are passed through by name with no validation.
     */
    @JvmStatic
    fun createBinding(
        state: BindingState,
        orientation: Orientation2,
        reverseLayout: Boolean,
        enabled: Boolean,
        modifier: Modifier3,
    ): Modifier2 = DensityBinding(
        state = state,
        orientation = orientation,
        reverseLayout = reverseLayout,
        enabled = enabled,
        modifier = modifier,
    )
}
