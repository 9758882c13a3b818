/*
 * Holds spring parameters, and createSpec builds a SpringSpec from them, turning a non-null
 * visibilityThreshold into vector form through the given converter. Equality and hashing both use
 * all three fields, so two configs with equal values compare equal and hash alike.
 */
package unnamed

class SpringConfig<T>(
    val dampingRatio: Float = 1.0f,
    val stiffness: Float = 1500.0f,
    val visibilityThreshold: T? = null
) : FloatState<T> {
    override fun <V : AnimationVector> createSpec(
        launchingTask: VectorConverterHolder<T, V>
    ): AnimatableState<V> = SpringSpec(
            dampingRatio, stiffness, visibilityThreshold?.let { launchingTask.convert(it) }
        )

    override fun equals(other: Any?): Boolean {
        return if (other is SpringConfig<*>) {
            other.dampingRatio == dampingRatio &&
                    other.stiffness == stiffness &&
                    other.visibilityThreshold == visibilityThreshold
        } else false
    }

    override fun hashCode(): Int = mixFloatHash(dampingRatio, visibilityThreshold.hashCode() * 31, 31) + stiffness.hashCode()
}
