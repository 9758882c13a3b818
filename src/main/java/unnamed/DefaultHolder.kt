/*
 * Interface with no members; EMPTY is one shared anonymous instance of it.
 */
package unnamed

interface DefaultHolder {

    companion object {
        val EMPTY = object : DefaultHolder {}
    }
}
