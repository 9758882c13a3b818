package unnamed

/**
 * The result of a finished animation.
 *
 * @param endState The state of the animation when it finished.
 * @param endReason The reason the animation was finished.
 */
class AnimationResult<T, V : AnimationVector>(
    public val endState: AnimationStateHolder<T, V>,
    public val endReason: AnimationEndReason
) {
    /**
     * The end reason is listed before the end state, the reverse of the constructor order.
     */
    override fun toString(): String {
        return "AnimationResult(endReason=$endReason, endState=$endState)"
    }
}
