/*
 * Holds four per-thread slots, created when the object loads, and an INDEX constant.
 */
package unnamed

public object ThreadLocalPool {
    public const val INDEX: Int = 0

    private val elements: Array<ThreadLocal<*>> = Array(4) { ThreadLocal<Any?>() }
}
