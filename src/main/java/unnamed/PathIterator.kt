/*
 * Iterates a trie of 32-slot nodes both ways, keeping in path the node at each level from root to
 * current leaf. A step reloads only the levels it crossed, and index == end is kept as isTail with
 * the path still on the last leaf.
 */
package unnamed

class PathIterator<E> : TrieIteratorBase<E> {

    var depth: Int

    constructor(arr: Array<Any?>?, index: Int, size: Int, depth: Int) : super(index, size) {
        this.depth = depth
        this.path = arrayOfNulls(depth)
        // At the end, the path targets index - 1, which previous() returns first.
        val isTail = index == size
        this.isTail = isTail
        this.path[0] = arr
        this.fillPath(index - (if (isTail) 1 else 0), 1)
    }

    var path: Array<Any?>
    var isTail: Boolean

    override fun next(): E {
        if (!this.hasNext()) {
            ExceptionThrower5.throwNoSuchElement()
            return null as E
        }
        val result = this.current()
        this.index++
        if (this.index == this.end) {
            this.isTail = true
        } else {
            this.stepLeaf(0)
        }
        return result
    }

    override fun previous(): E {
        if (!this.hasPrevious()) {
            ExceptionThrower5.throwNoSuchElement()
            return null as E
        }
        this.index--
        if (this.isTail) {
            this.isTail = false
        } else {
            this.stepLeaf(31)
        }
        return this.current()
    }

    fun current(): E {
        val i = this.index and 31
        return (this.path[this.depth - 1] as Array<Any?>)[i] as E
    }

    fun fillPath(leafIndex: Int, fromIndex: Int) {
        var shift = (this.depth - fromIndex) * 5
        var level = fromIndex
        while (level < this.depth) {
            this.path[level] = (this.path[level - 1] as Array<Any?>)[CoroutineLauncher.indexAt(leafIndex, shift)]
            shift -= 5
            level++
        }
    }

    /**
     * Loops while the index sits at branchIndex (0 forward, 31 back) at each shift, meaning a node
     * boundary was crossed; with depth 3 and one crossed level, shift ends at 5 and fillPath
     * reloads only level 2.
     */
    fun stepLeaf(branchIndex: Int) {
        var shift = 0
        while (CoroutineLauncher.indexAt(this.index, shift) == branchIndex) {
            shift += 5
        }
        if (shift > 0) {
            this.fillPath(this.index, this.depth - 1 - shift / 5 + 1)
        }
    }
}
