/*
 * Holds the local state of SeparatorState.onInsert across suspension points, so that items,
 * neighbours, index, counters and the insert event survive a suspend. invokeSuspend stores the
 * resumed value and re-enters onInsert with this object.
 */
package unnamed

import java.util.ArrayList

internal class OnInsertContinuation(
    val separators: SeparatorState<Any, Any>,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {
    var separatorState: SeparatorState<*, *>? = null
    var items: ArrayList<Any?>? = null
    var insertedItems: ArrayList<Any?>? = null
    var newItems: ArrayList<Any?>? = null
    var previous: Any? = null
    var current: Any? = null
    var next: Any? = null
    var insertEvent: PageEvent.Insert<*>? = null
    var size: Int = 0
    var count: Int = 0
    var index: Int = 0
    var hasItems: Boolean = false
    var item: Any? = null
    var separator: Any? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Any): Any {
        this.result = result
        // Setting the top bit of label lets onInsert tell a resumption from a first call.
        this.label = this.label or 0x80000000.toInt()
        return separators.onInsert(null, this)
    }
}
