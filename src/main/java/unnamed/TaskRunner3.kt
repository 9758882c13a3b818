/*
 * Runs tasks on the calling thread. Each run is timed and logged at FINE, its returned delay is
 * reported back to the runner while holding the runner's lock, and the next task is taken in that
 * same locked block. The thread's original name is put back on every exit.
 */
package unnamed

import java.util.logging.Level

/**
 * Worker loop: takes tasks from [taskRunner] one after another and runs each under the task's
 * name as thread name. A failure hands the task back to the runner and ends the loop.
 */
class TaskRunnerLoop(@JvmField val taskRunner: sek) : Runnable {

    override fun run() {
        // taskRunner.g is increased under the same lock that takes the first task. If no task is
        // available, the method returns without renaming the thread.
        val first = synchronized(taskRunner) {
            taskRunner.g++
            taskRunner.b()
        }
        var task: jek = first ?: return
        val currentThread = Thread.currentThread()
        val oldName = currentThread.name
        var failure: Throwable
        while (true) {
            val next: jek?
            try {
                currentThread.name = task.a
                val logger = taskRunner.b
                val queue = task.c!!
                val loggable = logger.isLoggable(Level.FINE)
                val startNanos: Long
                if (loggable) {
                    startNanos = System.nanoTime()
                    ke.a(logger, task, queue, "starting")
                } else {
                    // startNanos is only read when loggable is true, so the -1 value never ends up
                    // in a logged duration.
                    startNanos = -1L
                }
                // task.a() returns the delay that is passed to sek.a. This inner catch only logs
                // the failure and then rethrows it to the outer catch.
                val delayNanos = try {
                    task.a()
                } catch (e: Throwable) {
                    if (loggable) {
                        ke.a(logger, task, queue, "failed a run in " + ke.e(System.nanoTime() - startNanos))
                    }
                    throw e
                }
                if (loggable) {
                    ke.a(logger, task, queue, "finished run in " + ke.e(System.nanoTime() - startNanos))
                }
                next = synchronized(taskRunner) {
                    sek.a(taskRunner, task, delayNanos, true)
                    taskRunner.b()
                }
            } catch (e: Throwable) {
                failure = e
                break
            }
            // A null next task ends the loop normally.
            if (next == null) {
                currentThread.name = oldName
                return
            }
            task = next
        }
        try {
            synchronized(taskRunner) {
                // A failed task is reported with delay -1 and false, where a successful run passes
                // its own delay and true.
                sek.a(taskRunner, task, -1L, false)
            }
            // An InterruptedException is not rethrown. The thread's interrupt flag is set again
            // instead, so code further up the stack still sees the interrupt.
            if (failure !is InterruptedException) {
                throw failure
            }
            Thread.currentThread().interrupt()
        } finally {
            currentThread.name = oldName
        }
    }
}
