/*
 * Declares a two-step lifecycle contract, start then stop, with no default behavior.
 */
package unnamed

public interface ActivityCallbacks2 {

    public fun onStart()

    public fun onStop()
}
