package unnamed

class IndexedMinHeap {
    // 堆数组（0-indexed）：keys[0 until size]是有效元素，按权重排列
    lateinit var keys: LongArray

    // heapToSlot[i]：堆中位置i对应的槽位ID，用于堆调整时同步更新
    lateinit var heapToSlot: IntArray

    // 槽位映射：slotToHeap[slotId]：槽位对应的堆位置；空闲槽位中保存下一个空闲槽位ID
    lateinit var slotToHeap: IntArray

    // 空闲槽位链表头
    var freeHead = 0

    // 当前堆大小
    var size = 0

    /**
     * 添加元素并上浮调整
     *
     * @param key 元素的权重值
     * @return 分配的槽位ID，用于后续查询位置信息
     */
    fun insert(key: Long): Int {
        // 确保容量
        if (size + 1 > keys.size) {
            // Capacity doubles, so keys must start non-empty. From size 0 it would stay 0.
            val newCap = keys.size * 2
            val newHeap = LongArray(newCap)
            val newMap = IntArray(newCap)
            keys.copyInto(newHeap, 0, 0, keys.size)
            heapToSlot.copyInto(newMap, 0, 0, heapToSlot.size)
            keys = newHeap
            heapToSlot = newMap
        }

        // 确保 slotToHeap 槽位数组容量足够，否则无法分配新的槽位
        val i = size++
        if (freeHead >= slotToHeap.size) {
            val newCap = slotToHeap.size * 2
            // 新槽位依次链接到下一个槽位，形成空闲链表
            val newSlots = IntArray(newCap) { it + 1 }
            slotToHeap.copyInto(newSlots, 0, 0, slotToHeap.size)
            slotToHeap = newSlots
        }
        // 分配新槽位
        val slot = freeHead
        freeHead = slotToHeap[slot]

        keys[i] = key
        heapToSlot[i] = slot
        slotToHeap[slot] = i

        // 上浮调整
        var cur = i
        while (cur > 0) {
            // This gives the parent index, the same as (cur - 1) / 2. For example, cur 5 or 6
            // gives 2.
            val parent = ((cur + 1) shr 1) - 1
            // Stops when the parent is less than or equal to key, so equal keys are never swapped.
            if (keys[parent] <= key) break
            swap(parent, cur)
            cur = parent
        }

        // The slot id stays fixed while the element moves. Its heap position can be read through
        // slotToHeap.
        return slot
    }

    fun swap(ai: Int, i: Int) {
        val ks = keys
        val ss = heapToSlot
        val invs = slotToHeap

        val key = ks[ai]
        ks[ai] = ks[i]
        ks[i] = key

        val slot = ss[ai]
        ss[ai] = ss[i]
        ss[i] = slot

        // Both moved slots are re-pointed so that slotToHeap[heapToSlot[i]] == i still holds.
        invs[ss[ai]] = ai
        invs[slot] = i
    }
}
