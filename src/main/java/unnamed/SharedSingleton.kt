/*
 * Empty singleton with no state or members.
 */
package unnamed

object SharedSingleton
