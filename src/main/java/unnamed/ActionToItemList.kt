package unnamed

import android.os.Bundle

data class ActionToItemList(
    val title: String,
    val data: Array<String>?,
) : NavAction {
    override fun getActionId(): Int = R.id.actionToItemList

    /**
     * Keys "title" and "data" must match what the destination reads; data may be null.
     */
    override fun getArguments(): Bundle = Bundle().apply {
        putString("title", this@ActionToItemList.title)
        putStringArray("data", this@ActionToItemList.data)
    }
}
