package unnamed

import java.util.concurrent.Callable
import java.util.concurrent.Future

/**
 * Runs a task, then removes its own future from the owner's task collection under that
 * collection's lock, and returns a fixed result.
 */
class TrackedTaskCallable(
    val task: Runnable,
    val owner: TaskOwner,
    val result: Any?,
    val future: MutableHolder
) : Callable<Any?> {
    override fun call(): Any? {
        val task = task
        val owner = owner
        val result = result
        val future = future
        task.run()
        // The future must have been stored in the holder by now, or this throws. If task.run
        // throws, the removal is skipped.
        synchronized(owner.tasks) {
            val tasks = owner.tasks
            val value = future.value ?: throw UninitializedPropertyAccessException("future")
            tasks.remove(value as Future<*>)
        }
        return result
    }
}
