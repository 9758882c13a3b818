/*
 * Wraps the default thread factory so each thread it creates is named with the prefix and a
 * running number.
 */
package unnamed

import java.util.concurrent.Executors
import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

class NamedThreadFactory5(val namePrefix: String) : ThreadFactory {

    val delegate: ThreadFactory = Executors.defaultThreadFactory()
    val counter = AtomicInteger(0)

    override fun newThread(runnable: Runnable): Thread {
        val thread = delegate.newThread(runnable)
        // getAndIncrement gives concurrent callers distinct numbers. A prefix "io" names threads
        // io-0, io-1 and so on.
        thread.name = "${namePrefix}-${counter.getAndIncrement()}"
        return thread
    }
}
