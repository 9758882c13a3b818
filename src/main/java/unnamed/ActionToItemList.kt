/*
 * Navigation action that targets R.id.actionToItemList and passes the title and the optional
 * string array in a Bundle under the keys "title" and "data".
 */
package unnamed

import android.os.Bundle

data class ActionToItemList(
    val title: String,
    val data: Array<String>?,
) : NavAction {
    override fun getActionId(): Int = R.id.actionToItemList

    /**
     * Arrays are compared and hashed by content, so equal titles with element-wise equal arrays,
     * or both arrays null, make equal actions.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionToItemList) return false
        return title == other.title && data.contentEquals(other.data)
    }

    override fun hashCode(): Int = 31 * title.hashCode() + data.contentHashCode()

    override fun getArguments(): Bundle = Bundle().apply {
        putString("title", this@ActionToItemList.title)
        putStringArray("data", this@ActionToItemList.data)
    }
}
