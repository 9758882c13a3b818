/*
 * Pairs a mutable set of items with a stop-condition callback.
 */
package unnamed

import java.util.HashSet

class ListenerHolder2(val items: HashSet<Any?>, val callback: Condition2) {
    interface Condition2 {
        fun shouldStop(): Boolean
    }
}
