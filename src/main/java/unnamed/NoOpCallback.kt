package unnamed

/**
 * a() has no effect and is safe to call repeatedly.
 */
class NoOpCallback : ms5 {
    // Intentionally empty.
    override fun a() {}
}
