/*
 * Wraps a single FragmentAction in a holder with no other behavior.
 */
package unnamed

class FragmentActionWrapper(
  val action: FragmentAction
)
