/*
 * Runs queued Runnables in order while enabled and not paused.
 */
package unnamed

import java.util.ArrayDeque

class RunnableQueue {
    val tasks = ArrayDeque<Runnable>()

    var enabled = true
    var paused = false
    var draining = false

    fun drain() {
        val queue = tasks
        // Nested calls return immediately; the outer loop picks up tasks queued meanwhile.
        if (draining) return
        try {
            draining = true
            while (queue.isNotEmpty() && (!paused && enabled)) {
                queue.poll()?.run()
            }
        } finally {
            draining = false
        }
    }
}
