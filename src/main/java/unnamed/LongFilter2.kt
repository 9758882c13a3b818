/*
 * Filter over node ids whose default accept lets every id through.
 */
package unnamed

interface LongFilter2 {

    fun accept(nodeId: Long): Boolean {
        return true
    }
}
