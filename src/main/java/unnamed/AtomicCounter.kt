package unnamed

import java.util.concurrent.atomic.AtomicInteger

/**
 * Holds an atomic integer counter starting at zero.
 */
public class AtomicCounter {
    /**
     * AtomicInteger allows lock-free updates from several threads.
     */
    private val counter: AtomicInteger = AtomicInteger(0)
}
