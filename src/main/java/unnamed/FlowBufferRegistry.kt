/*
 * Keeps one pair of single-slot event buffers, each holding at most the newest value, and updates
 * both together under one ReentrantLock.
 */
package unnamed

import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlinx.coroutines.channels.BufferOverflow

class FlowBufferRegistry {
    inner class FlowBuffer {
        // 容量为1，溢出时丢弃最旧的值。
        val buffer: EventChannel =
            ChannelFactory.create(
                capacity = 1,
                onBufferOverflow = BufferOverflow.DROP_OLDEST
            )
        var source: ChannelSource2? = null
    }

    // 两个缓冲区在同一把锁内更新。
    inner class LockedBufferPair {
        val first: FlowBuffer = FlowBuffer()
        val second: FlowBuffer = FlowBuffer()
        var pendingSource: ChannelSource2.Source? = null
        val lock: ReentrantLock = ReentrantLock()

        fun updateLocked(src: ChannelSource2.Source?, block: (FlowBuffer, FlowBuffer) -> Unit) {
            lock.withLock {
                // A null src keeps the previous pendingSource; the block runs under the same lock,
                // and because the lock is reentrant the block may call updateLocked again.
                src?.let { pendingSource = it }
                block(first, second)
            }
        }
    }

    val pair = LockedBufferPair()
}
