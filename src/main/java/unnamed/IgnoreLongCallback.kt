package unnamed

/**
 * Stateless, so one shared instance serves every frame wait.
 */
internal object IgnoreLongCallback : (Long) -> Unit {
    override fun invoke(p1: Long) {
        // Ignores the frame time; callers only wait for the next frame.
    }
}
