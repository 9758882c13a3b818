/*
 * Internal Stateful contract that adds one query for whether it is enabled.
 */
package unnamed

internal interface Toggleable : Stateful {
    fun isEnabled(): Boolean
}
