/*
 * Holds only the item list; both URIs given to the constructor are discarded.
 */
package unnamed

import android.net.Uri

class ResultList(uri: Uri?, items: ArrayList<Item?>?, otherUri: Uri) {
    val items: List<Item?>?

    class Item

    init {
        this.items = items
    }
}
