/*
 * Walks a ViewGroup's children by index. remove() deletes the child last returned and steps index
 * back, so the following child is not skipped.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

class ViewGroupIterator(private val viewGroup: ViewGroup) : MutableIterator<View> {
    var index = 0

    override fun hasNext() = index < viewGroup.childCount

    override fun next() = viewGroup.getChildAt(index++) ?: throw IndexOutOfBoundsException()

    override fun remove() = viewGroup.removeViewAt(--index)
}
