/*
 * Stateless function object that returns 0f on every invocation.
 */
package unnamed

object ZeroFloatProvider : cda(0), () -> Float {
    override fun invoke(): Float {
        return 0f
    }
}
