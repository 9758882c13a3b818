/*
 * Sends each command to every registered listener on that listener's own single-thread executor,
 * so one listener sees commands in dispatch order while separate listeners run concurrently.
 * dispatch iterates a copy of the map taken under the lock that register and unregister also hold.
 * In confirm mode the caller waits until each listener has run, been rejected or been skipped, or
 * until ten seconds pass.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.TimeUnit

class CommandDispatcher {
    val executors: ConcurrentHashMap<CommandListener, ExecutorService> = ConcurrentHashMap()

    fun dispatch(command: Command, confirmMode: Boolean = false) {
        val handlerMap = synchronized(executors) { executors.toMap() }
        AppLogger.logDebugWithArgs("dispatch(command: ${command.javaClass} listeners: ${handlerMap.keys.joinToString()}")
        // Outside confirm mode the count is 0, so every countDown call does nothing and await
        // returns at once.
        val cdl = CountDownLatch(if (confirmMode) handlerMap.size else 0)
        handlerMap.forEach { (listener, executor) ->
            if (ExecutorUtil.isUsable(executor)) {
                try {
                    ExecutorUtil.execute(
                        executor,
                        {
                            try {
                                listener.onCommandReceived(command)
                            } finally {
                                cdl.countDown()
                            }
                        }
                    )
                } catch (e: RejectedExecutionException) {
                    cdl.countDown()
                }
            } else {
                cdl.countDown()
            }
        }
        // 等待所有处理完成
        try {
            // The boolean from await is ignored, so a timeout returns just like completion.
            cdl.await(10000L, TimeUnit.MILLISECONDS)
        } catch (ex: InterruptedException) {
            AppLogger.logThrowable(logTag = AppLogger.defaultLogTag, error = ex)
        }
    }

    fun register(listener: CommandListener) {
        synchronized(executors) {
            if (executors.containsKey(listener)) {
                return
            }

            val name = "el-${listener}"
            executors[listener] =
                Executors.newSingleThreadExecutor(NamedThreadFactory(name))
        }
    }

    fun unregister(listener: CommandListener) {
        synchronized(executors) {
            val executor = executors.remove(listener)
            // shutdown still runs commands already queued for this listener but refuses new ones.
            if (executor != null && !executor.isShutdown) {
                executor.shutdown()
            }
        }
    }
}
