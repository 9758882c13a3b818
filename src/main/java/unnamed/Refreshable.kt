/*
 * Declares one callback, onComplete, which implementers supply and callers invoke.
 */
package unnamed

interface Refreshable {

    fun onComplete()

}
