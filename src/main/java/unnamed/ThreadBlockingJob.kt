package unnamed

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

/**
 * Tied to the thread that constructs it. A failure interrupts that thread at most once.
 */
public class ThreadBlockingJob public constructor() : AbstractJobHolder() {

    // 0: active, 1: completed, 2: interrupting the owner thread, 3: owner thread interrupted
    @Volatile private var `_state$volatile` = 0

    public var handle: CancelHandle? = null

    @JvmField
    val ownerThread: Thread = Thread.currentThread()

    override val isActiveInternal: Boolean get() = true

    override fun handleFailure(cause: Throwable?) {
        while (true) { // lock-free loop on state
            when (val state = stateUpdater.get(this)) {
                STATE_ACTIVE -> {
                    if (stateUpdater.compareAndSet(this, STATE_ACTIVE, STATE_CANCELLING)) {
                        // Interrupting before publishing CANCELLED keeps cancelHandle spinning
                        // until the interrupt has landed. Otherwise the interrupt could hit
                        // whatever the owner runs next.
                        ownerThread.interrupt() // put here before setting _state to STATE_CANCELLED
                        stateUpdater.set(this, STATE_CANCELLED)
                        return
                    }
                }
                // already completed, or another thread is interrupting the owner thread
                STATE_COMPLETED, STATE_CANCELLING, STATE_CANCELLED -> return
                else -> illegalState(state)
            }
        }
    }

    /**
     * Thread.interrupted clears the flag of the calling thread, so this clears the pending
     * interrupt only when called on ownerThread.
     */
    fun cancelHandle() {
        while (true) { // lock-free loop on state
            when (val state = stateUpdater.get(this)) {
                STATE_ACTIVE -> {
                    // Once this wins, handleFailure sees COMPLETED and never interrupts the owner.
                    if (stateUpdater.compareAndSet(this, STATE_ACTIVE, STATE_COMPLETED)) {
                        handle?.dispose()
                        return
                    }
                }
                STATE_CANCELLING -> {
                    // spin until the interrupting thread has finished
                }
                STATE_CANCELLED -> {
                    // Thread interrupted flag is cleared here by status check
                    Thread.interrupted()
                    return
                }
                else -> illegalState(state)
            }
        }
    }

    companion object {
        private const val STATE_ACTIVE = 0
        private const val STATE_COMPLETED = 1
        private const val STATE_CANCELLING = 2
        private const val STATE_CANCELLED = 3

        @JvmField
        val stateUpdater = AtomicIntegerFieldUpdater.newUpdater(ThreadBlockingJob::class.java, "_state\$volatile")

        @JvmStatic
        fun illegalState(state: Int): Nothing {
            throw IllegalStateException("Illegal state $state")
        }
    }
}
