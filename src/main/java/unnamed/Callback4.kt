/*
 * Declares a single no-argument callback that implementers run when called.
 */
package unnamed

interface Callback4 {
  fun run()
}
