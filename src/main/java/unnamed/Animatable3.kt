package unnamed

class Animatable3<T, V : AnimationVector>(
    currentValue: T,
    val typeConverter: TwoWayConverter<T, V>,
    initialVelocity: V,
    var lastFrameTimeNanos: Long,
    val initialValue: T,
    val maxDurationNanos: Long,
    val onFinished: () -> Unit,
) {
    /** The state used to store the current value of the animation. */
    val valueState = mutableStateOf(currentValue)

    var velocity: V = copyVector(initialVelocity)

    var finishedTimeNanos = Long.MIN_VALUE

    /** Whether the animation is currently running. */
    val isRunningState = mutableStateOf(true)

    /** Cancels the running animation. */
    fun stop() {
        // Cleared before onFinished runs, so the callback sees the animation stopped. Each call to
        // stop invokes onFinished again.
        isRunningState.value = false
        onFinished()
    }
}
