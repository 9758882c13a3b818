/*
 * Stores a request, a millisecond duration and a result, returning them from b, d and g.
 */
package unnamed

class CachedRequestResult(
    val request: j5c,
    val durationMillis: Long,
    val result: yo1,
) : lmh() {
    override fun b(): Long = durationMillis

    override fun d(): j5c = request

    override fun g(): yo1 = result
}
