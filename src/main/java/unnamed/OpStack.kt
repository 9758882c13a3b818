/*
 * Queues ops and runs them in push order. Each op's int and object arguments are packed into two
 * shared growable arrays. push appends an op and reserves its slots, ArgWriter fills the object
 * slots of the last-pushed op, and execute walks the ops with a Frame whose bases point at the
 * current op's slots. intTop and objTop always equal the summed slots of every queued op, and
 * clear resets the queue after each run.
 */
package unnamed

import kotlin.math.max

class OpStack : ct1(0) {
    lateinit var ops: Array<Op?>
    var opCount = 0
    lateinit var ints: IntArray
    var intTop = 0
    lateinit var objects: Array<Any?>
    var objTop = 0

    val isEmpty: Boolean get() = opCount == 0
    val isNotEmpty: Boolean get() = opCount != 0

    init {
        ops = arrayOfNulls(16)
        ints = IntArray(16)
        objects = arrayOfNulls(16)
    }

    fun clear() {
        opCount = 0
        intTop = 0
        // Object slots are nulled so cleared ops hold no references. The int slots are only
        // logically discarded.
        objects.fill(null, fromIndex = 0, toIndex = objTop)
        objTop = 0
    }

    fun push(op: Op) {
        val nextOp = opCount
        var ops = ops
        if (nextOp == ops.size) {
            // Capacity doubles until 1024 and then grows by 1024 at a time, so 16 becomes 32 and
            // 2048 becomes 3072.
            val growSize = (if (nextOp > 1024) 1024 else nextOp) + nextOp
            val newOps = arrayOfNulls<Op>(growSize)
            ops.copyInto(newOps, 0, 0, nextOp)
            ops = newOps
            this.ops = newOps
        }

        val requiredInts = intTop + op.intSlots
        var ints = ints
        if (requiredInts > ints.size) {
            val growSize = (if (ints.size > 1024) 1024 else ints.size) + ints.size
            // max covers an op needing more slots than one growth step gives. With 16 ints, intTop
            // 10 and an op needing 30, growth gives 32 but 40 are required, so the new size is 40.
            val newSize = max(growSize, requiredInts)
            val newInts = IntArray(newSize)
            ints.copyInto(newInts, 0, 0, ints.size)
            ints = newInts
            this.ints = newInts
        }

        val requiredObjects = objTop + op.objSlots
        var objects = objects
        if (requiredObjects > objects.size) {
            val growSize = (if (objects.size > 1024) 1024 else objects.size) + objects.size
            val newSize = max(growSize, requiredObjects)
            val newOops = arrayOfNulls<Any>(newSize)
            objects.copyInto(newOops, 0, 0, objects.size)
            objects = newOops
            this.objects = newOops
        }

        ops[opCount++] = op
        intTop += op.intSlots
        objTop += op.objSlots
    }

    fun execute(
        applier: g50<*>,
        slots: TokenBuffer,
        rememberManager: Callbacks,
        errorContext: ItemsProvider?
    ) {
        if (isNotEmpty) {
            val frame = Frame()
            while (true) {
                // createState runs before execute, and its result is kept so a failure can be
                // reported with it.
                val op = ops[frame.opIndex]!!
                val callerMessage = op.createState(frame)
                try {
                    op.execute(frame, applier, slots, rememberManager, errorContext)
                } catch (e: Throwable) {
                    // The context is attached only when errorContext is given. The throwable is
                    // rethrown either way, and clear is then skipped.
                    if (errorContext != null) {
                        DiagnosticReporter.attachContext(e, OpFailureContext(callerMessage, slots, errorContext))
                    }
                    throw e
                }
                val opIndex = frame.opIndex
                val count = opCount
                if (opIndex >= count) break
                val current = ops[opIndex]!!
                // The bases advance by the slots of the op at frame.opIndex, so the next op's
                // getInt(0) and getObject(0) read its own first slots.
                frame.intBase += current.intSlots
                frame.objBase += current.objSlots
                frame.opIndex = opIndex + 1
                if (frame.opIndex >= count) break
            }
        }

        // Runs even when nothing was queued, leaving the stack empty for the next batch.
        clear()
    }


    inner class Frame {
        var opIndex = 0
        var intBase = 0
        var objBase = 0

        fun getInt(index: Int): Int {
            return ints[intBase + index]
        }

        @Suppress("UNCHECKED_CAST")
        fun <T> getObject(index: Int): T {
            return objects[objBase + index] as T
        }
    }

    // Writes arguments into the object slots of the most recently pushed op.
    object ArgWriter {
        fun <T> setObject(op: OpStack, index: Int, value: T) {
            // The last op's slots start at objTop minus its objSlots. This assumes at least one op
            // has been pushed.
            val objectIndex = op.objTop - op.ops[op.opCount - 1]!!.objSlots
            op.objects[objectIndex + index] = value
        }

        fun <T, U> setTwoObjects(op: OpStack, index: Int, value: T, otherIndex: Int, other: U) {
            val objectIndex = op.objTop - op.ops[op.opCount - 1]!!.objSlots
            op.objects[index + objectIndex] = value
            op.objects[objectIndex + otherIndex] = other
        }

        fun setThreeObjects(op: OpStack, o1: Any?, o2: Any?, o3: Any?) {
            val objectIndex = op.objTop - op.ops[op.opCount - 1]!!.objSlots
            op.objects[objectIndex + 0] = o1
            op.objects[objectIndex + 1] = o2
            op.objects[objectIndex + 2] = o3
        }
    }
}
