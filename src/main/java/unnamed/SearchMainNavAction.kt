/*
 * Navigation directions to action_to_search_main. They carry an optional search term as the "term"
 * argument, and equality and hashing depend only on that term.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections

class SearchMainNavAction(val term: String?) : NavDirections {
    override val arguments: Bundle
        get() {
            // A new Bundle is built on every read. A null term is stored as a null string under
            // "term".
            val bundle = Bundle()
            bundle.putString("term", this.term)
            return bundle
        }

    override val actionId: Int

    init {
        this.actionId = R.id.action_to_search_main
    }

    override fun hashCode(): Int {
        var result: Int
        // A null term hashes to 0. This matches equals, which treats two null terms as equal.
        if (this.term == null) {
            result = 0
        } else {
            val value = this.term
            result = value!!.hashCode()
        }

        return result
    }

    override fun equals(that: Any?): Boolean {
        if (this === that) {
            return true
        } else if (that !is SearchMainNavAction) {
            return false
        } else if (this.term != (that as SearchMainNavAction).term) {
            return false
        }
        return true
    }

    override fun toString(): String {
        return "ActionToSearchMain(term=" + this.term + ')'
    }
}
