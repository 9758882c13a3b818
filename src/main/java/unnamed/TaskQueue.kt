/*
 * Keeps messages ordered by PriorityComparator, plus the lifecycle flags that gate dispatch.
 */
package unnamed

import java.util.TreeSet

internal class TaskQueue {

    val sortedTasks: TreeSet<BaseMessage3> = TreeSet<BaseMessage3>(PriorityComparator)
    var started = false
    var cancelled = false
    var finished = false

    /**
     * False once cancelled, or when finished without having started.
     */
    val canDispatch: Boolean
        get() = !cancelled && (!finished || started)
}
