/*
 * A ListHolder with the same source and items, and with ordered always true.
 */
package unnamed

import java.util.ArrayList

class TrackedList(source: ArrayList<*>?, items: List<*>) : ListHolder(source, items) {
  val ordered: Boolean = true
}
