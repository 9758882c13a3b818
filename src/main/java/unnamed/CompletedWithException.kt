package unnamed

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

open class CompletedWithException(
    /**
     * The exception held by this instance.
     */
    @JvmField val cause: Throwable?,
    /**
     * Whether this instance starts out as handled.
     */
    handled: Boolean
) {
    /**
     * 1 when handled, 0 otherwise; accessed atomically through [HANDLED_UPDATER].
     */
    @Volatile
    private var `_handled$volatile`: Int = if (handled) 1 else 0

    /**
     * The field name must match the declared volatile Int exactly, or newUpdater throws when the
     * class initializes.
     */
    companion object {
        @JvmField
        val HANDLED_UPDATER: AtomicIntegerFieldUpdater<CompletedWithException> =
            AtomicIntegerFieldUpdater.newUpdater(CompletedWithException::class.java, "_handled\$volatile")
    }

    /**
     * Final so that every subclass prints as SimpleName[cause].
     */
    final override fun toString(): String {
        return "${this::class.java.simpleName}[$cause]"
    }
}
