/*
 * Places a batch of tasks. The batch size is the largest task maxCrossAxisSize plus offset,
 * floored at 0. runAll gives each task its size from range at a running index.
 */
package unnamed

import kotlin.math.max

class TaskBatch(
    val batchId: Int,
    val tasks: Array<wla>,
    val range: IntArrayPair,
    val weights: List<SpanWeight>,
    val offset: Int
) {
    val maxPriority = tasks.fold(initial = 0, operation = { acc, it -> max(acc, it.maxCrossAxisSize) })
    val totalSize = (maxPriority + offset).coerceAtLeast(0)

    fun runAll(start: Int, crossStart: Int, crossAxisSize: Int): Array<wla> {
        // This local offset shadows the constructor's offset and starts at 0 on every call.
        var offset = 0
        tasks.forEachIndexed { index, it ->

            val cnt = weights[index].value.toInt()

            val size = range.secondArray[offset]
            it.setPlacement(start, size, crossStart, crossAxisSize, batchId, offset)

            // Weights 1 and 2 make the first two tasks read indices 0 and 1. weights needs at
            // least as many entries as tasks.
            offset += cnt
        }
        return tasks
    }
}
