/*
 * Wraps a WaiterEb and prints it as WaiterEB(...) in toString.
 */
package unnamed

class WaiterEbWrapper(val waiterEb: WaiterEb) {

    override fun toString(): String {
        return "WaiterEB($waiterEb)"
    }

}
