/*
 * Pairs a mutable nullable value with an optional mutable CountDownLatch.
 */
package unnamed

import java.util.concurrent.CountDownLatch

class LatchHolder<T> {
    @JvmField
    var value: T? = null

    @JvmField
    var latch: CountDownLatch? = null
}
