/*
 * Lets an object report whether it can currently be dismissed.
 */
package unnamed

interface Dismissible {
    fun isDismissible():Boolean
}
