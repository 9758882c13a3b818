/*
 * Declares one no-argument, no-result method that implementers supply as a completion hook.
 */
package unnamed

public interface Callback {
    public fun onComplete()
}
