/*
 * Presents a list that reads straight through the supplied backing list until the first add, set
 * or removeAt. At that point it switches to its own ArrayList copy and mutates only that copy,
 * leaving the backing list untouched. Serialization writes a plain ArrayList of the current
 * contents.
 */
package unnamed

import java.io.ObjectStreamException
import java.io.Serializable
import java.util.RandomAccess

class CopyOnWriteListView<T>(immutableList: BackingList<T>) : AbstractSizedList<T>(0), RandomAccess, Serializable {
    var list: List<T> = immutableList
    val immutableList: List<T> = immutableList

    @Throws(ObjectStreamException::class)
    private fun writeReplace(): Any {
        return ArrayList(this.list)
    }

    override fun add(index: Int, element: T) {
        // Reference comparison detects the first write; later writes skip the copy and go straight
        // to the ArrayList.
        if (this.list === this.immutableList) {
            this.list = ArrayList(this.immutableList)
        }
        (this.list as ArrayList<T>).add(index, element)
    }

    override fun getCount(): Int {
        return this.list.size
    }

    override fun removeAt(index: Int): T {
        if (this.list === this.immutableList) {
            this.list = ArrayList(this.immutableList)
        }
        return (this.list as ArrayList<T>).removeAt(index)
    }

    override fun get(index: Int): T {
        return this.list[index]
    }

    override fun set(index: Int, element: T): T {
        if (this.list === this.immutableList) {
            this.list = ArrayList(this.immutableList)
        }
        return (this.list as ArrayList<T>).set(index, element)
    }
}
